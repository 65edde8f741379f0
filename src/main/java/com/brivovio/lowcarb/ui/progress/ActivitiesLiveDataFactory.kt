/*
 * Function-object singleton whose every invoke returns a fresh, empty MutableLiveData of string
 * lists.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

private object ActivitiesLiveDataFactory :
    () -> MutableLiveData<List<String>> {
    override fun invoke() = MutableLiveData<List<String>>()
}
