/*
 * A function object that creates a new MutableSingleLiveEvent on each call. The event carries a
 * pair of the app's user model and a comment's user model.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.model.ModelUser

import io.swagger.client.model.LifePostCommentsSuccessUser

import kotlin.Pair

internal object UserCommentEventFactory :
    () -> MutableSingleLiveEvent<Pair<ModelUser, LifePostCommentsSuccessUser>> {
    override fun invoke() = MutableSingleLiveEvent<Pair<ModelUser, LifePostCommentsSuccessUser>>()
}
