/*
 * Implements the gallery repository by forwarding each call to ProfileApi inside
 * withContext(Dispatchers.IO), so the API call runs on the IO pool rather than the caller's
 * thread.
 */
package com.brivovio.lowcarb.ui.myprofile.repository

import io.swagger.client.api.ProfileApi
import io.swagger.client.model.ProfileGalleryDeleteSuccess
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileGalleryRepositoryImpl(val profileApi: ProfileApi) : ProfileGalleryRepository {

    override suspend fun images(
        userId: Int,
        page: Int,
        size: Int
    ): List<ProfileGalleryGetImagesSuccess> {
        return withContext(Dispatchers.IO) {
            // Arguments pass through unchanged, and any exception the API throws reaches the
            // caller, such as the paging source.
            profileApi.profileGalleryGetImages(
                userId,
                page,
                size
            )
        }
    }

    override suspend fun deleteGalleryPicture(id: Int): ProfileGalleryDeleteSuccess {
        return withContext(Dispatchers.IO) {
            profileApi.profileGalleryDeleteByImageId(id)
        }
    }

}
