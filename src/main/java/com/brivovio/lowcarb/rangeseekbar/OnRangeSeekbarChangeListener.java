package com.brivovio.lowcarb.rangeseekbar;

/**
 * Told the selected range each time it changes.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
