/*
 * Holds a frequency label and its id, both null until set. toString returns the frequency label
 * for display in lists.
 */
package com.brivovio.lowcarb.model;

public class MedicationFrequencyModel {


    private Integer ID = null;
    private String frequency = null;

    public String getFrequency() {
        return frequency;
    }

    public Integer getID() {
        return ID;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setID(Integer iD) {
        ID = iD;
    }

    public String toString() {
        return frequency;
    }


}
