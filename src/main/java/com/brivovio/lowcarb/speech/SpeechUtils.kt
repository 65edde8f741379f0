/*
 * Locates and opens the system text-to-speech settings screen. Both public methods build the same
 * intent, whose FLAG_ACTIVITY_NEW_TASK allows starting it from a non-activity context.
 * isTTSIntentAvailable asks the package manager beforehand, while openTTSSettings reports a
 * missing screen by returning false.
 */
package com.brivovio.lowcarb.speech

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object SpeechUtils {

    private fun getTTSIntent(): Intent {
        return Intent().apply {
            action = "com.android.settings.TTS_SETTINGS"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    private fun isAvailable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // MATCH_DEFAULT_ONLY limits matches to activities that accept the default category, as
        // startActivity requires.
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.isNotEmpty()
    }

    fun isTTSIntentAvailable(context: Context): Boolean {
        return isAvailable(context, getTTSIntent())
    }

    fun openTTSSettings(context: Context): Boolean {
        return try {
            context.startActivity(getTTSIntent())
            true
        } catch (any: ActivityNotFoundException) {
            false
        }
    }
}
