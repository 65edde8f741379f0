/*
 * Creates a single-shot event for comment type changes. Each invocation yields a new instance
 * rather than a shared one.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.ui.lifestyle.model.CommentType

private object CommentTypeUpdatedFactory :
    () -> MutableSingleLiveEvent<CommentType> {
    override fun invoke(): MutableSingleLiveEvent<CommentType> {
        return MutableSingleLiveEvent()
    }
}
