/*
 * Immutable holder pairing a goals string with an integer percent.
 */
package com.brivovio.lowcarb.ui.checkin.model

data class CheckInGoalSettingsValue(val goals: String, val percent: Int)
