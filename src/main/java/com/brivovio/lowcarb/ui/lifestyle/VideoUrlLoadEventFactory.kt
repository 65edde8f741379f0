package com.brivovio.lowcarb.ui.lifestyle

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Holds no state; every invoke constructs a new MutableSingleLiveEvent of String.
 */
internal object VideoUrlLoadEventFactory : Lambda<MutableSingleLiveEvent<String>>(0),
    Function0<MutableSingleLiveEvent<String>> {
    override fun invoke() = MutableSingleLiveEvent<String>()
}
