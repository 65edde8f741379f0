/*
 * Function-object singleton returning a new payload-free MutableSingleLiveEvent<Void> each time it
 * is invoked.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

private object OnDateOpenEventFactory :
    () -> MutableSingleLiveEvent<Void> {
    override fun invoke() = MutableSingleLiveEvent<Void>()
}
