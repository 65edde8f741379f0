/*
 * Each invocation creates a new single-shot live event typed to Void, so it carries no data.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

internal object LikeCommentFailedEventFactory : (() -> MutableSingleLiveEvent<Void>)
        by ({
            MutableSingleLiveEvent()
        })
