// Stand-in for MPAndroidChart (com.github.mikephil.charting): a limit line on an axis, with its
// label and look.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = 0xFFED5B5B;
    private float[] dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }
    public String getLabel() { return label; }
    /**
     * The width is stored as given, unlike MPAndroidChart, which clamps it to between 0.2 and 12
     * and converts it from dp to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }
    public float getLineWidth() { return lineWidth; }
    public void setLineColor(int color) { this.lineColor = color; }
    public int getLineColor() { return lineColor; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dash = new float[]{lineLength, spaceLength, phase};
    }
    public boolean isDashedLineEnabled() { return dash != null; }
    public void setLabelPosition(LimitLabelPosition position) { this.labelPosition = position; }
    public LimitLabelPosition getLabelPosition() { return labelPosition; }
}
