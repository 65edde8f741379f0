/*
 * Binds WordPress posts into lifestyle_search_item rows with title, category, author line, like
 * and comment counts, post image and author avatar. The inner holder looks up its views once and
 * fills them on each bind. Row clicks go to the optional callback given at construction, and the
 * post image stays hidden until Glide reports that its load has finished.
 */
package com.brivovio.lowcarb.adapter.lifestyle

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import io.swagger.client.model.WordPressPostModel

class LifestyleAdapter() : BaseAdapter<WordPressPostModel, LifestyleAdapter.LifeViewHolder>() {

  /**
   * Stays null when the no-argument constructor is used, in which case row clicks do nothing.
   */
  private var callback: LifestyleAdapterCallback? = null

  constructor(callback: LifestyleAdapterCallback) : this() {
    this.callback = callback
  }

  inner class LifeViewHolder(view: View) : BaseViewHolder<WordPressPostModel>(view) {

    private val titleTextView = view.findViewById<TextView>(R.id.title)
    private val categoryTextView = view.findViewById<TextView>(R.id.category)
    private val likesCountTextView = view.findViewById<TextView>(R.id.tv_like_count)
    private val commentsCountTextView = view.findViewById<TextView>(R.id.tv_com_count)
    private val nameTextView = view.findViewById<TextView>(R.id.tv_name)
    private val userImageView = view.findViewById<ImageView>(R.id.user_image)
    private val imageView = view.findViewById<ImageView>(R.id.image)

    override fun bind(item: WordPressPostModel) {

      titleTextView.text = item.postTitle

      // Falls back to the "recommended" label when there is no first category or it has no name
      categoryTextView.text =
          item.postCats?.firstOrNull()?.name ?: itemView.context.getString(R.string.recommended)

      // A null count shows as "0"; otherwise the number is printed as is, so 12 becomes "12".
      likesCountTextView.text = item.postFavourites?.toString() ?: "0"
      commentsCountTextView.text = item.postComments?.toString() ?: "0"
      // Joins the text_by label and the author with one space; a null author is formatted as the
      // text null.
      nameTextView.text = String.format("%s %s", itemView.context.getString(R.string.text_by), item.postAuthor)
      // Hidden until the image load finishes, successfully or not
      imageView.visibility = View.INVISIBLE
      Glide.with(imageView).load(item.postImage)
          .addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
              imageView.visibility = View.VISIBLE
              // Returning false lets Glide still put the loaded drawable into the view after this
              // callback runs.
              return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
              // The view is made visible on failure too, so it never stays hidden, and returning
              // false leaves Glide's own failure handling in place.
              imageView.visibility = View.VISIBLE
              return false
            }

          }).centerInside().placeholder(R.drawable.placeholder)
          .into(imageView)
      Glide.with(userImageView).load(item.postAuthorImg)
          .placeholder(R.drawable.avatar_default)
          .into(userImageView)

      // Replaces any earlier listener on this row, so a click reports the item from the most
      // recent bind.
      itemView.setOnClickListener { callback?.onSelectItem(item) }
    }

  }


  override fun layoutId(viewType: Int): Int {
    // viewType is ignored, so every row uses the same layout.
    return R.layout.lifestyle_search_item
  }

  override fun onCreateViewHolder(view: View, viewType: Int): LifeViewHolder {
    return LifeViewHolder(view)
  }


  interface LifestyleAdapterCallback {
    fun onSelectItem(item: WordPressPostModel)
  }
}
