/*
 * Draws an ordered-list label such as "3. " in a paragraph's leading margin and reserves the
 * label's measured width as the indent.
 */
package com.brivovio.lowcarb.htmltextview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

class NumberSpan implements LeadingMarginSpan {
    private final String mNumber;
    private final int mTextWidth;

    public NumberSpan(TextPaint paint, int number) {
        mNumber = number + ". ";
        // Measured once with the paint given at construction, so the indent follows that paint's
        // text size rather than the paint later passed in for drawing.
        mTextWidth = (int) paint.measureText(mNumber);
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draws only on the line where this span starts, so wrapped lines of the same item are
        // indented but carry no repeated number.
        if ((text instanceof Spanned)
                && ((Spanned) text).getSpanStart(this) == start)
            canvas.drawText(mNumber, x, baseline, paint);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return mTextWidth;
    }
}
