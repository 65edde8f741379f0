// Stand-in for MPAndroidChart (com.github.mikephil.charting): base of the chart views. It keeps
// the data, settings and listeners it is given and hands them back; it draws nothing beyond an
// empty view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private MarkerView marker;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted;
    private String noDataText = "No chart data available.";
    private int noDataTextColor;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float extraTopOffset;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }
    public T getData() { return data; }

    /** Drops the data and any selection. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /**
     * This only redraws, while MPAndroidChart's version first recalculates the axis ranges, legend
     * and offsets from the data.
     */
    public void notifyDataSetChanged() { invalidate(); }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }

    public void setMarker(MarkerView marker) { this.marker = marker; }
    public MarkerView getMarker() { return marker; }

    public void setOnChartGestureListener(OnChartGestureListener l) { this.gestureListener = l; }
    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { this.selectionListener = l; }
    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return selectionListener; }

    /** Null or empty clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }
    public Highlight[] getHighlighted() { return highlighted; }

    public void setNoDataText(String text) { this.noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public void setNoDataTextColor(int color) { this.noDataTextColor = color; }
    public int getNoDataTextColor() { return noDataTextColor; }
    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { this.highlightPerTap = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }
    public void setExtraTopOffset(float offset) { this.extraTopOffset = offset; }
    public float getExtraTopOffset() { return extraTopOffset; }

    /** Nothing is drawn, so there is nothing to animate. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }
}
