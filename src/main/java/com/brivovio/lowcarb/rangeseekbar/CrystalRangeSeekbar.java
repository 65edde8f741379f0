/*
 * Draws a grey track, a highlighted segment between the two selected values and a round thumb at
 * each end, with positions mapped from values by xOf and back by valueOf. The setters only store
 * bounds, start values and colours and return this for chaining. The selection changes only in
 * apply and onTouchEvent, and both redraw and notify the listener. A press picks the nearer thumb
 * and drags it, never past the other thumb.
 */
package com.brivovio.lowcarb.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that selects a range between a minimum and a maximum. The
 * start values and bounds take effect on apply(); dragging a thumb moves the nearer end of the
 * range and tells the listener.
 */
public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0;
    private float maxValue = 100;
    /**
     * Start values are read only by apply; changing them afterwards has no effect until apply runs
     * again.
     */
    private float minStartValue = 0;
    private float maxStartValue = 100;
    /**
     * The live selection. minValue <= selectedMin <= selectedMax <= maxValue holds after apply,
     * and drags keep it as long as the bounds are not changed without a new apply.
     */
    private float selectedMin = 0;
    private float selectedMax = 100;
    private int barColor = Color.LTGRAY;
    private int barHighlightColor = Color.DKGRAY;
    private int leftThumbColor = Color.BLACK;
    private int rightThumbColor = Color.BLACK;
    private int leftThumbHighlightColor = Color.BLACK;
    private int rightThumbHighlightColor = Color.BLACK;
    /**
     * Which thumb the current gesture moves; chosen on ACTION_DOWN and kept until the next press.
     */
    private boolean draggingLeft;
    private boolean pressed;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        super(context);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setBarColor(int color) {
        barColor = color;
        return this;
    }

    public CrystalRangeSeekbar setBarHighlightColor(int color) {
        barHighlightColor = color;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbColor(int color) {
        leftThumbColor = color;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbColor(int color) {
        rightThumbColor = color;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbHighlightColor(int color) {
        leftThumbHighlightColor = color;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbHighlightColor(int color) {
        rightThumbHighlightColor = color;
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the bounds and start values set before, keeping the range inside the bounds.
     */
    public void apply() {
        selectedMin = clamp(minStartValue);
        // Taking the max keeps an inverted pair from crossing. For example, bounds 0..100 with
        // starts 70 and 30 give selectedMin 70 and selectedMax 70.
        selectedMax = Math.max(selectedMin, clamp(maxStartValue));
        invalidate();
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    /**
     * The thumb radius is a quarter of the view height, so the default 32 dp height gives 8 dp
     * thumbs.
     */
    private float radius() {
        return getHeight() / 4f;
    }

    /**
     * Maps a value linearly onto the track, which is inset by the padding plus one radius at each
     * end so the thumbs stay fully visible. With width 200, no padding, radius 8 and bounds
     * 0..100, value 50 lands at 8 + 0.5 × 184 = 100. A zero range puts every value at the left
     * end.
     */
    private float xOf(float value) {
        float range = maxValue - minValue;
        float fraction = range == 0 ? 0 : (value - minValue) / range;
        return getPaddingLeft() + radius() + fraction * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius());
    }

    /**
     * Inverse of xOf, with the result clamped to the bounds, so touches beyond either end snap to
     * minValue or maxValue. A track with no width maps every x to minValue.
     */
    private float valueOf(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius();
        float fraction = width <= 0 ? 0 : (x - getPaddingLeft() - radius()) / width;
        return clamp(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 32 dp of height; resolveSize still lets an exact or smaller height from the
        // parent win.
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(barColor);
        canvas.drawLine(xOf(minValue), cy, xOf(maxValue), cy, paint);
        paint.setColor(barHighlightColor);
        canvas.drawLine(xOf(selectedMin), cy, xOf(selectedMax), cy, paint);
        paint.setColor(pressed && draggingLeft ? leftThumbHighlightColor : leftThumbColor);
        canvas.drawCircle(xOf(selectedMin), cy, radius(), paint);
        paint.setColor(pressed && !draggingLeft ? rightThumbHighlightColor : rightThumbColor);
        canvas.drawCircle(xOf(selectedMax), cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the nearer thumb, and the left one on a tie. When both thumbs sit on the
                // same value and the touch is to their right, the right thumb is taken instead,
                // since the left one could not move past it.
                draggingLeft = Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)
                        && !(selectedMin == selectedMax && value > selectedMax);
                pressed = true;
                // Stops a scrolling parent from taking over the gesture while a thumb is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    selectedMin = Math.min(value, selectedMax);
                } else {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release only clears the highlight; the listener already heard the last value
                // during the moves.
                pressed = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
