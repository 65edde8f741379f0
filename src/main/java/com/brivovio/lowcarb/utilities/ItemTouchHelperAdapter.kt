package com.brivovio.lowcarb.utilities

/**
 * An adapter whose rows can be dragged to another place or swiped away.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onItemDismiss(position: Int)
}
