/*
 * A row with a tick icon and a label, whose label color and icon show a pass or fail state. The
 * label text and both colors come from XML attributes, and each color falls back to black when its
 * attribute is missing. The view starts in the error state, and callers switch it with success()
 * and error(), which can be called in any order and any number of times.
 */
package com.brivovio.lowcarb.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.brivovio.lowcarb.R

class ValidationView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView

    /**
     * The inactive tick marks the failing state and the filled tick marks the passing one.
     */
    private val errorImage = R.drawable.ic_small_circle_tick_inactive
    private val successImage  = R.drawable.ic_small_circle_tick
    private val text: CharSequence
    /**
     * textColor is used only by success(), while errorTextColor is used for the error state and
     * the initial look.
     */
    @ColorInt private val textColor: Int
    @ColorInt private val errorTextColor: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ValidationView).apply {
            text = getText(R.styleable.ValidationView_android_text)
            textColor = getColor(R.styleable.ValidationView_android_textColor, android.graphics.Color.BLACK)
            errorTextColor = getColor(R.styleable.ValidationView_errorTextColor, android.graphics.Color.BLACK)
            recycle()
        }

        inflateView(context)
        setup()
    }

    private fun inflateView(context: Context) {
        // The layout is inflated with attachToRoot false and then added by addView, so the
        // inflated root becomes this view's child.
        val view = LayoutInflater.from(context).inflate(R.layout.validation_view, this, false).apply {
            textView = findViewById(R.id.textView)
            imageView = findViewById(R.id.imageView)
        }
        addView(view)
    }

    /**
     * The initial look matches error(), so a fresh view reads as failing until success() is
     * called.
     */
    private fun setup() {
        textView.text = text
        textView.setTextColor(errorTextColor)
        imageView.setImageResource(errorImage)
    }

    fun error() {
        textView.setTextColor(errorTextColor)
        imageView.setImageResource(errorImage)
    }

    fun success() {
        textView.setTextColor(textColor)
        imageView.setImageResource(successImage)
    }
}
