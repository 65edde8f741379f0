// Stand-in for MPAndroidChart (com.github.mikephil.charting): line and bar charts' shared part,
// their two y axes and viewport settings. Nothing is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground = true;
    /**
     * These touch flags are only stored, and nothing here reads them; in MPAndroidChart, the
     * chart's touch handling checks them.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private float centerX;
    private float centerY;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public YAxis getAxis(YAxis.AxisDependency side) { return side == YAxis.AxisDependency.LEFT ? axisLeft : axisRight; }

    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }
    public boolean isDrawGridBackgroundEnabled() { return drawGridBackground; }
    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }
    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { this.doubleTapToZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }

    /** Keeps the value the view is to be centred on; there is no viewport to move. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        this.centerX = xValue;
        this.centerY = yValue;
        invalidate();
    }
    public float getCenterX() { return centerX; }
    public float getCenterY() { return centerY; }

    /** Where an entry falls in the view, scaling the data's range linearly to the view's size. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        if (e == null) return null;
        float[] range = dataRange();
        float px = range[1] > range[0] ? (e.getX() - range[0]) / (range[1] - range[0]) * getWidth() : 0f;
        float py = range[3] > range[2] ? (1f - (e.getY() - range[2]) / (range[3] - range[2])) * getHeight() : 0f;
        return new MPPointF(px, py);
    }

    /** Smallest and largest x, then y, over all entries: {xMin, xMax, yMin, yMax}. */
    protected float[] dataRange() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        if (getData() != null) {
            for (IDataSet<? extends Entry> set : getData().getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry en = set.getEntryForIndex(i);
                    r[0] = Math.min(r[0], en.getX());
                    r[1] = Math.max(r[1], en.getX());
                    r[2] = Math.min(r[2], Math.min(0f, en.getY()));
                    r[3] = Math.max(r[3], en.getY());
                }
            }
        }
        return r[0] > r[1] ? new float[]{0f, 0f, 0f, 0f} : r;
    }
}
