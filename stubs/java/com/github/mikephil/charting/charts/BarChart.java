// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar chart view that keeps its
// data and settings and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setFitBars(boolean enabled) { this.fitBars = enabled; }
    public boolean isFitBarsEnabled() { return fitBars; }

    /** The bar's rectangle in the view: x from (xMin - half a bar) to (xMax + half a bar) across
     *  the width, y from the base (0 or below) to the largest value down the height. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        outputRect.setEmpty();
        if (e == null || getData() == null) return;
        float[] range = dataRange();
        float half = getData().getBarWidth() / 2f;
        float span = range[1] - range[0] + 2 * half;
        float unit = span > 0 ? getWidth() / span : 0f;
        float left = (e.getX() - range[0]) * unit;
        float top = range[3] > range[2] ? (1f - (e.getY() - range[2]) / (range[3] - range[2])) * getHeight() : 0f;
        outputRect.set(left, top, left + 2 * half * unit, getHeight());
    }
}
