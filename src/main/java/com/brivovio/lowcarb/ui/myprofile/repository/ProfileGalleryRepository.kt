/*
 * Declares suspend calls that fetch one page of a user's gallery images and delete one gallery
 * image by id.
 */
package com.brivovio.lowcarb.ui.myprofile.repository

import io.swagger.client.model.ProfileGalleryDeleteSuccess
import io.swagger.client.model.ProfileGalleryGetImagesSuccess

interface ProfileGalleryRepository {

    suspend fun images(
        userId: Int,
        page: Int,
        size: Int
    ): List<ProfileGalleryGetImagesSuccess>

    suspend fun deleteGalleryPicture(id: Int): ProfileGalleryDeleteSuccess
}
