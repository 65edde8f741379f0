/*
 * Uploads a file through the repository and wraps the outcome in a Resource, so exceptions become
 * Resource.Error instead of propagating.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.model.Resource

import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import io.swagger.client.model.ProfileGalleryUploadSuccess

import java.io.File

internal suspend fun AddProgressViewModelImpl.uploadImageResponse(file: File): Resource<ProfileGalleryGetImagesSuccess> {
    val response = try {
        repository.uploadImage(file)
    } catch (e: Exception) {
        return Resource.Error(e.toString(), null)
    }
    // A response of another type fails the cast and is caught below, and a null image yields
    // Error("Failed").
    return try {
        (response as ProfileGalleryUploadSuccess).image?.let { Resource.Success(it) }
            ?: Resource.Error("Failed", null)
    } catch (e: Exception) {
        return Resource.Error(e.toString(), null)
    }
}
