/*
 * Declares the suspend operations behind profile settings: loading the user and a profile by URL,
 * reading a gallery, editing the bio, and removing or replacing profile, cover and gallery
 * pictures. Profile and cover uploads take the image as a String named base64Image, whereas
 * gallery uploads take a File.
 */
package com.brivovio.lowcarb.ui.myprofile.repository

import io.swagger.client.model.ChangeProfilePictureSuccess
import io.swagger.client.model.ProfileGalleryDeleteSuccess
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import io.swagger.client.model.ProfileGalleryUploadSuccess
import io.swagger.client.model.ProfileGetSuccess
import io.swagger.client.model.ResponseSuccess
import io.swagger.client.model.UploadUserCoverSuccess
import io.swagger.client.model.UserModel
import java.io.File

interface ProfileSettingsRepository {

    suspend fun user(): UserModel

    suspend fun profile(url: String): ProfileGetSuccess

    /**
     * Unlike the gallery repository, this takes no page or size.
     */
    suspend fun gallery(id: Int): List<ProfileGalleryGetImagesSuccess>

    suspend fun updateBio(content: String): ResponseSuccess

    suspend fun deleteProfilePicture(): ChangeProfilePictureSuccess

    suspend fun uploadProfilePicture(base64Image: String): ChangeProfilePictureSuccess

    suspend fun deleteCoverPicture(): UploadUserCoverSuccess

    suspend fun uploadCoverPicture(base64Image: String): UploadUserCoverSuccess

    suspend fun uploadGalleryPicture(file: File): ProfileGalleryUploadSuccess

    suspend fun deleteGalleryPicture(id: Int): ProfileGalleryDeleteSuccess
}
