/*
 * Declares the suspending data operations behind adding progress: it reads preferences, settings
 * and activity names, saves ketone, activity and general progress entries, and uploads and lists
 * gallery images. Each call suspends, so callers must run it from a coroutine.
 */
package com.brivovio.lowcarb.ui.progress

import io.swagger.client.model.ActivityTrackingModel
import io.swagger.client.model.AddProgress
import io.swagger.client.model.AllSettings
import io.swagger.client.model.GetPreferenceTypes
import io.swagger.client.model.KetonesTrackingModel
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import io.swagger.client.model.ProfileGalleryUploadSuccess

import java.io.File

interface AddProgressRepository {
    suspend fun preferences(): GetPreferenceTypes
    suspend fun saveKetones(value: KetonesTrackingModel): KetonesTrackingModel
    suspend fun saveActivity(value: ActivityTrackingModel): ActivityTrackingModel
    suspend fun saveProgress(progress: AddProgress)
    suspend fun uploadImage(file: File): ProfileGalleryUploadSuccess
    suspend fun images(userId: Int): List<ProfileGalleryGetImagesSuccess>
    suspend fun activities() : List<String>
    suspend fun settings() : AllSettings
}
