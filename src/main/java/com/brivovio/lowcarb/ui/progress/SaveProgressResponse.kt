/*
 * Sends save through repository.saveProgress and reports the outcome as Resource.Success(true), or
 * Success(false) when any Exception is thrown, so it never yields Resource.Error.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.model.Resource

import io.swagger.client.model.AddProgress

internal suspend fun AddProgressViewModelImpl.saveProgressResponse(save: AddProgress): Resource.Success<Boolean> {
    return try {
        repository.saveProgress(save)
        Resource.Success(true)
    } catch (e: Exception) {
        Resource.Success(false)
    }
}
