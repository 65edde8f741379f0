/*
 * Immutable holder of a weight unit, a two-part value whose second part may be null, range pairs
 * (the second optional) and an optional title resource.
 */
package com.brivovio.lowcarb.ui.checkin.model

import androidx.annotation.StringRes

data class CheckInWeightSettingsValue(
    val unit: AppWeightValue,
    val value: Pair<Int, Int?>,
    val rangeFirst: Pair<Int, Int>,
    val rangeSecond: Pair<Int, Int>?,
    @StringRes val titleRes: Int?
)
