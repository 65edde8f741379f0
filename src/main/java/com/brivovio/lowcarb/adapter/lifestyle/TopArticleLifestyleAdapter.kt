/*
 * Binds WordPress posts into top_lifestyle_item rows that show only the title, like and comment
 * counts and the post image. The holder caches its four views and fills them on each bind. A row
 * click reaches the callback only if one was given to the constructor.
 */
package com.brivovio.lowcarb.adapter.lifestyle

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import io.swagger.client.model.WordPressPostModel

class TopArticleLifestyleAdapter() : BaseAdapter<WordPressPostModel, TopArticleLifestyleAdapter.ViewHolder>() {

  private var callback: LifestyleAdapterCallback? = null

  constructor(callback: LifestyleAdapterCallback) : this() {
    this.callback = callback
  }

  inner class ViewHolder(view: View) : BaseViewHolder<WordPressPostModel>(view) {

    private val titleTextView: TextView = view.findViewById(R.id.title)
    private val likesCountTextView: TextView = view.findViewById(R.id.tv_like_count)
    private val commentsCountTextView: TextView = view.findViewById(R.id.tv_com_count)
    private val imageView: ImageView = view.findViewById(R.id.image)

    override fun bind(item: WordPressPostModel) {

      titleTextView.text = item.postTitle
      // A null count shows as "0"; for example, a post with no favourites figure reads 0 likes.
      likesCountTextView.text = item.postFavourites?.toString() ?: "0"
      commentsCountTextView.text = item.postComments?.toString() ?: "0"

      // The same placeholder drawable is shown while loading and after a failure, and the image is
      // scaled to fit inside the view.
      Glide.with(imageView)
          .load(item.postImage)
          .centerInside()
          .error(R.drawable.placeholder)
          .placeholder(R.drawable.placeholder)
          .into(imageView)
      // Replaces any earlier listener on this row, so a click reports the item from the latest
      // bind.
      itemView.setOnClickListener { callback?.onSelectItem(item) }

    }

  }

  override fun layoutId(viewType: Int): Int {
    return R.layout.top_lifestyle_item
  }

  override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
    return ViewHolder(view)
  }

  interface LifestyleAdapterCallback {
    fun onSelectItem(item: WordPressPostModel)
  }


}
