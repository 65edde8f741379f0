package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

import com.brivovio.lowcarb.model.ModelUser

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each invoke returns a separate MutableLiveData; this object itself keeps nothing.
 */
internal object UserLiveDataFactory : Lambda<MutableLiveData<ModelUser>>(0),
    Function0<MutableLiveData<ModelUser>> {
    override fun invoke() = MutableLiveData<ModelUser>()
}
