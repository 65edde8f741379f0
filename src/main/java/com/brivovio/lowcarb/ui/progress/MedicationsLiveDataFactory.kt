/*
 * Function-object singleton that creates, on every invoke, a new MutableLiveData holding a mutable
 * list of MedicationTrackingModel.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

import io.swagger.client.model.MedicationTrackingModel

private object MedicationsLiveDataFactory :
    () -> MutableLiveData<MutableList<MedicationTrackingModel>> {
    override fun invoke() = MutableLiveData<MutableList<MedicationTrackingModel>>()
}
