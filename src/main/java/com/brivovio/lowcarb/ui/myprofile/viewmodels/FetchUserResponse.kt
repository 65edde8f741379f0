/*
 * Loads the current user from the repository without arguments. Any thrown Exception is returned
 * as Resource.Exception.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value
import io.swagger.client.model.UserModel

/**
 * fetches primary user
 */
internal suspend fun fetchUserResponse(
    viewModel: MyProfileViewModelImpl
): Resource<UserModel> {
    try {
        return Resource.Success(viewModel.repository.user())
    } catch (e: Exception) {
        return Resource.Exception(e.value())
    }
}
