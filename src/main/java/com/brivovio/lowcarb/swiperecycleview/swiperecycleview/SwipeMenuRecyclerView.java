/*
 * Adds no behaviour of its own. The three constructors pass straight to RecyclerView's, so the
 * class can be created in code or inflated from layout XML with an optional style attribute.
 */
package com.brivovio.lowcarb.swiperecycleview.swiperecycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list whose rows are SwipeHorizontalMenuLayouts; the rows handle their own swiping.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
