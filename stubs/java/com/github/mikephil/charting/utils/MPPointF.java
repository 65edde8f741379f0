// Stand-in for MPAndroidChart (com.github.mikephil.charting): a point in view pixels.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Points are not pooled here, so giving one back does nothing. */
    public static void recycleInstance(MPPointF instance) {
    }
}
