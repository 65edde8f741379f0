/*
 * Function-object singleton that creates a new MutableSingleLiveEvent<Void>, with no payload, per
 * invoke.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

private object PhotoSuccessUploadEventFactory :
    () -> MutableSingleLiveEvent<Void> {
    override fun invoke() = MutableSingleLiveEvent<Void>()
}
