/*
 * Shows a flat list of mood section headers and selectable rows in a RecyclerView. getItemViewType
 * labels each entry as a header (0) or a row (1), onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the holder back to fill it. setItems replaces the whole list. All row
 * holders share selectedItems, so a row's selection outlives the recycling of its view.
 */
package com.brivovio.lowcarb.gridview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.progress.model.MoodRecyclerItem
import com.brivovio.lowcarb.ui.progress.model.MoodRecyclerItem.MoodRecyclerItemHeader
import com.brivovio.lowcarb.ui.progress.model.MoodRecyclerItem.MoodRecyclerItemRow

class SectionedGridAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val items: ArrayList<MoodRecyclerItem> =  ArrayList()
    // Holds the selected rows
    val selectedItems = mutableSetOf<MoodRecyclerItemRow>()
    companion object {
        val viewTypeHeader = 0
        val viewTypeItem = 1
    }

    /**
     * Anything that is not a header, including any other MoodRecyclerItem subtype, counts as a
     * row.
     */
    override fun getItemViewType(position: Int) =  when(items[position]){
        is MoodRecyclerItemHeader -> viewTypeHeader
        else -> viewTypeItem
    }

    // called when binding an item at given position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = items[position]
        when (element) {
            is MoodRecyclerItemHeader -> (holder as SectionHeaderViewHolder).setup(element)
            is MoodRecyclerItemRow -> (holder as ItemViewHolder).setup(element)
        }
    }

    // Inflates the row or header view for the given view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than viewTypeItem inflates the section header layout.
            viewTypeItem -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item, parent, false))
            else -> SectionHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.section, parent, false))
        }
    }

    override fun getItemCount() = items.size

/**
 * Copies the values, so later changes to the caller's list do not reach the adapter. selectedItems
 * is left as it is.
 */
fun setItems(values: List<MoodRecyclerItem>){
    items.clear()
    items.addAll(values)
    notifyDataSetChanged()
}
    // Reads the item view items to layout
    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These getters call findViewById on every access instead of caching the view.
         */
        private val titleTextView: TextView
            get() = view.findViewById(R.id.imo_name)
        private val checkImageView: ImageView
            get() = view.findViewById(R.id.image_view_check)
        private val toggleButton: ToggleButton
            get() = view.findViewById(R.id.emo)
        fun setup(item: MoodRecyclerItemRow) {
            titleTextView.setText(item.resourceName)

            // toggles the selection and shows or hides the check image
            toggleButton.setOnCheckedChangeListener { _ , isChecked ->
                if (isChecked) selectedItems.add(item) else selectedItems.remove(item)
                checkImageView.visibility = if(isChecked) View.VISIBLE else View.GONE
            }
            // The listener is set before this assignment. When the checked state changes, the
            // change then adds or removes the current row's item and updates its check image, not
            // whatever item this holder showed before.
            toggleButton.isChecked = selectedItems.contains(item)
            // getIdentifier returns 0 when no drawable has this name, and setBackgroundResource(0)
            // then clears the background.
            val resId = view.context.resources.getIdentifier(item.resourceImageName, "drawable", view.context.packageName)
            toggleButton.setBackgroundResource(resId)
        }
    }

    // Reads the header view items to layout
    inner class SectionHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val titleTextView: TextView
            get() = view.findViewById(R.id.tv_header)
        fun setup(item: MoodRecyclerItemHeader) {
            titleTextView.setText(item.value)
        }
    }

}
