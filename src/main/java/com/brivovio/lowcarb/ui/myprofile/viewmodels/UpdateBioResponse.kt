/*
 * Runs repository.updateBio and returns its result in Resource.Success, or turns any thrown
 * Exception into Resource.Exception through value().
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.utilities.value

suspend fun MyProfileViewModelImpl.updateBioResponse(text: String) = try {
    Resource.Success(repository.updateBio(text))
}catch (e: Exception) {
    Resource.Exception(e.value())
}
