/*
 * Each invocation returns a new MutableLiveData for an integer count, with no initial value.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

internal object CommentsCountLiveDataFactory : (() -> MutableLiveData<Int>)
        by ({
            MutableLiveData()
        })
