/*
 * Binds WordPress posts into lifestyle_search_item rows with title, category, author line, like
 * and comment counts, post image and author avatar. The holder caches its views when it is created
 * and fills them on each bind. A row click is passed to the callback if one was given at
 * construction.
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

class LifestyleSearchAdapter() : BaseAdapter<WordPressPostModel, LifestyleSearchAdapter.ViewHolder>() {
  private var callback: AdapterCallback? = null

  constructor(callback: AdapterCallback) : this() {
    this.callback = callback
  }

  inner class ViewHolder(view: View) : BaseViewHolder<WordPressPostModel>(view) {

    private val titleTextView: TextView = view.findViewById(R.id.title)
    private val nameTextView: TextView = view.findViewById(R.id.tv_name)
    private val categoryTextView: TextView = view.findViewById(R.id.category)
    private val likesCountTextView: TextView = view.findViewById(R.id.tv_like_count)
    private val commentsCountTextView: TextView = view.findViewById(R.id.tv_com_count)
    private val imageView: ImageView = view.findViewById(R.id.image)
    private val userImageView: ImageView = view.findViewById(R.id.user_image)

    override fun bind(item: WordPressPostModel) {

      titleTextView.text = item.postTitle
      // postFormat is used when the list is null or empty, or the first category's name is null.
      categoryTextView.text = item.postCats?.firstOrNull()?.name ?: item.postFormat
      // A null count shows as "0"; otherwise the number is printed as is.
      likesCountTextView.text = item.postFavourites?.toString() ?: "0"
      commentsCountTextView.text = item.postComments?.toString() ?: "0"
      // Concatenates the text_by label, one space and the author; a null author becomes the text
      // null.
      nameTextView.text = itemView.context.resources.getString(R.string.text_by) + " " + item.postAuthor


      // The placeholder drawable is used only as the error image, shown when the load fails, and a
      // loaded image is cropped to fill the view.
      Glide.with(imageView)
          .load(item.postImage)
          .error(R.drawable.placeholder)
          .centerCrop()
          .into(imageView)
      Glide.with(userImageView)
          .load(item.postAuthorImg)
          .error(R.drawable.avatar_default)
          .into(userImageView)
      // Called with the item from the latest bind; nothing happens when no callback was given.
      itemView.setOnClickListener { callback?.onSelectItem(item) }
    }

  }

  override fun layoutId(viewType: Int): Int {
    return R.layout.lifestyle_search_item
  }

  override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
    return ViewHolder(view)
  }

  interface AdapterCallback {
    fun onSelectItem(item: WordPressPostModel)
  }


}
