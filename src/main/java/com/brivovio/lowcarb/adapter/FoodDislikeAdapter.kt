/*
 * Shows the user's disliked foods as dislike_row rows, each showing the food's name. A tap on a
 * row sends the item to the Callback, together with the row's dislike_more image view.
 */
package com.brivovio.lowcarb.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import io.swagger.client.model.UserFavouriteFoods

class FoodDislikeAdapter(
    val callback: Callback
) :
    BaseAdapter<UserFavouriteFoods, FoodDislikeAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) :
        BaseViewHolder<UserFavouriteFoods>(view) {
        private val nameTextView: TextView = view.findViewById(R.id.tv_name_dislike)
        private val imageView: ImageView = view.findViewById(R.id.dislike_more)
        override fun bind(item: UserFavouriteFoods) {
            nameTextView.text = item.foodName
            // The listener is replaced on each bind, so a recycled row always reports its current
            // item.
            itemView.setOnClickListener { callback.onClick(item, imageView) }
        }
    }

    override fun layoutId(viewType: Int): Int {
        return R.layout.dislike_row
    }

    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * The view passed is the dislike_more image view, not the tapped row.
     */
    interface Callback {
        fun onClick(item: UserFavouriteFoods, view: View)
    }
}
