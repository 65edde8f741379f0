// Stand-in for MPAndroidChart (com.github.mikephil.charting): what every data set hands back.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    YAxis.AxisDependency getAxisDependency();
    int getEntryCount();
    T getEntryForIndex(int index);
    String getLabel();
}
