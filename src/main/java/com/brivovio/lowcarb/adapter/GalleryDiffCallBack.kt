package com.brivovio.lowcarb.adapter

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.model.ProfileGalleryGetImagesSuccess

/**
 * Gallery images are the same item when their ids match, and show the same when their urls match.
 */
class GalleryDiffCallBack : DiffUtil.ItemCallback<ProfileGalleryGetImagesSuccess>() {
    override fun areItemsTheSame(oldItem: ProfileGalleryGetImagesSuccess, newItem: ProfileGalleryGetImagesSuccess) =
        oldItem.imageId == newItem.imageId

    override fun areContentsTheSame(oldItem: ProfileGalleryGetImagesSuccess, newItem: ProfileGalleryGetImagesSuccess) =
        oldItem.imageUrl == newItem.imageUrl
}
