/*
 * Carries a summary of blood pressure figures, namely latest, previous and average systolic and
 * diastolic values plus a pulse and a measure string, as a Gson-mapped data object. Each field
 * starts null and is filled from its SerializedName key or set directly. The class does no
 * arithmetic, so the averages arrive already computed. equals, hashCode and toString cover the
 * same eight fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * BloodPressureCardOutput
 */
@ApiModel(description = "")
public class BloodPressureCardOutput {
    /**
     * Integer rather than int, so a key missing from the JSON stays null instead of becoming 0;
     * unboxing it while null throws a NullPointerException.
     */
    @SerializedName("latest_systolic")
    private Integer latestSystolic = null;

    @SerializedName("latest_diastolic")
    private Integer latestDiastolic = null;

    @SerializedName("previous_systolic")
    private Integer previousSystolic = null;

    @SerializedName("previous_diastolic")
    private Integer previousDiastolic = null;

    @SerializedName("average_systolic")
    private Integer averageSystolic = null;

    @SerializedName("average_diastolic")
    private Integer averageDiastolic = null;

    @SerializedName("pulse")
    private Integer pulse = null;

    /**
     * Free text, with no check in this class against any fixed set of values.
     */
    @SerializedName("measure")
    private String measure = null;

    @ApiModelProperty(value = "")
    public Integer getAverageDiastolic() {
        return averageDiastolic;
    }

    /**
     * Stored as given with no range check, so any Integer, including null or a negative number, is
     * accepted.
     */
    public void setAverageDiastolic(Integer averageDiastolic) {
        this.averageDiastolic = averageDiastolic;
    }

    @ApiModelProperty(value = "")
    public Integer getAverageSystolic() {
        return averageSystolic;
    }

    public void setAverageSystolic(Integer averageSystolic) {
        this.averageSystolic = averageSystolic;
    }

    @ApiModelProperty(value = "")
    public Integer getLatestDiastolic() {
        return latestDiastolic;
    }

    public void setLatestDiastolic(Integer latestDiastolic) {
        this.latestDiastolic = latestDiastolic;
    }

    @ApiModelProperty(value = "")
    public Integer getLatestSystolic() {
        return latestSystolic;
    }

    public void setLatestSystolic(Integer latestSystolic) {
        this.latestSystolic = latestSystolic;
    }

    @ApiModelProperty(value = "")
    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    @ApiModelProperty(value = "")
    public Integer getPreviousDiastolic() {
        return previousDiastolic;
    }

    public void setPreviousDiastolic(Integer previousDiastolic) {
        this.previousDiastolic = previousDiastolic;
    }

    @ApiModelProperty(value = "")
    public Integer getPreviousSystolic() {
        return previousSystolic;
    }

    public void setPreviousSystolic(Integer previousSystolic) {
        this.previousSystolic = previousSystolic;
    }

    @ApiModelProperty(value = "")
    public Integer getPulse() {
        return pulse;
    }

    public void setPulse(Integer pulse) {
        this.pulse = pulse;
    }

    /**
     * Equal only for the same runtime class with all eight fields matching by Objects.equals,
     * where two nulls count as equal; Integer values compare by numeric value, so two separately
     * boxed readings of 120 still match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BloodPressureCardOutput bloodPressureCardOutput = (BloodPressureCardOutput) o;
        return Objects.equals(this.latestSystolic, bloodPressureCardOutput.latestSystolic) &&
                Objects.equals(this.latestDiastolic, bloodPressureCardOutput.latestDiastolic) &&
                Objects.equals(this.previousSystolic, bloodPressureCardOutput.previousSystolic) &&
                Objects.equals(this.previousDiastolic, bloodPressureCardOutput.previousDiastolic) &&
                Objects.equals(this.averageSystolic, bloodPressureCardOutput.averageSystolic) &&
                Objects.equals(this.averageDiastolic, bloodPressureCardOutput.averageDiastolic) &&
                Objects.equals(this.pulse, bloodPressureCardOutput.pulse) &&
                Objects.equals(this.measure, bloodPressureCardOutput.measure);
    }

    /**
     * Uses the same eight fields in the same order as equals, so equal objects hash alike; each
     * null field adds 0 before the next multiply by 31, and the running int wraps on overflow
     * without error.
     */
    @Override
    public int hashCode() {
        // seeded with 17, then 31 * result + field hash for each field
        int result = 17;
        result = 31 * result + Objects.hashCode(latestSystolic);
        result = 31 * result + Objects.hashCode(latestDiastolic);
        result = 31 * result + Objects.hashCode(previousSystolic);
        result = 31 * result + Objects.hashCode(previousDiastolic);
        result = 31 * result + Objects.hashCode(averageSystolic);
        result = 31 * result + Objects.hashCode(averageDiastolic);
        result = 31 * result + Objects.hashCode(pulse);
        result = 31 * result + Objects.hashCode(measure);
        return result;
    }


    /**
     * Prints one indented "name: value" line per field between the class header and the closing
     * brace, with null fields shown as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BloodPressureCardOutput {\n");

        sb.append("  latestSystolic: ").append(latestSystolic).append("\n");
        sb.append("  latestDiastolic: ").append(latestDiastolic).append("\n");
        sb.append("  previousSystolic: ").append(previousSystolic).append("\n");
        sb.append("  previousDiastolic: ").append(previousDiastolic).append("\n");
        sb.append("  averageSystolic: ").append(averageSystolic).append("\n");
        sb.append("  averageDiastolic: ").append(averageDiastolic).append("\n");
        sb.append("  pulse: ").append(pulse).append("\n");
        sb.append("  measure: ").append(measure).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
