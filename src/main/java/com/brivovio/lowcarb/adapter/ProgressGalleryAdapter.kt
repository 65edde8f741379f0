/*
 * Shows progress-gallery images in a grid, one image per cell, loaded with Glide. Each cell's
 * ViewHolder is stored in the view's tag and reused when the view is recycled. The holder's Glide
 * listener sets the scale type from the result: a cropped fill on success, and a centered camera
 * drawable on failure.
 */
package com.brivovio.lowcarb.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brivovio.lowcarb.R

import io.swagger.client.model.ProfileGalleryGetImagesSuccess

class ProgressGalleryAdapter(context: Context) :
        ArrayAdapter<ProfileGalleryGetImagesSuccess>(context, R.layout.my_gallery_grid_item_layout_addprogress) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view gives back its holder from the tag; otherwise a new view is inflated,
        // and ViewHolder's init puts the holder in the tag.
        val holder = convertView?.let { it.tag as ViewHolder } ?:
        LayoutInflater.from(parent.context).inflate(R.layout.my_gallery_grid_item_layout_addprogress, parent, false).let(::ViewHolder)
        // A null item leaves the view with whatever content it last held.
        getItem(position)?.let { holder.setup(it) }
        return holder.view

    }

    class ViewHolder(val view: View) {

        init {
            view.tag = this
            // Removes any click listener from the cell view.
            view.setOnClickListener(null)
        }

        /**
         * The getter calls findViewById on every access instead of caching the result.
         */
        private val imageView: ImageView
            get() = view.findViewById(R.id.image)

        fun setup(item: ProfileGalleryGetImagesSuccess) {
            // Both callbacks set the scale type because a recycled view may still carry the other
            // mode, and both return false so Glide still sets the image or the camera error
            // drawable.
            Glide.with(imageView.context).load(item.imageUrl).addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean)= false.also {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean)= false.also {
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }

            }).error(R.drawable.camera).into(imageView)
        }
    }
}
