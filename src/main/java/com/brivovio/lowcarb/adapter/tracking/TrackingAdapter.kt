/*
 * Shows tracking entries, each paired with a "yyyy-MM-dd HH:mm:ss" date string, in a RecyclerView,
 * newest first, with a month header row before each calendar month. addItems and remove change the
 * backing list and then call sort, which parses the dates, orders the entries, rebuilds the
 * headers and flags the last entry of each month. update swaps a value in place without
 * re-sorting. Subclasses supply the entry view holder through viewHolder, while headers use
 * TimeDetailItemHolder; getItemViewType tells the two row kinds apart for creating and binding
 * holders.
 */
package com.brivovio.lowcarb.adapter.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.carddetailactivity.models.TrackingItem
import com.brivovio.lowcarb.ui.carddetailactivity.models.TrackingItem.TrackingItemValue
import com.brivovio.lowcarb.ui.carddetailactivity.models.TrackingItem.TrackingTimeValue
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.function.Consumer
import java.util.stream.Collectors

abstract class TrackingAdapter<T : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isLoading = false
        set(value) {
            field = value
        }

    /**
     * Parses every entry's date string; Locale.ENGLISH makes parsing independent of the device
     * locale.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    /**
     * Holds both entries and month headers in display order, so positions here are adapter
     * positions.
     */
    private val items: MutableList<TrackingItem> = ArrayList()

    /**
     * Sort the items into descending date order and add the headers
     */
    private fun sort() {
        // An empty list still notifies, so the view refreshes after every entry is removed.
        if (items.size == 0) {
            notifyDataSetChanged()
            return
        }

        // Loop through our items and convert the strings to dates for comparison. Sort the data
        // and keep the original objects
        val updatedItems: MutableList<TrackingItem> = ArrayList()
        // Old headers are filtered out and rebuilt each time. Entries whose date fails to parse
        // are dropped here, and because items is replaced at the end they disappear from the
        // adapter.
        val sortedItems = items
            .stream()
            .filter { x: TrackingItem? -> x is TrackingItemValue<*> }
            .map {
                val trackingItemValue = it as TrackingItemValue<T>;
                var date: Date? = null
                try {
                    date = dateFormat.parse(trackingItemValue.dateStringValue);
                } catch (ignore: ParseException) {
                }
                // A null date marks an unparsable string for the filter that follows.
                Pair(trackingItemValue, date)
            }
            .filter { x: Pair<TrackingItemValue<T>, Date?> -> x.second != null }
            .map { x: Pair<TrackingItemValue<T>, Date?>? -> Pair(x!!.first, x.second!!) }
            .sorted { o1: Pair<TrackingItemValue<T>, Date>, o2: Pair<TrackingItemValue<T>, Date> -> o2.second.compareTo(o1.second) }
            .collect(Collectors.toList())


        // Loop through the sorted items and add a new date entry for every instance where the month changes
        var lastItem: TrackingItemValue<T>? = null
        val currentCalendarEntry = Calendar.getInstance()
        val newCalendarEntry = Calendar.getInstance()
        var currentDateValue: Date? = null
        // The callback reassigns captured locals, so the walk depends on this sequential forEach.
        sortedItems.forEach(Consumer { x: Pair<TrackingItemValue<T>, Date> ->
            newCalendarEntry.time = x.second
            // A header starts the first group and each change of month or year. Entries from
            // March, March and February of one year give: March header, two entries, February
            // header, one entry.
            if (currentDateValue == null || currentCalendarEntry.get(Calendar.YEAR) != newCalendarEntry.get(Calendar.YEAR) || currentCalendarEntry.get(Calendar.MONTH) != newCalendarEntry.get(Calendar.MONTH)) {
                currentCalendarEntry.time = x.second;
                currentDateValue = x.second
                // The entry before a new header closes the previous month group.
                lastItem?.isLastValue = true
                // The header text is the default-locale month name followed by the year, such as
                // "March" plus a space and the year.
                updatedItems.add(
                        TrackingTimeValue(
                        DateFormatSymbols().months[currentCalendarEntry[Calendar.MONTH]]
                                + " " + newCalendarEntry[Calendar.YEAR]))
            }
            // The flag is reset because an entry may still be true from an earlier sort.
            x.first.isLastValue = false
            lastItem = x.first
            updatedItems.add(x.first)
        })
        // The last entry overall closes the final group.
        lastItem?.isLastValue = true

        // Replace the old items and update the view
        items.clear()
        items.addAll(updatedItems)
        notifyDataSetChanged()
    }

    /**
     * New pairs are appended and the whole list is re-sorted, so identical pairs stay separate
     * entries.
     */
    fun addItems(items: List<Pair<T, String>>) {
        this.items.addAll(
            items.stream().map { x: Pair<T, String> -> TrackingItemValue(x.first, x.second) }
                .collect(Collectors.toList()))
        sort()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TrackingItemValue<*> -> TYPE_ITEM
            is TrackingTimeValue -> TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                val itemHolder = holder as BaseViewHolder<T>
                val itemValue = item as TrackingItemValue<T>
                itemHolder.bind(itemValue.value, itemValue.isLastValue)
            }
            TYPE_HEADER -> {
                // TimeDetailItemHolder is an inner class, so its type is qualified by this
                // adapter's T.
                val timeHolder = holder as TrackingAdapter<T>.TimeDetailItemHolder
                timeHolder.bind((item as TrackingTimeValue).value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ITEM gets a header holder.
        return if (viewType == TYPE_ITEM) {
            viewHolder(parent)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_tracking_header, parent, false)
            TimeDetailItemHolder(view)
        }
    }

    inner class TimeDetailItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val monthNameTextView: TextView = v.findViewById(R.id.tv_date_month)

        fun bind(value: String) {
            monthNameTextView.text = value
        }
    }

    fun remove(item: T) {
        // Matching uses T's equals and removes every matching entry. Re-sorting then drops headers
        // for months that are left empty.
        items.removeIf { x -> (x as? TrackingItemValue<*>)?.value == item }
        sort()
    }

    /**
     * Only the first entry equal to oldValue is replaced, and it keeps its date string and
     * last-in-month flag. The order is not recomputed, and the result is its position, or -1 when
     * no entry matches.
     */
    fun update(value: T, oldValue: T): Int {
        val index = items.indexOfFirst { x -> (x as? TrackingItemValue<*>)?.value == oldValue }
        if (index != -1){
            items[index] = TrackingItemValue(value, (items[index] as TrackingItemValue<*>).dateStringValue).also { it.isLastValue = (items[index] as TrackingItemValue<*>).isLastValue }
            notifyItemChanged(index)
        }
        return index
    }

    /**
     * Subclasses create the entry holder; its bind gets isLast so a row can mark the end of its
     * month group.
     */
    abstract fun viewHolder(parent: ViewGroup): BaseViewHolder<T>

    abstract class BaseViewHolder<T : Any>(v: View) : RecyclerView.ViewHolder(v) {
        abstract fun bind(item: T, isLast: Boolean)
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_HEADER = 1
    }
}
