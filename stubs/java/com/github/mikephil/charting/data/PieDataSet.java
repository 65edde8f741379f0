// Stand-in for MPAndroidChart (com.github.mikephil.charting): pie slices and their spacing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * Stored as given, unlike MPAndroidChart, which clamps it to between 0 and 20 and converts dp
     * to pixels.
     */
    public void setSliceSpace(float space) { this.sliceSpace = space; }
    public float getSliceSpace() { return sliceSpace; }
    public void setSelectionShift(float shift) { this.selectionShift = shift; }
    public float getSelectionShift() { return selectionShift; }
}
