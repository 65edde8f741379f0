/*
 * Function-object singleton producing a new payload-free MutableSingleLiveEvent<Void> on each
 * invoke.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

private object OnTimeOpenEventFactory :
    () -> MutableSingleLiveEvent<Void> {
    override fun invoke() = MutableSingleLiveEvent<Void>()
}
