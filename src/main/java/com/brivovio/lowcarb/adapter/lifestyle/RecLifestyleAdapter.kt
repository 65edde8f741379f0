/*
 * Binds WordPress posts into lifestyle_search_item rows with title, author line, like and comment
 * counts, post image and avatar. Every row's category shows the fixed recommended label rather
 * than a value taken from the post. Views are looked up once per holder and filled on each bind,
 * and a row click goes to the optional callback from the constructor.
 */
package com.brivovio.lowcarb.adapter.lifestyle

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import io.swagger.client.model.WordPressPostModel

class RecLifestyleAdapter() : BaseAdapter<WordPressPostModel, RecLifestyleAdapter.ViewHolder>() {

  /**
   * Null when built with the no-argument constructor; clicks are then ignored.
   */
  private var callback: AdapterCallback? = null

  constructor(callback: AdapterCallback) : this() {
    this.callback = callback
  }

  override fun layoutId(viewType: Int): Int {
    return R.layout.lifestyle_search_item
  }

  override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
    return ViewHolder(view)
  }

  inner class ViewHolder(view: View) : BaseViewHolder<WordPressPostModel>(view) {

    private val titleTextView: TextView = view.findViewById(R.id.title)
    private val nameTextView: TextView = view.findViewById(R.id.tv_name)
    private val categoryTextView: TextView = view.findViewById(R.id.category)
    private val likesCountTextView: TextView = view.findViewById(R.id.tv_like_count)
    private val commentsCountTextView: TextView = view.findViewById(R.id.tv_com_count)
    private val imageView: ImageView = view.findViewById(R.id.image)
    private val userImageView: ImageView = view.findViewById(R.id.user_image)

    /**
     * Silences the lint warning about building displayed text by concatenation, as the author line
     * below does.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(item: WordPressPostModel) {

      titleTextView.text = item.postTitle
      // postCats and postFormat are not read, so each row gets the same category text.
      categoryTextView.text = itemView.context.resources.getString(R.string.recommended)
      likesCountTextView.text = item.postFavourites?.toString() ?: "0"
      // A null count shows as "0"; otherwise the number is printed as is.
      commentsCountTextView.text = item.postComments?.toString() ?: "0"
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
      itemView.setOnClickListener { callback?.onSelectItem(item) }
    }

  }


  interface AdapterCallback {
    fun onSelectItem(item: WordPressPostModel)
  }


}
