/*
 * Shows profile gallery images in a paged grid of row_gallery_item cells. It uses
 * PagingDataAdapter with GalleryDiffCallBack. onBindViewHolder calls the two-argument bind, which
 * calls super.bind(item, position) and then sets the listeners. A tap reports the loaded items
 * with the tapped index, and a long press reports that single image.
 */
package com.brivovio.lowcarb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import io.swagger.client.model.ProfileGalleryGetImagesSuccess

class GalleryAdapter(
    val callback: Callback
) : PagingDataAdapter<ProfileGalleryGetImagesSuccess, GalleryAdapter.ViewHolder>(
    GalleryDiffCallBack()
) {

    inner class ViewHolder(view: View) : BaseViewHolder<ProfileGalleryGetImagesSuccess>(view) {
        private val imageView: ImageView = view.findViewById(R.id.imageView)

        override fun bind(item: ProfileGalleryGetImagesSuccess) {
            Glide.with(imageView)
                .load(item.imageUrl)
                .into(imageView)
        }

        /**
         * The listeners are set here, not in bind(item), because this is the overload
         * onBindViewHolder calls.
         */
        override fun bind(item: ProfileGalleryGetImagesSuccess, position: Int) {
            super.bind(item, position)
            imageView.setOnClickListener {
                // The snapshot and the position are both read at tap time.
                val current = bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to an adapter position, for
                // example while it is being removed, so the tap is ignored.
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                callback.onClick(snapshot().items, current)

            }
            imageView.setOnLongClickListener {
                callback.onLongClick(item)
                // Returning true consumes the long press, so no click is delivered after it.
                true
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not yet loaded; such cells are left
        // unbound.
        getItem(position)?.let { holder.bind(it, position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_gallery_item, parent, false)
        return ViewHolder(view)
    }

    interface Callback {
        fun onLongClick(item: ProfileGalleryGetImagesSuccess)
        fun onClick(items: List<ProfileGalleryGetImagesSuccess>, index: Int)
    }


}
