package com.brivovio.lowcarb.utilities

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.brivovio.lowcarb.listener.EndlessScrollListener

/**
 * A scroll view that reports each scroll change to its listener, which loads more entries when
 * the end is reached.
 */
class EndlessScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollViewListener: EndlessScrollListener? = null

    fun setScrollViewListener(listener: EndlessScrollListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollViewListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
