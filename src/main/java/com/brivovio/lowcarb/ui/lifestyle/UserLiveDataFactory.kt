/*
 * A function object that returns a fresh MutableLiveData for ModelUser, with no value set, each
 * time it is invoked.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

import com.brivovio.lowcarb.model.ModelUser

internal object UserLiveDataFactory : () -> MutableLiveData<ModelUser> {
    override fun invoke() = MutableLiveData<ModelUser>()
}
