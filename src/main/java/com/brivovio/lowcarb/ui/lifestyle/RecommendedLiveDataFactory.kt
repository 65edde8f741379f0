package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

import io.swagger.client.model.WordPressPostModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Holds no state; each invoke returns a new list holder, so callers never share one.
 */
internal object RecommendedLiveDataFactory : Lambda<MutableLiveData<List<WordPressPostModel>>>(0),
    Function0<MutableLiveData<List<WordPressPostModel>>> {
    override fun invoke() = MutableLiveData<List<WordPressPostModel>>()
}
