/*
 * Asks the repository to delete one gallery image by id and wraps the repository result in
 * Resource.Success. Any thrown Exception is turned into Resource.Exception, so callers get a
 * result instead of the throw.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value
import io.swagger.client.model.ProfileGalleryDeleteSuccess

/**
 * attempt delete of selected gallery image
 */
internal suspend fun deleteGalleryImageResponse(
    viewModel: MyProfileViewModelImpl,
    imageId: Int
): Resource<ProfileGalleryDeleteSuccess> {
    try {
        return Resource.Success(viewModel.repository.deleteGalleryPicture(imageId))
    } catch (e: Exception) {
        return Resource.Exception(e.value())
    }
}
