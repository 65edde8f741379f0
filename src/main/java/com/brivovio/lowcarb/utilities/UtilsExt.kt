/*
 * Standalone extension helpers that share no state: extracting an error message from an exception,
 * collecting adapter items, validating tracking models and email strings, requesting audio focus,
 * converting dp to pixels, and parsing text into numbers without throwing.
 */
package com.brivovio.lowcarb.utilities

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import android.util.Patterns
import android.widget.ArrayAdapter
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.android.volley.VolleyError
import io.swagger.client.model.ActivityTrackingModel
import java.io.UnsupportedEncodingException
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

// For Volley errors, the "message" field of the JSON response body; otherwise the localized message.
fun Exception.value(): String? {
    return if (this is VolleyError)
        try {
            // A missing network response raises the caught NullPointerException, and a body
            // without a "message" key makes getString throw JSONException, so both give null.
            JSONObject(this.networkResponse.data.toString(Charsets.UTF_8)).getString("message")
        } catch (e: NullPointerException) {
            return null
        } catch (e: UnsupportedEncodingException) {
            return null
        } catch (e: JSONException) {
            return null
        }
    else
        this.localizedMessage
}

fun <T> ArrayAdapter<T>.items(): List<T> {
    val result = mutableListOf<T>()
    for (i in 0 until count) {
        // Null items are skipped, so the list can be shorter than count.
        getItem(i)?.let { result.add(it) }
    }
    return result
}

fun ActivityTrackingModel?.isValid() = when {
    this == null -> false
    // Only these two fields are checked; any other field may be null.
    caloriesBurnt == null || minutes == null -> false
    else -> true
}

fun String.isEmailValid() = when {
    // An empty string is rejected before the regex runs.
    TextUtils.isEmpty(this) -> false
    !Patterns.EMAIL_ADDRESS.matcher(this).matches() -> false
    else -> true
}

fun Context.gainAudioFocus() {
    // The focus-change listener is empty, so losing focus later triggers nothing here.
    AudioManagerCompat.requestAudioFocus(
        getSystemService(Context.AUDIO_SERVICE) as AudioManager,
        AudioFocusRequestCompat
            .Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener {
            }.build()
    )
}

fun Context.dpToPx(dp: Int): Int {
    val density = this.resources.displayMetrics.density
    // The result is truncated, not rounded; for example 10 dp at density 1.5 gives 15, and 3 dp at
    // 1.5 gives 4.5, which becomes 4.
    return (dp.toFloat() * density).toInt()
}

fun CharSequence?.intValue(): Int? {
    return try {
        // A null receiver becomes the text "null", which fails to parse, so null input also yields
        // null; surrounding spaces fail too.
        toString().toInt()
    } catch (e: NumberFormatException) {
        null
    }
}

fun CharSequence?.floatValue(): Float? {
    return try {
        toString().toFloat()
    } catch (e: NumberFormatException) {
        null
    }
}
