/*
 * Lists the items on a meal plate with portion counts and reports their summed carbohydrate total
 * to a callback. Counts live in valuesMap, keyed by item and kept apart from the displayed list.
 * setItems resets every count to zero, increase sets a count from outside, and each row's plus and
 * minus buttons step it by one. Each of these changes ends with recalculate, which pushes the new
 * total through Callback.updateValue.
 */
package com.brivovio.lowcarb.adapter.fooddiary

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder

class PlateAdapter(
    val callback: Callback
) : BaseAdapter<MealPlateAdapterItem, PlateAdapter.PlateHolder>() {

    /**
     * Portion count per item, keyed by item equality, which for the data subclasses compares the
     * wrapped model.
     */
    val valuesMap = mutableMapOf<MealPlateAdapterItem, Float>()

    override fun bind(holder: PlateHolder, item: MealPlateAdapterItem, position: Int) {
        super.bind(holder, item, position)
        // Alternates white and the odd-row colour by position parity.
        holder.itemView.setBackgroundColor(
            if (position % 2 == 0) ContextCompat.getColor(
                holder.itemView.context,
                R.color.white
            ) else ContextCompat.getColor(
                holder.itemView.context,
                R.color.list_item_odd_color
            )
        )
    }

    override fun layoutId(viewType: Int) = R.layout.meal_plate_row

    override fun onCreateViewHolder(view: View, viewType: Int): PlateHolder {
        return PlateHolder(view)
    }

    /**
     * Overwrites rather than adds to the count, appending the item to the list first if it is new.
     */
    fun increase(
        item: MealPlateAdapterItem,
        value: Float
    ) {
        if (!getItems().contains(item)) {
            getItems().add(item)
        }
        valuesMap[item] = value
        notifyDataSetChanged()
        recalculate()
    }

    private fun recalculate() {
        // Total is the sum of count times per-unit value, e.g. 2 × 5 plus 1 × 10 gives 20; an
        // empty map reports 0 because reduce would throw on it.
        if (valuesMap.isEmpty()) callback.updateValue(0F) else callback.updateValue(valuesMap.map { entry -> entry.value * entry.key.value }
            .reduce { acc, value -> acc + value })
    }


    fun value(item: MealPlateAdapterItem): Float? {
        return valuesMap[item]
    }

    override fun setItems(values: List<MealPlateAdapterItem>) {
        valuesMap.clear()
        valuesMap.putAll(values.map { it to 0F })
        super.setItems(values)
        recalculate()
    }


    inner class PlateHolder(val view: View) : BaseViewHolder<MealPlateAdapterItem>(view) {
        private val nameTextView: TextView get() = view.findViewById(R.id.tv_meal_name)
        private val portionTextView: TextView get() = view.findViewById(R.id.tv_portion_size)
        private val countTextView: TextView get() = view.findViewById(R.id.tv_meal_count)
        private val increaseImageView: ImageView get() = view.findViewById(R.id.imageView_increase)
        private val decreaseImageView: ImageView get() = view.findViewById(R.id.imageView_decrease)

        override fun bind(item: MealPlateAdapterItem) {
            // An item with no entry in valuesMap shows 0.
            countTextView.text = valuesMap[item]?.toString() ?: "0"
            nameTextView.text = item.name
            portionTextView.text = item.description
            increaseImageView.setOnClickListener { increase(item) }
            decreaseImageView.setOnClickListener { decrease(item) }
        }

        private fun increase(item: MealPlateAdapterItem) {
            val value = (valuesMap[item] ?: 0F) + 1F
            valuesMap[item] = value
            notifyItemChanged(getPosition(item))
            recalculate()
        }

        private fun decrease(item: MealPlateAdapterItem) {
            val value = (valuesMap[item] ?: 0F) - 1F
            // Dropping to zero or below removes both the row and its count instead of keeping a
            // zero entry.
            if (value <= 0F) {
                valuesMap.remove(item)
                val indexOf = getPosition(item)
                getItems().removeAt(indexOf)
                notifyItemRemoved(indexOf)
            } else {
                valuesMap[item] = value
                notifyItemChanged(getPosition(item))
            }
            recalculate()
        }
    }

    interface Callback {
        fun updateValue(value: Float)
    }

}
