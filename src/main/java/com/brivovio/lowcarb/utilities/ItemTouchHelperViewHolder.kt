package com.brivovio.lowcarb.utilities

/**
 * A row told when a drag or swipe of it starts and ends.
 */
interface ItemTouchHelperViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
