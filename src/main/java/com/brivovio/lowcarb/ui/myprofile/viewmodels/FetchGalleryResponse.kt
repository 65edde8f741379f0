/*
 * Loads the gallery images for the given user id from the repository and returns them as
 * Resource.Success. Any thrown Exception becomes Resource.Exception instead of propagating.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value
import io.swagger.client.model.ProfileGalleryGetImagesSuccess

/**
 * fetches gallery specific to this profile
 */
internal suspend fun fetchGalleryResponse(
    viewModel: MyProfileViewModelImpl,
    userId: Int
): Resource<List<ProfileGalleryGetImagesSuccess>> {
    try {
        return Resource.Success(viewModel.repository.gallery(userId))
    } catch (e: Exception) {
        return Resource.Exception(e.value())
    }
}
