/*
 * Sealed list entries: a typed value with date text and a mutable last-entry flag, or time text
 * alone.
 */
package com.brivovio.lowcarb.ui.carddetailactivity.models

sealed class TrackingItem {
    data class TrackingItemValue<T : Any>(
        val value: T,
        val dateStringValue: String,
        var isLastValue: Boolean = false
    ) : TrackingItem()

    data class TrackingTimeValue(val value: String) : TrackingItem()
}
