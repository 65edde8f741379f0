/*
 * Function-object singleton that creates, on every invoke, a new MutableLiveData holding a mutable
 * list of ProfileGalleryGetImagesSuccess.
 */
package com.brivovio.lowcarb.ui.progress

import androidx.lifecycle.MutableLiveData

import io.swagger.client.model.ProfileGalleryGetImagesSuccess

private object PhotosLiveDataFactory :
    () -> MutableLiveData<MutableList<ProfileGalleryGetImagesSuccess>> {
    override fun invoke() = MutableLiveData<MutableList<ProfileGalleryGetImagesSuccess>>()
}
