/*
 * Declares, without implementing it, what a profile screen's view model must provide: Flows of
 * state such as counts, gallery images, names, bio, image URLs and loading state, Flows of events
 * the screen can collect to open other views, and methods the UI calls on user actions. Subclasses
 * decide how these calls update the flows.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel

import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.myprofile.model.ImageUploadOption

import io.swagger.client.model.ProfileGalleryGetImagesSuccess

import kotlinx.coroutines.flow.Flow

/**
 * Extends AndroidViewModel, so each subclass receives the Application passed here.
 */
abstract class MyProfileViewModel(application: Application) : AndroidViewModel(application) {
    abstract val followersCountValue: Flow<Int>
    abstract val followingCountValue: Flow<Int>
    abstract val photosValue: Flow<List<ProfileGalleryGetImagesSuccess>>
    abstract val nameValue: Flow<String>
    abstract val displayNameValue: Flow<String>
    abstract val bioValue: Flow<String>
    abstract val avatarValue: Flow<String?>
    abstract val coverPhotoValue: Flow<String?>
    /**
     * Upload state is a nullable String, not a Boolean.
     */
    abstract val isUploading: Flow<String?>

    abstract val isLoading: Flow<Boolean>
    abstract val onShowError: Flow<String?>

    /**
     * The Int is paired with the string list.
     */
    abstract val onShowImage: Flow<Pair<List<String>, Int>>

    /**
     * These event flows use nullable element types; what a null value means is left to each
     * subclass.
     */
    abstract val onShowFollowers: Flow<ModelUser?>
    abstract val onShowProfile: Flow<List<ImageUploadOption>>
    abstract val onShowBio: Flow<Unit?>
    abstract val onShowUploadImage: Flow<Unit?>
    abstract val onShowGallery: Flow<ModelUser?>

    abstract fun onFollowsClick()
    abstract fun onGalleryClick()
    abstract fun onBioClick()
    abstract fun onUploadImageClick()
    /**
     * The uri and the error are both nullable, and this contract does not say how either case is
     * handled.
     */
    abstract fun uploadProfilePhoto(uri: Uri?, error: String?)
    abstract fun uploadCoverPhoto(uri: Uri?, error: String?)
    abstract fun uploadGalleryPhoto(uri: Uri?, error: String?)


    abstract fun refreshGallery()
    abstract fun onShowProfileClick()
    abstract fun deleteCoverPhoto()
    /**
     * Gallery images are deleted by Int id.
     */
    abstract fun deleteGalleryImage(id: Int)
    abstract fun deleteProfilePhoto()
    abstract fun postBio(content: String)
    /**
     * Opening an image takes the whole list plus an index into it; nothing here checks that the
     * index is within range.
     */
    abstract fun onImageClick(items: List<ProfileGalleryGetImagesSuccess>, index: Int)
}
