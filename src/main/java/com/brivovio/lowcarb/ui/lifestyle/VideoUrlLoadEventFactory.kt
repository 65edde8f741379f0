/*
 * A function object that creates a new String MutableSingleLiveEvent each time it is invoked.
 */
package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

internal object VideoUrlLoadEventFactory : () -> MutableSingleLiveEvent<String> {
    override fun invoke() = MutableSingleLiveEvent<String>()
}
