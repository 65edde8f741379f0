/*
 * Each invocation returns a new MutableLiveData of nullable Int, with no initial value.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

internal object PostFavouriteCountLiveDataFactory : (() -> MutableLiveData<Int?>)
        by ({
            MutableLiveData()
        })
