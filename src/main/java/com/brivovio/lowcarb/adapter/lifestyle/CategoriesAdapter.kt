/*
 * Displays LifeCategoryModel entries through BaseAdapter, inflating category_item for every row.
 * Each ViewHolder fills in the name, a formatted article count and a center-cropped image loaded
 * with Glide. A tap on a row is passed to the optional AdapterCallback.
 */
package com.brivovio.lowcarb.adapter.lifestyle

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.LifeCategoryModel
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder

class CategoriesAdapter : BaseAdapter<LifeCategoryModel,
        CategoriesAdapter.ViewHolder> {
    /**
     * Stays null when the no-argument constructor is used, and then the safe call in bind turns
     * row taps into no-ops.
     */
    private var callback: AdapterCallback? = null

    constructor() : super()

    constructor(callback: AdapterCallback) : this() {
        this.callback = callback
    }

    interface AdapterCallback {
        fun onSelectItem(item: LifeCategoryModel)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    override fun layoutId(viewType: Int): Int {
        return R.layout.category_item
    }

    inner class ViewHolder(view: View) :
        BaseViewHolder<LifeCategoryModel>(view) {

        private val titleTextView: TextView = view.findViewById(R.id.title)
        private val countTextView: TextView = view.findViewById(R.id.tv_count)
        private val imageView: ImageView = view.findViewById(R.id.image)

        override fun bind(item: LifeCategoryModel) {
            titleTextView.text = item.name
            // item.count is passed as the format argument of the no_of_articles string resource.
            var text = itemView.context.resources.getString(
                R.string.no_of_articles,
                item.count
            )
            countTextView.text = text

            Glide.with(imageView)
                .load(item.image)
                .centerCrop()
                .into(imageView)
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener {
                callback?.onSelectItem(item)
            }
        }
    }
}
