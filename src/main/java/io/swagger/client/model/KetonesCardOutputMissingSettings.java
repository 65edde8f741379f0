/*
 * Wraps the single list read from the JSON key blood_glucose, and is nested inside
 * KetonesCardOutput. equals, hashCode and toString all hand off to the list's own methods, so
 * their results depend on how UnitPrefModel defines equals and hashCode.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Settings the user must still choose before ketones readings show. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class KetonesCardOutputMissingSettings   {
  
  @SerializedName("blood_glucose")
  private List<UnitPrefModel> bloodGlucose = null;
  
  /**
   * Returns the stored list itself, so any change a caller makes to it shows up in this object and
   * in its hash.
   */
  @ApiModelProperty(value = "")
  public List<UnitPrefModel> getBloodGlucose() {
    return bloodGlucose;
  }
  public void setBloodGlucose(List<UnitPrefModel> bloodGlucose) {
    this.bloodGlucose = bloodGlucose;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    KetonesCardOutputMissingSettings ketonesCardOutputMissingSettings = (KetonesCardOutputMissingSettings) o;
    // List.equals is order-sensitive, so the same entries in a different order make two objects
    // unequal.
    return (this.bloodGlucose == null ? ketonesCardOutputMissingSettings.bloodGlucose == null : this.bloodGlucose.equals(ketonesCardOutputMissingSettings.bloodGlucose));
  }

  @Override
  public int hashCode() {
    // A null list gives 17 * 31 + 0 = 527, while an empty list hashes to 1 and gives 528.
    int result = 17;
    result = 31 * result + (bloodGlucose == null ? 0: bloodGlucose.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class KetonesCardOutputMissingSettings {\n");
    
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
