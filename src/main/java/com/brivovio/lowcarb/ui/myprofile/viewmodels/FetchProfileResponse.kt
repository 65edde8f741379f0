/*
 * Loads a profile by its string id from the repository. A thrown Exception becomes
 * Resource.Exception instead of propagating to the caller.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value
import io.swagger.client.model.ProfileGetSuccess

/**
 * fetches profile specific to this user
 */
internal suspend fun fetchProfileResponse(
    viewModel: MyProfileViewModelImpl,
    profileId: String
): Resource<ProfileGetSuccess> {
    try {
        return Resource.Success(viewModel.repository.profile(profileId))
    } catch (e: Exception) {
        return Resource.Exception(e.value())
    }
}
