package com.brivovio.lowcarb.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows HTML (post contents), with working links and images loaded by an
 * image getter.
 */
public class HtmlTextView extends AppCompatTextView {
    /** Set by LocalLinkMovementMethod when a touch lands on a link. */
    boolean linkHit;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        setMovementMethod(LocalLinkMovementMethod.getInstance());
    }

    /**
     * A touch on a link is handled by the link; other touches leave the view to its parents, so a
     * scrolling parent keeps scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        linkHit = false;
        super.onTouchEvent(event);
        return linkHit;
    }
}
