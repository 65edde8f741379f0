/*
 * Wraps a single list of medication tracking entries under the JSON key medications, and bases
 * equality, hashing and text output on that one list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class MedicationActiveStatus  {
  
  /**
   * Null and an empty list are distinct. Null adds 0 to the hash, giving 527, while an empty list
   * adds 1, giving 528.
   */
  @SerializedName("medications")
  private List<MedicationTrackingModel> medications = null;

  @ApiModelProperty(value = "")
  public List<MedicationTrackingModel> getMedications() {
    return medications;
  }
  public void setMedications(List<MedicationTrackingModel> medications) {
    this.medications = medications;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MedicationActiveStatus medicationActiveStatus = (MedicationActiveStatus) o;
    // Two instances match when both lists are null, or when they are equal element by element in
    // order.
    return (this.medications == null ? medicationActiveStatus.medications == null : this.medications.equals(medicationActiveStatus.medications));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (medications == null ? 0: this.medications.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicationActiveStatus {\n");
    
    sb.append("  medications: ").append(medications).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
