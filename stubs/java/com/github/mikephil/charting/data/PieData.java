// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie chart's single data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) { super(dataSet); }

    public IPieDataSet getDataSet() { return getDataSetByIndex(0); }
}
