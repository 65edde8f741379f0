/*
 * Suspends until preference types and settings are both non-null, starting from values cached on
 * app and re-polling every second, then passes them to setup and posts false to loading.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.LowCarbApp

import io.swagger.client.model.SettingsUpdateUnitsModel

import kotlinx.coroutines.delay

private suspend fun AddProgressViewModelImpl.fetchPreferences(
    app: LowCarbApp,
    model: SettingsUpdateUnitsModel
) {
    var preferences = app.preferenceTypes
    var settings = app.allSetting
    if (preferences == null) {
        delay(1000)
        while (true) {
            preferences = preferences()
            if (preferences != null) {
                break
            }
            delay(1000)
        }
    }

    // Unlike the preferences branch, this checks before waiting, so a cached value skips the delay
    // entirely.
    while (settings == null) {
        delay(1000)
        settings = settings()
    }

    setup(preferences, settings!!, model)
    loading.postValue(false)
}
