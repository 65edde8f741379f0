package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Stateless shared object; each invoke returns a new MutableLiveData whose value is null until
 * set.
 */
internal object PostFavouriteLiveDataFactory : Lambda<MutableLiveData<Boolean>>(0),
    Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData<Boolean>()
}
