/*
 * Carries one medication entry: treatment name, unit label, numeric dosage and creation date, each
 * read by Gson from the snake_case key in @SerializedName. The date is kept as a plain String, so
 * no parsing or format check happens here and equality compares the text exactly. All four fields
 * take part in equals, hashCode and toString in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class MedicationCardOutput  {
  
  @SerializedName("treatment_name")
  private String treatmentName = null;

  @SerializedName("unit_label")
  private String unitLabel = null;

  /**
   * Boxed Float, so a missing dosage stays null instead of 0. Gson reads the number at float
   * precision.
   */
  @SerializedName("dosage")
  private Float dosage = null;

  @SerializedName("date_created")
  private String dateCreated = null;

  @ApiModelProperty(value = "")
  public String getTreatmentName() {
    return treatmentName;
  }
  public void setTreatmentName(String treatmentName) {
    this.treatmentName = treatmentName;
  }

  @ApiModelProperty(value = "")
  public String getUnitLabel() {
    return unitLabel;
  }
  public void setUnitLabel(String unitLabel) {
    this.unitLabel = unitLabel;
  }

  @ApiModelProperty(value = "")
  public Float getDosage() {
    return dosage;
  }
  public void setDosage(Float dosage) {
    this.dosage = dosage;
  }

  @ApiModelProperty(value = "")
  public String getDateCreated() {
    return dateCreated;
  }
  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MedicationCardOutput medicationCardOutput = (MedicationCardOutput) o;
    // Float.equals compares bit patterns, so a dosage of 0.0f does not equal -0.0f, though NaN
    // equals NaN.
    return (this.treatmentName == null ? medicationCardOutput.treatmentName == null : this.treatmentName.equals(medicationCardOutput.treatmentName)) &&
        (this.unitLabel == null ? medicationCardOutput.unitLabel == null : this.unitLabel.equals(medicationCardOutput.unitLabel)) &&
        (this.dosage == null ? medicationCardOutput.dosage == null : this.dosage.equals(medicationCardOutput.dosage)) &&
        (this.dateCreated == null ? medicationCardOutput.dateCreated == null : this.dateCreated.equals(medicationCardOutput.dateCreated));
  }

  @Override
  public int hashCode() {
    // With all four fields null the hash is 17 times 31 to the fourth power, which is 15699857.
    int result = 17;
    result = 31 * result + (treatmentName == null ? 0: this.treatmentName.hashCode());
    result = 31 * result + (unitLabel == null ? 0: this.unitLabel.hashCode());
    result = 31 * result + (dosage == null ? 0: this.dosage.hashCode());
    result = 31 * result + (dateCreated == null ? 0: this.dateCreated.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicationCardOutput {\n");
    
    // Null fields appear as the text null, so a missing field and a field holding that word print
    // the same.
    sb.append("  treatmentName: ").append(treatmentName).append("\n");
    sb.append("  unitLabel: ").append(unitLabel).append("\n");
    sb.append("  dosage: ").append(dosage).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
