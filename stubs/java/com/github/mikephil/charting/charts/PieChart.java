// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie chart view that keeps its
// data and settings and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

/**
 * Unlike MPAndroidChart, this stub only stores the settings and never invalidates or redraws the
 * view.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private int transparentCircleColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setUsePercentValues(boolean enabled) { this.usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    public void setCenterText(CharSequence text) { this.centerText = text == null ? "" : text; }
    public CharSequence getCenterText() { return centerText; }
    public void setDrawHoleEnabled(boolean enabled) { this.drawHole = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setHoleColor(int color) { this.holeColor = color; }
    public int getHoleColor() { return holeColor; }
    public void setTransparentCircleColor(int color) { this.transparentCircleColor = color; }
    public int getTransparentCircleColor() { return transparentCircleColor; }
    public void setTransparentCircleAlpha(int alpha) { this.transparentCircleAlpha = alpha; }
    public int getTransparentCircleAlpha() { return transparentCircleAlpha; }
    public void setHoleRadius(float percent) { this.holeRadius = percent; }
    public float getHoleRadius() { return holeRadius; }
    public void setTransparentCircleRadius(float percent) { this.transparentCircleRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setDrawCenterText(boolean enabled) { this.drawCenterText = enabled; }
    public boolean isDrawCenterTextEnabled() { return drawCenterText; }
    /**
     * The angle is kept exactly as given, unlike MPAndroidChart, which normalizes it into 0 to 360
     * degrees, so setting 450 reads back 90 there but 450 here.
     */
    public void setRotationAngle(float angle) { this.rotationAngle = angle; }
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationEnabled(boolean enabled) { this.rotationEnabled = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }
}
