/*
 * Function-object singleton that creates a fresh, empty MutableLiveData<String> on each invoke.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

private object HeightUnitLiveDataFactory :
    () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
