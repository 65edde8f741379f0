/*
 * Each invocation returns a new MutableLiveData holding a WordPress post model, with no initial
 * value.
 */
package com.brivovio.lowcarb.ui.lifestyle

import androidx.lifecycle.MutableLiveData

internal object PostDetailsLiveDataFactory : (() -> MutableLiveData<io.swagger.client.model.WordPressPostModel>)
        by ({
            MutableLiveData()
        })
