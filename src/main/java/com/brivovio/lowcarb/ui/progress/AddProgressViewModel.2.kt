package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.ui.progress.model.DataType
import com.brivovio.lowcarb.ui.progress.model.Validation

/**
 * An empty list counts as success.
 */
internal fun List<Pair<DataType?, Validation>>.isSuccess() =
    all { it.second is Validation.Success }

/**
 * Drops every non-failure; a null DataType falls back to type.
 */
internal fun List<Pair<DataType?, Validation>>.failedValues(type: DataType) =
    mapNotNull {
        (it.first ?: type) to (it.second as? Validation.Failed ?: return@mapNotNull null)
    }
