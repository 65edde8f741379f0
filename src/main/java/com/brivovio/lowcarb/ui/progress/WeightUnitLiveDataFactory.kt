/*
 * Each invocation returns a new, empty MutableLiveData for String values.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

internal object WeightUnitLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
