/*
 * Declares the abstract contract of a gallery screen's view model: flows the screen collects for a
 * name, paged images, refresh and upload signals, errors and images to show, plus actions for
 * clicks and deletion, all implemented by subclasses.
 */
package com.brivovio.lowcarb.ui.myprofile.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.paging.PagingData
import io.swagger.client.model.ProfileGalleryGetImagesSuccess
import kotlinx.coroutines.flow.Flow

abstract class GalleryViewModel(application: Application) : AndroidViewModel(application) {
    abstract val nameValue: Flow<String>
    abstract fun images(): Flow<PagingData<ProfileGalleryGetImagesSuccess>>
    abstract val onRefresh: Flow<Unit>
    abstract val isUploading: Flow<String?>
    abstract val onShowError: Flow<String>
    /**
     * The index is passed with the full list rather than as a single item.
     */
    abstract fun onImageClick(items: List<ProfileGalleryGetImagesSuccess>, index: Int)
    abstract val onShowImage: Flow<Pair<List<String>, Int>>
    abstract fun deleteGalleryImage(id: Int)
    abstract fun hasAnyChange():Boolean
}
