// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis's settings, formatter and
// limit lines, kept and handed back.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private final List<LimitLine> limitLines = new ArrayList<>();
    private IAxisValueFormatter valueFormatter;
    private float granularity = 1f;
    private Float axisMinimum;
    private int gridColor = 0xFF808080;
    private int axisLineColor = 0xFF808080;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLimitLinesBehindData;
    private int labelCount = 6;
    private boolean forceLabels;

    public void setValueFormatter(IAxisValueFormatter formatter) { this.valueFormatter = formatter; }
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }
    /**
     * With no minimum set this stub gives 0, unlike MPAndroidChart, which computes the minimum
     * from the chart's data.
     */
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }
    public void setGridColor(int color) { this.gridColor = color; }
    public int getGridColor() { return gridColor; }
    public void setAxisLineColor(int color) { this.axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawLimitLinesBehindData(boolean enabled) { this.drawLimitLinesBehindData = enabled; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return drawLimitLinesBehindData; }
    /**
     * The count is stored as given, unlike MPAndroidChart, which clamps it to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) { this.labelCount = count; this.forceLabels = force; }
    public void setLabelCount(int count) { setLabelCount(count, false); }
    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }
    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public void removeAllLimitLines() { limitLines.clear(); }
    public List<LimitLine> getLimitLines() { return limitLines; }
}
