package com.brivovio.lowcarb.model;

/**
 * One unit choice of a settings spinner; the spinner shows its unit.
 */
public class SettingDropdown {
    private Integer preference_id;
    private String measure;
    private String unit;

    public Integer getPreference_id() {
        return preference_id;
    }

    public void setPreference_id(Integer preference_id) {
        this.preference_id = preference_id;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return unit;
    }
}
