/*
 * Shared SimpleDateFormat instances for the app's date and time strings, all built with the
 * device's default locale. They are held in a companion object so every caller reuses the same
 * instances, and the parsing helpers in TimeUtilsKt set the time zone on some of them.
 */
package com.brivovio.lowcarb.utilities

import java.text.SimpleDateFormat
import java.util.Locale

class TimeUtils {
    companion object {
        const val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
        var timeFormatter: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        var dateFormatter: SimpleDateFormat = SimpleDateFormat("yy/MM/dd", Locale.getDefault())
        val isoShortFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val isoFormatter = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        val dateTimeFormatter = SimpleDateFormat(dateTimePattern, Locale.getDefault())
    }
}
