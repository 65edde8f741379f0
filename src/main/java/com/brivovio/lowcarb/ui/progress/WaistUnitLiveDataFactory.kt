/*
 * Each invocation returns a new, empty MutableLiveData for Int values.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

internal object WaistUnitLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}
