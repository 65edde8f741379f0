// Stand-in for MPAndroidChart (com.github.mikephil.charting): the entries of one series and the
// settings given to it. Nothing is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private List<T> values;
    private final String label;
    /**
     * A new set here has no colors, unlike MPAndroidChart, which starts each data set with one
     * default color.
     */
    private final List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true;
    private int highLightColor;
    private int valueTextColor;
    private float valueTextSize;
    private boolean drawIcons = true;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public void setValues(List<T> values) { this.values = values == null ? new ArrayList<>() : values; }
    public List<T> getValues() { return values; }
    @Override public int getEntryCount() { return values.size(); }
    @Override public T getEntryForIndex(int index) { return values.get(index); }
    @Override public String getLabel() { return label; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { this.axisDependency = dependency; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    public void setColor(int color) { colors.clear(); colors.add(color); }
    public void setColors(List<Integer> colors) { this.colors.clear(); this.colors.addAll(colors); }
    public List<Integer> getColors() { return colors; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setHighLightColor(int color) { this.highLightColor = color; }
    public int getHighLightColor() { return highLightColor; }
    public void setValueTextColor(int color) { this.valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
    /**
     * Stored as given and 0 by default, unlike MPAndroidChart, which converts the size from dp to
     * pixels.
     */
    public void setValueTextSize(float size) { this.valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }
    public void setDrawIcons(boolean enabled) { this.drawIcons = enabled; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
}
