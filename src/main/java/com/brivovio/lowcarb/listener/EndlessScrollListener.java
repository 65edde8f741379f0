/*
 * Callback invoked with an EndlessScrollView and four int values when its scrolling changes.
 */
package com.brivovio.lowcarb.listener;

import com.brivovio.lowcarb.utilities.EndlessScrollView;

/**
 * Listener for Scroll changes
 */
public interface EndlessScrollListener {
    void onScrollChanged(EndlessScrollView scrollView, int l, int t, int oldl,
                         int oldt);
}
