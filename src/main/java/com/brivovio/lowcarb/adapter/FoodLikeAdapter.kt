/*
 * Shows the user's liked foods as like_row rows, each showing the food's name. A tap on a row
 * sends the item to the Callback, together with the row's like_more image view. Apart from the
 * layout and view ids, it mirrors the dislike adapter.
 */
package com.brivovio.lowcarb.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import io.swagger.client.model.UserFavouriteFoods

class FoodLikeAdapter(
    val callback: Callback
) : BaseAdapter<UserFavouriteFoods, FoodLikeAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) :
        BaseViewHolder<UserFavouriteFoods>(view) {
        private val nameTextView: TextView = view.findViewById(R.id.tv_name_lile)
        private val imageView: ImageView = view.findViewById(R.id.like_more)
        override fun bind(item: UserFavouriteFoods) {
            nameTextView.text = item.foodName
            // Rebinding replaces the listener, so a recycled row never reports the food it showed
            // before.
            itemView.setOnClickListener { callback.onClick(item, imageView) }
        }
    }

    override fun layoutId(viewType: Int): Int {
        return R.layout.like_row
    }

    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * The view passed is the like_more image view, not the row that was tapped.
     */
    interface Callback {
        fun onClick(item: UserFavouriteFoods, view: View)
    }

}
