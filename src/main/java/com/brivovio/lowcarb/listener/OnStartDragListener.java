/*
 * Callback that receives the RecyclerView holder of the row whose drag should begin.
 */
package com.brivovio.lowcarb.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
