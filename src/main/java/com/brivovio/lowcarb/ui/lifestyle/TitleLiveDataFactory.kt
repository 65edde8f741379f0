package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each invoke yields a separate MutableLiveData; its value stays null until set.
 */
internal object TitleLiveDataFactory : Lambda<MutableLiveData<String>>(0),
    Function0<MutableLiveData<String>> {
    override fun invoke() = MutableLiveData<String>()
}
