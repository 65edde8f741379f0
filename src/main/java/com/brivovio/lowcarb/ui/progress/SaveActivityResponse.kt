package com.brivovio.lowcarb.ui.progress

import io.swagger.client.model.ActivityTrackingModel

// Failures are swallowed: the activity is saved silently.
internal suspend fun AddProgressViewModelImpl.saveActivityResponse(activityTrackingModel: ActivityTrackingModel) =
    try {
        repository.saveActivity(activityTrackingModel)
    } catch (e: Exception) {
        // Callers cannot tell a failed save from a successful one.
        Unit
    }
