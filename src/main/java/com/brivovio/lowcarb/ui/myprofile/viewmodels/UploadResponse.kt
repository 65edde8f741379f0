/*
 * Picks one of three repository uploads by option and wraps the chosen field of its reply in
 * Resource.Success, while any thrown Exception becomes Resource.Exception.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.myprofile.model.ImageUploadOption
import com.brivovio.lowcarb.ui.myprofile.repository.ProfileSettingsRepository
import com.brivovio.lowcarb.utilities.value

/** Uploads the image for the chosen option and returns the URL of the uploaded picture. */
internal suspend fun uploadResponse(
    option: ImageUploadOption,
    repository: ProfileSettingsRepository,
    uploadValue: ProfileUploadValue
) = try {
    Resource.Success(when (option) {
        // Profile and cover expect a Base64Value; any other subtype fails the cast and lands in
        // the catch.
        ImageUploadOption.profile -> (uploadValue as ProfileUploadValue.Base64Value).run{
            repository.uploadProfilePicture(data).profileLarge
        }
        ImageUploadOption.cover -> (uploadValue as ProfileUploadValue.Base64Value).run{
            // rows is nullable, so a missing value gives Success holding null, as image can below.
            repository.uploadCoverPicture(data).rows?.original
        }
        // Gallery expects a FileValue and uploads its file rather than base64 data.
        ImageUploadOption.gallery -> (uploadValue as ProfileUploadValue.FileValue).run{
            repository.uploadGalleryPicture(file).image?.imageUrl
        }
    })
} catch (e: Exception) {
    Resource.Exception(e.value())
}
