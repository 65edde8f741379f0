/*
 * Lists medication models by title, one row per item, and sends a tapped row's model to the
 * listener given at construction. Every view type uses the same row layout. Each bind fills the
 * name text and sets a click handler that captures that item.
 */
package com.brivovio.lowcarb.adapter.medication

import android.view.View
import android.widget.TextView

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder

import io.swagger.client.model.ListMedicationModel

class MedicationAdapter(
        val callback: OnItemClickListener
) : BaseAdapter<ListMedicationModel, MedicationAdapter.ItemHolder>() {

    override fun onCreateViewHolder(view: View, viewType: Int): ItemHolder {
        return ItemHolder(view)
    }

    override fun layoutId(viewType: Int): Int = R.layout.search_medications_row

    interface OnItemClickListener {
        fun onItemClick(model: ListMedicationModel)
    }

    inner class ItemHolder(
            val view: View
    ) : BaseViewHolder<ListMedicationModel>(view) {

        override fun bind(item: ListMedicationModel) {
            textViewName.text = item.title
            // The handler is replaced on every bind, so a reused row reports the item it now
            // shows.
            itemView.setOnClickListener {
                callback.onItemClick(item)
            }
        }

        /**
         * The getter calls findViewById on every access instead of caching the view.
         */
        private val textViewName: TextView
            get() = view.findViewById(R.id.tv_medication)
    }
}
