/*
 * Function-object singleton that builds a new MutableSingleLiveEvent carrying an Int on every
 * invoke.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

private object ErrorEventFactory : () -> MutableSingleLiveEvent<Int> {
    override fun invoke() =
        MutableSingleLiveEvent<Int>()
}
