/*
 * Holds a medication's treatment name and unit label, each with a getter and setter, plus a dosage
 * id that can be set. toString returns the treatment name.
 */
package com.brivovio.lowcarb.model;

public class MedicationModel {

    private String treatmentName = null;
    private Float dosage = null;
    private Integer dosageId = null;
    private String unitLabel = null;
    private String dateCreated = null;
    private Integer trackingId = null;

    public String getTreatmentName() {
        return treatmentName;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public void setActive(Boolean active) {
    }


    public void setDosageId(Integer dosageId) {
        this.dosageId = dosageId;
    }


    public void setFrequencyId(Integer frequencyId) {
    }

    public void setFrequencyLabel(String frequencyLabel) {
    }

    public void setTreatmentId(Integer treatmentId) {
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }

    public void setUnitId(Integer unitId) {
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }


    /**
     * Returns the treatment name only, so a list showing these objects through toString displays
     * that name, or null when unset.
     */
    public String toString() {
        return treatmentName;
    }

}
