/*
 * Each invocation returns a new Boolean live value with no initial value set.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

private object CommentProcessingValueFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
