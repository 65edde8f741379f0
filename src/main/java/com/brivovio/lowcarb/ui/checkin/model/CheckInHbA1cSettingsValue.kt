/*
 * Immutable holder of an HbA1c unit, integer value, integer range pair and title string resource.
 */
package com.brivovio.lowcarb.ui.checkin.model

import androidx.annotation.StringRes

data class CheckInHbA1cSettingsValue(
    val unit: AppHbA1CValue,
    val value: Int,
    val range: Pair<Int, Int>,
    @StringRes val titleRes: Int,
)
