/*
 * A collapsible card that reads its title, optional button label, content text and note text from
 * XML attributes, inflates its layout into itself and copies those texts into the child views.
 * Tapping the header shows or hides the content section and swaps the chevron to match, and
 * expand() forces it open. Taps on the button row, and on the three link keys in the note text, go
 * to the optional callback. The attributes must be read before inflation and setup, because setup
 * copies them into the views.
 */
package com.brivovio.lowcarb.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.utilities.handleUrlClicks

class CancellationInstructionView (
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs)  {

    /**
     * The down chevron is shown while the content is hidden, and the up chevron while it is
     * visible (see updateArrow).
     */
    private val openArrowRes = R.drawable.chevron_down
    private val closeArrowRes = R.drawable.chevron_up

    private lateinit var headerConstraintLayout: ConstraintLayout
    private lateinit var arrowImageView: ImageView
    private lateinit var contentLayout: LinearLayout
    private lateinit var buttonContentLayout: LinearLayout
    private lateinit var infoTextView: TextView
    private lateinit var stepsTextView: TextView
    private lateinit var titleTextView: TextView
    private lateinit var buttonTextView: TextView

    private val titleText: CharSequence
    private val buttonText: CharSequence?
    private val contentText: CharSequence
    private val noteText: CharSequence

    companion object {
        /**
         * These keys are matched exactly against the url passed to the note text's click handler;
         * any other url is ignored.
         */
        private const val googleKey = "#google"
        private const val paypalKey = "#paypal"
        private const val appleKey = "#apple"
    }

    /**
     * When callback is null, every button and link tap is dropped silently.
     */
    var callback: Callback? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CancellationInstructionView).apply {
            titleText = getText(R.styleable.CancellationInstructionView_android_text)
            // Optional button label attribute
            buttonText = getText(R.styleable.CancellationInstructionView_buttonText)
            contentText = getText(R.styleable.CancellationInstructionView_contentText)
            noteText = getText(R.styleable.CancellationInstructionView_infoText)
            // The TypedArray is recycled only after all four values are read, and it must not be
            // touched after this call.
            recycle()
        }

        // Inflation must come before setup, because setup writes to the lateinit views and reading
        // them earlier throws UninitializedPropertyAccessException.
        inflateView(context)
        setup()
    }

    private fun inflateView(context: Context) {
        // The layout is inflated with attachToRoot false and then added explicitly, so its root
        // becomes a child of this LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.cancellation_instruction_view, this, false).apply {
            titleTextView = findViewById(R.id.textView)
            headerConstraintLayout = findViewById(R.id.headerLayout)
            infoTextView = findViewById(R.id.infoTextView)
            stepsTextView = findViewById(R.id.stepsTextView)
            contentLayout = findViewById(R.id.contentLayout)
            arrowImageView = findViewById(R.id.arrowImageView)
            buttonContentLayout = findViewById(R.id.buttonContentView)
            buttonTextView = findViewById(R.id.buttonTextView)
        }
        addView(view)

        // The initial arrow follows whatever visibility contentLayout has in the layout XML.
        updateArrow()
    }

    private fun setup() {
        titleTextView.text = titleText
        infoTextView.text = noteText
        stepsTextView.text = contentText
        buttonTextView.text = buttonText

        // Only a null label hides the row; an empty label is non-null, so the row stays visible.
        buttonContentLayout.visibility =
            if(buttonText == null)
                GONE
            else
                VISIBLE

        headerConstraintLayout.setOnClickListener { toggle() }
        buttonContentLayout.setOnClickListener{ callback?.onButtonClick() }

        infoTextView.handleUrlClicks { url ->
            when(url) {
                googleKey -> callback?.onGoogleClick()
                paypalKey -> callback?.onPaypalClick()
                appleKey -> callback?.onAppleClick()
            }
        }
    }

    private fun toggle() {
        // Any state other than VISIBLE, including INVISIBLE, toggles to VISIBLE.
        contentLayout.visibility = if (contentLayout.visibility == VISIBLE) GONE else VISIBLE
        updateArrow()
    }

    private fun updateArrow() {
        val arrowRes = if (contentLayout.visibility == VISIBLE) closeArrowRes else openArrowRes
        arrowImageView.setImageResource(arrowRes)
    }

    /**
     * Calling this while the content is already open only refreshes the arrow.
     */
    fun expand() {
        contentLayout.visibility = VISIBLE
        updateArrow()
    }

    interface Callback {
        fun onButtonClick()
        fun onGoogleClick()
        fun onPaypalClick()
        fun onAppleClick()
    }
}
