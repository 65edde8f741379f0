// Stand-in for MPAndroidChart (com.github.mikephil.charting): settings shared by axes, legend,
// description and limit lines. Kept and handed back, never drawn.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setTextColor(int color) { this.textColor = color; }
    public int getTextColor() { return textColor; }
    public void setTextSize(float size) { this.textSize = size; }
    public float getTextSize() { return textSize; }
}
