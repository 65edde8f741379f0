/*
 * Each invocation returns a new MutableLiveData of nullable String, with no initial value.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

internal object ContentLiveDataFactory : (() -> MutableLiveData<String?>)
    by ({
    MutableLiveData<String?>()
})
