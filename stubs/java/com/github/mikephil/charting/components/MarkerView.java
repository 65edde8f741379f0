// Stand-in for MPAndroidChart (com.github.mikephil.charting): the view shown over a selected
// value, inflated from the layout it is given. Subclasses fill it in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(Chart<?> chart) { this.chartView = chart; }
    public Chart<?> getChartView() { return chartView; }

    /** Called with the selected value before the marker is shown. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    public MPPointF getOffset() { return new MPPointF(0f, 0f); }
}
