/*
 * Parses server timestamps as UTC and formats dates through the shared TimeUtils formatters or an
 * ad-hoc pattern, and shifts dates with Calendar arithmetic.
 */
@file:JvmName("TimeUtilsKt")

package com.brivovio.lowcarb.utilities

import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Sets the shared formatter's zone to UTC, which stays set for every later use; parse throws
 * ParseException when the text does not match the pattern.
 */
fun String.date(): Date? = TimeUtils.isoShortFormatter.apply { timeZone = TimeZone.getTimeZone ("UTC") }.parse(this)

/**
 * Yields a phrase such as "5 minutes ago" relative to the current time with second granularity, or
 * an empty string if parsing gives null.
 */
fun String.relativeTimeSpan(): String = TimeUtils.dateTimeFormatter.apply { timeZone = TimeZone.getTimeZone ("UTC") }.parse(this)?.let { DateUtils.getRelativeTimeSpanString(it.time,  Date().time, DateUtils.SECOND_IN_MILLIS).toString() } ?: ""

fun Date.iso(): String = TimeUtils.isoFormatter.format(this)

fun Date.format(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

fun Date.nowDateString(): String = TimeUtils.dateFormatter.format(this)

fun Date.nowTimeString(): String = TimeUtils.timeFormatter.format(this)

/**
 * type is a Calendar field constant; e.g. add(Calendar.DAY_OF_MONTH, -1) gives the same time one
 * day earlier.
 */
fun Date.add(type: Int, value: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(type, value)
    return cal.time
}
