/*
 * Lists condition models by title, and a tap on a row passes that row's model to the callback
 * given at construction. All view types share one row layout. Each bind writes the title and sets
 * a click handler that captures the bound item.
 */
package com.brivovio.lowcarb.adapter.registration

import android.view.View
import android.widget.TextView

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder

import io.swagger.client.model.ListConditionModel

class ConditionListAdapter(
        val callback: OnItemClickListener
) : BaseAdapter<ListConditionModel, ConditionListAdapter.ItemHolder>() {

    override fun onCreateViewHolder(view: View, viewType: Int): ItemHolder {
        return ItemHolder(view)
    }

    override fun layoutId(viewType: Int): Int = R.layout.list_item_condtion

    interface OnItemClickListener {
        fun onItemClick(item: ListConditionModel)
    }

    inner class ItemHolder(
            val view: View
    ) : BaseViewHolder<ListConditionModel>(view) {

        override fun bind(item: ListConditionModel) {
            textViewName.text = item.title
            // Reset on every bind so a recycled row never reports the item it held before.
            view.setOnClickListener {
                callback.onItemClick(item)
            }
        }

        /**
         * Looked up again on each access, since this is a getter and not a stored field.
         */
        private val textViewName: TextView
            get() = view.findViewById(R.id.tv_name)
    }
}
