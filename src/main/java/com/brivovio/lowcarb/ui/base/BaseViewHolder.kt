/*
 * View holder base whose positional bind by default forwards to the item-only bind that subclasses
 * implement.
 */
package com.brivovio.lowcarb.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)

    open fun bind(item: T, position: Int) {
        bind(item)
    }
}
