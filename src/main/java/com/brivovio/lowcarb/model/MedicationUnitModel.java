/*
 * Holds a medication unit's id and label, both null until set. toString returns the label, so
 * lists built from these objects show it.
 */
package com.brivovio.lowcarb.model;

public class MedicationUnitModel {

    private Integer ID = null;
    private String regimeUnitLabel = null;

    public Integer getID() {
        return ID;
    }

    public String getRegimeUnitLabel() {
        return regimeUnitLabel;
    }

    public void setID(Integer iD) {
        ID = iD;
    }

    public void setRegimeUnitLabel(String regimeUnitLabel) {
        this.regimeUnitLabel = regimeUnitLabel;
    }
    public String toString() {
        return regimeUnitLabel;
    }
}
