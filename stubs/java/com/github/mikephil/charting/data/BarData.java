// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar chart's data sets and bar width.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }
    public BarData(IBarDataSet... dataSets) { super(dataSets); }

    public void setBarWidth(float width) { this.barWidth = width; }
    public float getBarWidth() { return barWidth; }
}
