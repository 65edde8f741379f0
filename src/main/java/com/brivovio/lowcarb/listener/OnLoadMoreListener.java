/*
 * Argument-less callback invoked when more items should be loaded.
 */
package com.brivovio.lowcarb.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
