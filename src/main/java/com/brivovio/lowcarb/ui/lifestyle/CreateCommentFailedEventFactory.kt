/*
 * Each invocation creates a new single-shot live event carrying an integer payload.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

internal object CreateCommentFailedEventFactory : (() -> MutableSingleLiveEvent<Int>)
        by ({
            MutableSingleLiveEvent()
        })
