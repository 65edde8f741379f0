/*
 * Deletes either the profile picture or the cover picture through the repository and reports the
 * outcome as a Resource. Every option other than profile takes the cover branch.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.myprofile.model.ImageUploadOption
import com.brivovio.lowcarb.utilities.value

/**
 * attempt deletion of either the profile or the cover picture
 */
internal suspend fun deletionResponse(
    option: ImageUploadOption,
    viewModel: MyProfileViewModelImpl
): Resource<Boolean> {
    val deleted: Boolean = try {
        when (option) {
            // A profile delete counts as done whenever the call returns without throwing.
            ImageUploadOption.profile -> {
                viewModel.repository.deleteProfilePicture()
                true
            }
            else -> {
                val response = viewModel.repository.deleteCoverPicture()
                // A complete flag that is null or false gives Success(false), not an Exception.
                response.complete == true
            }
        }
    } catch (e: Exception) {
        return Resource.Exception(e.value())
    }
    return Resource.Success(deleted)
}
