/*
 * Builds a new single-shot event holding a deleted comment. Each invocation returns its own
 * instance, so no event object is shared.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

import io.swagger.client.model.LifePostCommentsSuccessComments

private object CommentDeletedFactory : () -> MutableSingleLiveEvent<io.swagger.client.model.LifePostCommentsSuccessComments> {
    override fun invoke(): MutableSingleLiveEvent<LifePostCommentsSuccessComments> =
        MutableSingleLiveEvent()
}
