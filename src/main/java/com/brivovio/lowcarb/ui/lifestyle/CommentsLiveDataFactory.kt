/*
 * Each invocation returns a new MutableLiveData for a list of comments, with no initial value.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

internal object CommentsLiveDataFactory : (() -> MutableLiveData<kotlin.collections.List<io.swagger.client.model.LifePostCommentsSuccessComments>>)
        by ({
            MutableLiveData()
        })
