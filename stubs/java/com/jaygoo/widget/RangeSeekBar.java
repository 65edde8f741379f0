// Stand-in for the com.jaygoo.widget RangeSeekBar library: a small working two-thumb range bar.
// The range comes from android:min / android:max in the layout (default 0..100); dragging moves
// the nearer thumb and reports the range to the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float left = 0f;
    private float right = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The range is read from android:min and android:max here, whereas the library's
            // RangeSeekBar takes its range from its own rsb_min and rsb_max attributes.
            min = attrs.getAttributeFloatValue(ANDROID_NS, "min", min);
            max = Math.max(min, attrs.getAttributeFloatValue(ANDROID_NS, "max", max));
        }
        left = min;
        right = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets both thumbs, kept inside the range and in order. */
    public void setProgress(float leftValue, float rightValue) {
        left = clamp(Math.min(leftValue, rightValue));
        right = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 3f;
        float cy = getHeight() / 2f;
        float xl = toX(left, radius);
        float xr = toX(right, radius);
        paint.setStrokeWidth(radius / 2f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xl, cy, xr, cy, paint);
        canvas.drawCircle(xl, cy, radius, paint);
        canvas.drawCircle(xr, cy, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float radius = getHeight() / 3f;
        float value = toValue(event.getX(), radius);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - left) <= Math.abs(value - right) && !(left == right && value > right);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(value);
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float value) {
        if (draggingLeft) left = Math.min(value, right);
        else right = Math.max(value, left);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, true);
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float toX(float value, float radius) {
        float track = getWidth() - 2 * radius;
        return max > min ? radius + (value - min) / (max - min) * track : radius;
    }

    private float toValue(float x, float radius) {
        float track = getWidth() - 2 * radius;
        return track > 0 ? clamp(min + (x - radius) / track * (max - min)) : min;
    }
}
