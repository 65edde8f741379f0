/*
 * Implements ProfileSettingsRepository by handing each call to the injected ProfileApi or UserApi
 * client inside withContext(Dispatchers.IO), so the client calls run on the IO thread pool rather
 * than the caller's dispatcher. The bio, profile picture and cover methods first fill a request
 * model from their argument, then send it. The other methods pass arguments straight through. No
 * state is kept between calls and no call order is required.
 */
package com.brivovio.lowcarb.ui.myprofile.repository

import io.swagger.client.api.ProfileApi
import io.swagger.client.api.UserApi
import io.swagger.client.model.ChangeProfilePictureModel
import io.swagger.client.model.ChangeProfilePictureSuccess
import io.swagger.client.model.ProfileBioModel
import io.swagger.client.model.ProfileGalleryDeleteSuccess
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import io.swagger.client.model.ProfileGalleryUploadSuccess
import io.swagger.client.model.ProfileGetSuccess
import io.swagger.client.model.ResponseSuccess
import io.swagger.client.model.UploadUserCoverModel
import io.swagger.client.model.UploadUserCoverSuccess
import io.swagger.client.model.UserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ProfileSettingsRepositoryImpl(
    val userApi: UserApi,
    val profileApi: ProfileApi
) : ProfileSettingsRepository {

    override suspend fun profile(url: String): ProfileGetSuccess {
        // withContext returns the block's last expression, so the client's result becomes this
        // function's result, and any exception the client throws reaches the caller unchanged.
        return withContext(Dispatchers.IO) {
            profileApi.getProfileByProfileUrl(url)
        }
    }

    override suspend fun user(): UserModel {
        return withContext(Dispatchers.IO) {
            // Read with Kotlin property syntax, so this calls the client's argument-free getter.
            userApi.user
        }
    }

    override suspend fun updateBio(bio: String): ResponseSuccess {
        return withContext(Dispatchers.IO) {
            val bioModel = ProfileBioModel()
            bioModel.bio = bio
            profileApi.putProfileBio(bioModel)
        }
    }

    override suspend fun gallery(id: Int): List<ProfileGalleryGetImagesSuccess> {
        return withContext(Dispatchers.IO) {
            // The values 1 and 5 are fixed here, so callers can vary only the id.
            profileApi.profileGalleryGetImages(id, 1, 5)
        }
    }

    override suspend fun uploadGalleryPicture(file: File): ProfileGalleryUploadSuccess {
        return withContext(Dispatchers.IO) {
            profileApi.profileGalleryUpload(file)
        }
    }

    override suspend fun deleteGalleryPicture(id: Int): ProfileGalleryDeleteSuccess {
        return withContext(Dispatchers.IO) {
            profileApi.profileGalleryDeleteByImageId(id)
        }
    }

    /**
     * The image is sent as the string it arrives as, with no conversion here.
     */
    override suspend fun uploadProfilePicture(image: String): ChangeProfilePictureSuccess {
        return withContext(Dispatchers.IO) {
            val model = ChangeProfilePictureModel()
            model.image = image
            profileApi.changeProfilePicture(model)
        }
    }

    /**
     * Deletion returns the same success type as uploadProfilePicture.
     */
    override suspend fun deleteProfilePicture(): ChangeProfilePictureSuccess {
        return withContext(Dispatchers.IO) {
            profileApi.deleteProfilePicture()
        }
    }

    override suspend fun uploadCoverPicture(image: String): UploadUserCoverSuccess {
        return withContext(Dispatchers.IO) {
            val model = UploadUserCoverModel()
            model.image = image
            profileApi.uploadUserCover(model)
        }
    }

    override suspend fun deleteCoverPicture(): UploadUserCoverSuccess {
        return withContext(Dispatchers.IO) {
            profileApi.deleteUserCover()
        }
    }
}
