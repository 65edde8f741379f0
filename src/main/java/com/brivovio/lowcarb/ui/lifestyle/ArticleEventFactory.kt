/*
 * Supplies a new single-shot event carrying an optional user paired with a post. Each invocation
 * of the object builds a separate instance.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser

import io.swagger.client.model.WordPressPostModel

import kotlin.Pair

private object ArticleEventFactory : () -> MutableSingleLiveEvent<Pair<ModelUser?, WordPressPostModel>> {
    override fun invoke(): MutableSingleLiveEvent<Pair<ModelUser?, WordPressPostModel>> {
        return MutableSingleLiveEvent()
    }
}
