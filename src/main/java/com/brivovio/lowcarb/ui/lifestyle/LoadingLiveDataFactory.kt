/*
 * Each invocation returns a new MutableLiveData of nullable Boolean, with no initial value.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

internal object LoadingLiveDataFactory : (() -> MutableLiveData<Boolean?>)
        by ({
            MutableLiveData()
        })
