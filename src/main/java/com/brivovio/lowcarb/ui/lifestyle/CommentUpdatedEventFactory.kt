/*
 * Each invocation of this object as a function creates a new single-shot live event carrying a
 * comment.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

import io.swagger.client.model.LifePostCommentsSuccessComments

internal object CommentUpdatedEventFactory : (() -> MutableSingleLiveEvent<LifePostCommentsSuccessComments>)
        by ({
            MutableSingleLiveEvent()
        })
