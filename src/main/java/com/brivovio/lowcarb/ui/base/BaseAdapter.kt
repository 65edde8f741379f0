/*
 * RecyclerView adapter backed by a private mutable list. Holder creation inflates the layout that
 * layoutId picks for the view type and passes the view to the subclass's factory. Binding fetches
 * the item at the position and forwards it through bind to the holder. Every mutation method
 * refreshes the whole list with notifyDataSetChanged.
 */
package com.brivovio.lowcarb.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, V : BaseViewHolder<T>> : RecyclerView.Adapter<V> {
    private val items = mutableListOf<T>()

    constructor() {
        //No arg constructor
    }

    constructor(items: List<T>) {
        this.items.addAll(items)
    }

    override fun onBindViewHolder(holder: V, position: Int) {
        val item = items[position]
        bind(holder, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId(viewType), parent, false)
        // Calls the abstract View-taking overload, not this method, because the parameter types
        // differ.
        return onCreateViewHolder(view, viewType)
    }

    /**
     * Adds the elements from the values argument to the existing list and calls notifyDataSetChanged
     * @param values
     */
    fun addItems(values: List<T>) {
        items.addAll(values)
        notifyDataSetChanged()
    }

    open fun bind(holder: V, item: T, position: Int) {
        holder.bind(item, position)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    /**
     * Returns the backing list itself, so edits made through it skip notifyDataSetChanged.
     */
    fun getItems() = items

    fun getPosition(item: T) = items.indexOf(item)

    abstract fun layoutId(viewType: Int): Int

    abstract fun onCreateViewHolder(view: View, viewType: Int): V

    /**
     * Removes only the first element equal to value. A value that is not found changes nothing and
     * triggers no refresh.
     */
    fun removeItem(value: T) {
        val pos = getPosition(value)
        if (pos != -1) {
            items.removeAt(pos)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears the existing list adds the elements from the values parameter then calls
     * notifyDataSetChanged.
     *
     * @param values
     */
    open fun setItems(values: List<T>) {
        items.clear()
        items.addAll(values)
        notifyDataSetChanged()
    }
}
