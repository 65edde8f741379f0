/*
 * Each invocation creates a new MutableSingleLiveEvent of Void, so callers never share one.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

internal object SavingLiveEventFactory : () -> MutableSingleLiveEvent<Void> {
    override fun invoke() = MutableSingleLiveEvent<Void>()
}
