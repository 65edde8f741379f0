/*
 * Rewrites a TextView's URL spans so that taps go to a callback, and scrolls a NestedScrollView so
 * a descendant view comes into sight. Both functions work only on the views passed in and keep no
 * state between calls.
 */
package com.brivovio.lowcarb.utilities

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView

// Replaces URL spans with clickable spans that pass the URL to the callback.
fun TextView.handleUrlClicks(callback: ((String) -> Unit)? = null) {
    val spannableText = SpannableStringBuilder.valueOf(text)
    // getSpans returns an array copy, so removing spans inside this loop does not disturb the
    // iteration.
    spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callback?.invoke(span.url)
                }
            },
            spannableText.getSpanStart(span),
            spannableText.getSpanEnd(span),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The URLSpan is dropped so that its own click handling does not also run alongside the
        // callback.
        spannableText.removeSpan(span)
    }
    text = spannableText
    // Without LinkMovementMethod, a ClickableSpan does not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun NestedScrollView.scrollToInvalidInputView(view: View) {
    // Accumulate top offsets of the view's ancestors up to the enclosing NestedScrollView
    var top = view.top - view.height
    var v = view
    do {
        val parent = v.parent
        if (parent is NestedScrollView)
            break
        // The loop stops only at a NestedScrollView ancestor, so the view must be nested inside
        // one.
        v = parent as View
        top += v.top
    } while (true)
    val result = top
    // The scroll is posted to the main thread and uses the offset computed before posting.
    Handler(Looper.getMainLooper()).post {
        smoothScrollTo(0, result)
    }
}
