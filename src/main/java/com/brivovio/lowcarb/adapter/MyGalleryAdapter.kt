/*
 * Fills a gallery grid with the user's images and puts an extra upload tile at position 0.
 * getCount and getItem shift every image down by one slot, and getView draws the camera tile
 * wherever getItem returns null. Each row's ViewHolder is stored in the view's tag so recycled
 * views skip the findViewById lookup. Taps on images reach the Callback as the whole list and an
 * index that is already converted back to list positions.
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
import com.brivovio.lowcarb.utilities.items

import io.swagger.client.model.ProfileGalleryGetImagesSuccess

class MyGalleryAdapter(context: Context, private val layoutResourceId: Int, private val callback: Callback) :
        ArrayAdapter<ProfileGalleryGetImagesSuccess>(context, 0) {

    // Position 0 is the upload (camera) tile, so real items are shifted by one.
    override fun getItem(position: Int): ProfileGalleryGetImagesSuccess? {
        return if (position == 0) null else super.getItem(position - 1)
    }

    /**
     * Count includes the upload tile: an empty adapter reports 1, and 3 images report 4, with grid
     * positions 1..3 mapping to list indexes 0..2.
     */
    override fun getCount() = super.getCount() + 1

    /**
     * Unlike getItem, this indexes by the position it is given, with no one-tile offset.
     */
    fun getFixedItem(position: Int): ProfileGalleryGetImagesSuccess {
        return this.items()[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        // A new ViewHolder stores itself in the view's tag from init, and the else branch relies
        // on that to recover it.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
            viewHolder = ViewHolder(view)
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }
        val item = getItem(position)
        // A null item selects the camera tile, which is what position 0 returns.
        if (item == null) {
            viewHolder.setupCamera()
        } else {
            viewHolder.setup(item, position)
        }
        return view
    }

    inner class ViewHolder(view: View) {

        private var image: ImageView = view.findViewById(R.id.image)

        init {
            view.tag = this
        }

        fun setup(item: ProfileGalleryGetImagesSuccess, position: Int) {
            // Scale type and background are reset here because a recycled view may still carry the
            // camera tile's or a failed load's appearance.
            image.scaleType = ImageView.ScaleType.FIT_XY
            image.background = null
            Glide.with(image)
                    .load(item.imageUrl)
                    .error(R.drawable.camera)
                    .addListener(object : RequestListener<Drawable> {
                        // A failed load switches to the same centered, dotted-border look as the
                        // upload tile; returning false lets Glide still show the camera error
                        // drawable.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean)= false.also {
                            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            image.setBackgroundResource(R.drawable.dotted_border)
                        }

                        // Returning false leaves Glide to place the loaded drawable.
                        override fun onResourceReady(resource: Drawable?,model: Any,target: Target<Drawable>, dataSource: DataSource,isFirstResource: Boolean)= false
                    }).into(image)
            image.setOnClickListener {
                // position - 1 turns the grid position into a list index, so grid position 1 gives
                // index 0.
                callback.onClick(this@MyGalleryAdapter.items(), position - 1)
            }
            image.setOnLongClickListener {
                callback.onLongClick(this@MyGalleryAdapter.items(), position - 1)
                // Returning true consumes the long press, so a click does not follow it.
                true
            }
        }

        fun setupCamera() {
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            image.setBackgroundResource(R.drawable.dotted_border)
            // Clearing any pending Glide request on the recycled view stops a late image from
            // overwriting the camera icon.
            Glide.with(image).clear(image)
            image.setImageResource(R.drawable.camera)
            image.setOnClickListener { callback.onUploadImageClick() }
            // Removes the long-click handler that setup may have left on a recycled view.
            image.setOnLongClickListener(null)
        }
    }

    /**
     * onClick and onLongClick get the full image list plus an index into it; onUploadImageClick
     * comes only from the camera tile.
     */
    interface Callback {
        fun onClick(item: List<ProfileGalleryGetImagesSuccess>, index: Int)

        fun onLongClick(items: List<ProfileGalleryGetImagesSuccess>, index: Int)

        fun onUploadImageClick()
    }
}
