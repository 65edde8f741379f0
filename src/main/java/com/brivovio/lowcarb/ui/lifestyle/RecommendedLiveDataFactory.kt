/*
 * A function object that builds a fresh MutableLiveData for a list of posts each time it is
 * invoked, with no initial value.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

import io.swagger.client.model.WordPressPostModel

internal object RecommendedLiveDataFactory : () -> MutableLiveData<List<WordPressPostModel>> {
    override fun invoke() = MutableLiveData<List<WordPressPostModel>>()
}
