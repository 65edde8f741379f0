/*
 * Attaches three custom keys to Crashlytics reports (a fixed environment label, the given user id
 * and a fixed build-time string), then turns collection on. All the work runs in the constructor
 * and the instance keeps no state, so creating one is the whole use.
 */
package com.brivovio.lowcarb

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsSettings(userId: Int) {
    companion object {
        private const val environmentKey = "environment"
        private const val userIdKey = "user_id"
        private const val buildTimeKey = "build_time"

        private const val environmentValue = "UIParity"
    }

    init {

        FirebaseCrashlytics.getInstance()
            .setCustomKey(environmentKey, environmentValue)
        FirebaseCrashlytics.getInstance()
            .setCustomKey(userIdKey, userId)
        FirebaseCrashlytics.getInstance()
            .setCustomKey(buildTimeKey, "2024-07-24 10:45")
        FirebaseCrashlytics.getInstance()
            .setCrashlyticsCollectionEnabled(true)
    }
}
