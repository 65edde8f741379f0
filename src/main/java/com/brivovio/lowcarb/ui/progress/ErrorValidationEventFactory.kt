/*
 * Function-object singleton whose each invoke returns a new MutableSingleLiveEvent whose payload
 * is a mutable map from DataType to Validation.Failed.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.livedata.MutableSingleLiveEvent
import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.Validation

private object ErrorValidationEventFactory :
    () -> MutableSingleLiveEvent<MutableMap<DataType, Validation.Failed>> {
    override fun invoke() =
        MutableSingleLiveEvent<MutableMap<DataType, Validation.Failed>>()
}
