/*
 * Drives one photo upload as a fixed sequence: it checks the incoming error and uri, then shows a
 * busy label, prepares the upload value, awaits the server response, clears the label and routes
 * the result by option. The view model's isUploading flow works as shared state: it holds a label
 * while work runs, and every path after it is set resets it to null.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import android.net.Uri
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.Resource
import com.brivovio.lowcarb.ui.myprofile.model.ImageUploadOption

/**
 * Runs the full upload pipeline for [uri] of type [option].
 *
 * Emits progress/error messages to the appropriate SharedFlows and updates
 * [MyProfileViewModelImpl.avatarValue], [coverPhotoValue], or refreshes the
 * gallery once the upload completes successfully.
 *
 * Must be called from a coroutine (uses suspend functions).
 */
internal suspend fun uploadPhotoCoroutine(
    error: String?,
    uri: Uri?,
    viewModel: MyProfileViewModelImpl,
    option: ImageUploadOption
) {

    // A caller-supplied error takes priority over the uri, so nothing is uploaded and isUploading
    // is never set.
    if (error != null) {
        viewModel.onShowError.emit(error)
        return
    }
    // With no error and no uri, the function returns without emitting anything.
    if (uri == null) return
    viewModel.isUploading.emit(
        viewModel.app.getString(
            when (option) {
                ImageUploadOption.profile -> R.string.uploading_profile_picture
                ImageUploadOption.cover -> R.string.uploading_cover_photo
                ImageUploadOption.gallery -> R.string.uploading_gallery_photo
            }
        )
    )


    // A null value means the upload data could not be prepared, so the request is never sent.
    val value = viewModel.value(uri, option)
    if (value == null) {
        viewModel.isUploading.emit(null)
        viewModel.onShowError.emit(
            viewModel.app.getString(
                when (option) {
                    ImageUploadOption.profile -> R.string.profile_picture_upload_failed
                    ImageUploadOption.cover -> R.string.slider_picture_upload_failed
                    ImageUploadOption.gallery -> R.string.gallery_image_upload_failed
                }
            )
        )
        return
    }
    // Suspends until the deferred request completes.
    val response = viewModel.response(option, value).await()

    // Cleared before branching, so the busy label disappears whatever the outcome.
    viewModel.isUploading.emit(null)
    when (response) {
        is Resource.Success -> {
            val returnedValue = response.nonNullData
            // The success notice also goes through onShowError, the same flow used for failures.
            viewModel.onShowError.emit(viewModel.app.getString(R.string.successfully_updated))
            when (option) {
                ImageUploadOption.profile -> viewModel.avatarValue.emit(returnedValue)
                ImageUploadOption.cover -> viewModel.coverPhotoValue.emit(returnedValue)
                // The gallery ignores returnedValue and reloads instead.
                ImageUploadOption.gallery -> {
                    viewModel.refreshGallery()
                }
            }
        }
        is Resource.Exception -> {
            // Falls back to a generic string when the exception carries no message.
            val message =
                response.message ?: viewModel.app.getString(R.string.login_error)
            viewModel.onShowError.emit(message)
        }

        else -> Unit
    }

}
