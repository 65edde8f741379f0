/*
 * Shows a list of downloadable resources, each row filled from one GetResourcesOrDownloads with
 * its title, description and remote image. The adapter creates DownloadAdapterViewHolder over the
 * download_item layout. Each bound row passes a tap anywhere on its view to the callback given at
 * construction.
 */
package com.brivovio.lowcarb.adapter.courselesson

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder

import io.swagger.client.model.GetResourcesOrDownloads

class DownloadAdapter(val callback: DownloadAdapterCallback) :
    BaseAdapter<GetResourcesOrDownloads, DownloadAdapter.DownloadAdapterViewHolder>() {

    override fun onCreateViewHolder(view: View, viewType: Int): DownloadAdapterViewHolder {
        return DownloadAdapterViewHolder(view)
    }

    override fun layoutId(viewType: Int): Int = R.layout.download_item

    inner class DownloadAdapterViewHolder(val view: View) :
        BaseViewHolder<GetResourcesOrDownloads>(view) {

        /**
         * These getters have no backing field, so every read runs findViewById again.
         */
        private val titleTextView: TextView
            get() = view.findViewById(R.id.title)

        private val descriptionTextView: TextView
            get() = view.findViewById(R.id.tv_description)

        private val imageImageView: ImageView
            get() = view.findViewById(R.id.image)

        override fun bind(item: GetResourcesOrDownloads) {
            titleTextView.text = item.title
            descriptionTextView.text = item.description
            // Glide loads the image from item.imageUrl asynchronously into this row's image view.
            Glide.with(imageImageView).load(item.imageUrl).into(imageImageView)
            view.setOnClickListener {
                callback.onClick(item)
            }
        }
    }
}
