/*
 * Function-object singleton whose each invoke builds a new MutableSingleLiveEvent<Void> carrying
 * no payload.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

private object ProgressSuccessUploadEventFactory :
    () -> MutableSingleLiveEvent<Void> {
    override fun invoke() = MutableSingleLiveEvent<Void>()
}
