// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart's data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<ILineDataSet> dataSets) { super(dataSets); }
    public LineData(ILineDataSet... dataSets) { super(dataSets); }
}
