/*
 * Function-object singleton; each invoke creates a new MutableLiveData<String> with no initial
 * value.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

private object BloodUnitLiveDataFactory :
    () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
