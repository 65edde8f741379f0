/*
 * Shows WordPress posts as cards, each with a title, an excerpt and an image, and reports a tap on
 * a card to the Callback supplied by the owner. The view holder's bind fills the card's views and
 * reattaches the click handler for the post it now shows.
 */
package com.brivovio.lowcarb.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder

import io.swagger.client.model.WordPressPostModel

class JustForYouAdapter(private val callback: Callback)
    : BaseAdapter<WordPressPostModel, JustForYouAdapter.LessonViewHolder>() {

    override fun onCreateViewHolder(view: View, viewType: Int): LessonViewHolder {
        return LessonViewHolder(view)
    }

    /**
     * viewType is ignored, so every row uses the same card layout.
     */
    override fun layoutId(viewType: Int): Int {
        return R.layout.card_just_for_you
    }

    interface Callback {
        fun onItemClick(item: WordPressPostModel)
    }

    inner class LessonViewHolder(view: View) : BaseViewHolder<WordPressPostModel>(view) {

        private val titleTextView: TextView = view.findViewById(R.id.text_title)

        private val descriptionTextView: TextView = view.findViewById(R.id.text_desc)

        private val imageView: ImageView = view.findViewById(R.id.imageView)

        private val layout: LinearLayout = view.findViewById(R.id.layout)

        override fun bind(item: WordPressPostModel) {
            titleTextView.text = item.postTitle.trim { it <= ' ' }
            descriptionTextView.text = item.postExcerpt.trim { it <= ' ' }
            setupImage(item.postImage)
            // The listener is set again on every bind, so a recycled card opens the post it shows
            // now rather than an earlier one.
            layout.setOnClickListener { openPost(item) }
        }

        private fun openPost(post: WordPressPostModel) {
            callback.onItemClick(post)

        }

        private fun setupImage(url:String?) {
            when (url) {
                // A null URL shows the placeholder without starting a Glide load; a URL that fails
                // to load falls back to the same placeholder through error().
                null -> imageView.setImageResource(R.drawable.ic_article_placeholder)
                else -> {
                    Glide.with(imageView)
                            .load(url)
                            .error(R.drawable.ic_article_placeholder)
                            .into(imageView)
                }
            }
        }
    }
}
