// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line series and its line settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private int circleColor;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int fillAlpha = 85;
    private int fillColor;
    private boolean drawCircleHole = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
    public void setCircleColor(int color) { this.circleColor = color; }
    public int getCircleColor() { return circleColor; }
    /**
     * Stored as given, unlike MPAndroidChart, which caps the width at 10 and converts it from dp
     * to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }
    public float getLineWidth() { return lineWidth; }
    public void setCircleRadius(float radius) { this.circleRadius = radius; }
    public float getCircleRadius() { return circleRadius; }
    public void setFillAlpha(int alpha) { this.fillAlpha = alpha; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillColor(int color) { this.fillColor = color; }
    public int getFillColor() { return fillColor; }
    public void setDrawCircleHole(boolean enabled) { this.drawCircleHole = enabled; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
}
