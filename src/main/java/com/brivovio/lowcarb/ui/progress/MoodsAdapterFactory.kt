/*
 * Supplies a new SectionedGridAdapter on every call, wherever a no-argument factory function is
 * expected.
 */
package com.brivovio.lowcarb.ui.progress

import com.brivovio.lowcarb.gridview.SectionedGridAdapter

internal object MoodsAdapterFactory: () -> SectionedGridAdapter {
    override fun invoke(): SectionedGridAdapter = SectionedGridAdapter()
}
