/*
 * Adapts five generated Swagger API clients to the AddProgressRepository interface for the
 * progress screen. Each method forwards one call to one client and moves it onto Dispatchers.IO
 * with withContext, so the blocking network call suspends the caller instead of blocking its
 * thread. No state is kept between calls and no call order is needed. Any exception a client
 * throws propagates out of withContext to the caller.
 */
package com.brivovio.lowcarb.ui.progress

import io.swagger.client.api.AddProgressApi
import io.swagger.client.api.ListsApi
import io.swagger.client.api.ProfileApi
import io.swagger.client.api.SettingsApi
import io.swagger.client.api.TrackingInputsApi
import io.swagger.client.model.ActivityTrackingModel
import io.swagger.client.model.AddProgress
import io.swagger.client.model.AllSettings
import io.swagger.client.model.GetPreferenceTypes
import io.swagger.client.model.KetonesTrackingModel
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import io.swagger.client.model.ProfileGalleryUploadSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class AddProgressRepositoryImpl(
    private val profileApi: ProfileApi,
    private val progressApi: AddProgressApi,
    private val trackingApi: TrackingInputsApi,
    private val listsApi: ListsApi,
    private val settingsApi: SettingsApi,
) : AddProgressRepository {

    override suspend fun activities(): List<String> = withContext(Dispatchers.IO) {
        listsApi.getActivityTypesList()
    }

    override suspend fun images(page: Int): List<ProfileGalleryGetImagesSuccess> = withContext(Dispatchers.IO) {
        // Only the page number varies per call; the two trailing arguments stay fixed at 1 and 5.
        profileApi.profileGalleryGetImages(page, 1, 5)
    }

    override suspend fun preferences(): GetPreferenceTypes = withContext(Dispatchers.IO) {
        listsApi.getPreferenceTypeIds()
    }

    override suspend fun saveActivity(model: ActivityTrackingModel): ActivityTrackingModel = withContext(Dispatchers.IO) {
        trackingApi.postActivityTracking(model)
    }

    override suspend fun saveKetones(model: KetonesTrackingModel): KetonesTrackingModel = withContext(Dispatchers.IO) {
        trackingApi.postKetonesTracking(model)
    }

    /**
     * The block body discards whatever addProgess returns, so the caller gets Unit.
     */
    override suspend fun saveProgress(progress: AddProgress) {
        withContext(Dispatchers.IO) {
            progressApi.addProgess(progress)
        }
    }

    override suspend fun settings(): AllSettings = withContext(Dispatchers.IO) {
        settingsApi.getAllSettings()
    }

    /**
     * The file goes to the client as is; this method neither checks that it exists nor deletes it
     * afterwards.
     */
    override suspend fun uploadImage(file: File): ProfileGalleryUploadSuccess = withContext(Dispatchers.IO) {
        profileApi.profileGalleryUpload(file)
    }
}
