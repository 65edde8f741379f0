/*
 * Draws a row of dots over a horizontally paged RecyclerView, one per adapter item, and redraws
 * the dot of the first visible item in the active colour. getItemOffsets reserves space below
 * every item. onDrawOver centres the row, draws every dot in the inactive colour, then asks the
 * LinearLayoutManager for the first visible item and its scroll progress to draw the highlight.
 * One Paint is reused for every dot, with its colour switched before each pass.
 */
package com.brivovio.lowcarb.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
    Description: Draws the page indicator at the bottom of a Recyclerview.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Screen density from the system resources, so the sizes below are dp values turned into
     * pixels.
     */
    private final static float DP = Resources.getSystem().getDisplayMetrics().density;

    private int mRadius = 5;
    /**
     * Divisor for the parent's height when placing the dots: 1 puts the row 50 px below the
     * parent's bottom edge, 2 puts it 50 px below the middle.
     */
    private float height;

    private int mIndicatorHeight = (int) (DP * 8);

    private float mIndicatorItemLength = DP * 8;

    private float mIndicatorItemPadding = DP * 16;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private int colorActive;
    private int colorInactive;
    private final Paint mPaint = new Paint();

    private int space = 8;

    public LinePagerIndicatorDecoration(int colorActive, int colorInactive) {
        this.colorActive = colorActive;
        this.colorInactive = colorInactive;
        this.space = 8;
        this.height = 1.0f;
        calculatehights();
        start();
    }

    public LinePagerIndicatorDecoration() {
        this.colorActive = Color.WHITE;
        this.colorInactive = -1907998;
        this.height = 2;
        start();
    }

    private void drawHighlights(Canvas c, float x, float y, int activePosition, float offset) {

        mPaint.setColor(colorActive);

        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // With the default sizes both radii equal 4*DP, since (8+16)*DP/6 equals 8*DP/2, so the
        // highlight changes size only if the length or padding is changed.
        if (offset == 0) {
            c.drawCircle(x + itemWidth * activePosition, y, mIndicatorItemLength / 2, mPaint);
        } else {
            c.drawCircle(x + itemWidth * activePosition, y, itemWidth / 6, mPaint);
        }
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // Draw a dot for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint);
            start += itemWidth;
        }
    }

    /**
     * Recomputes sizes from space; with space 8 this gives the same 8 dp length and 16 dp padding
     * as the field initialisers.
     */
    public void calculatehights() {
        this.mIndicatorHeight = (int) (DP * space);
        this.mIndicatorItemLength = DP * space;
        this.mIndicatorItemPadding = DP * 16;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves the indicator height below each item so the dots have room under the item
        // content.
        outRect.bottom = mIndicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example with DP 2, three items and a 400 px wide parent: the row is 48 px of dots plus
        // 64 px of gaps, 112 px in all, so it starts at x=144 and the dot centres sit at 144, 192
        // and 240.
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // vertical position derived from the parent's height
        final float indicatorPosY = (parent.getHeight() / height) + 50f;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = linearLayoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation((left * -1) / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    public void start() {
        this.mPaint.setStrokeWidth(DP * 8);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setAntiAlias(true);
    }

}
