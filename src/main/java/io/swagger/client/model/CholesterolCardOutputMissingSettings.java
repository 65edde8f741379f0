/*
 * Wraps one list of UnitPrefModel entries that Gson reads from the blood_glucose key, and
 * delegates equality, hashing and printing to that list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class CholesterolCardOutputMissingSettings {
  
  /**
   * The list is stored and returned by reference. A null list means the key was missing, which is
   * different from an empty list.
   */
  @SerializedName("blood_glucose")
  private List<UnitPrefModel> bloodGlucose = null;

  @ApiModelProperty(value = "")
  public List<UnitPrefModel> getBloodGlucose() {
    return bloodGlucose;
  }

  public void setBloodGlucose(List<UnitPrefModel> bloodGlucose) {
    this.bloodGlucose = bloodGlucose;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CholesterolCardOutputMissingSettings cholesterolCardOutputMissingSettings = (CholesterolCardOutputMissingSettings) o;
    // List equality is element by element and in order, so the same entries in another order do
    // not match, and an empty list never equals null.
    return (this.bloodGlucose == null ? cholesterolCardOutputMissingSettings.bloodGlucose == null : this.bloodGlucose.equals(cholesterolCardOutputMissingSettings.bloodGlucose))
    ;
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // An empty list hashes to 1, giving 17*31 + 1 = 528, while a null list gives 527.
    hashCode = hashCode * 31 + (this.bloodGlucose == null ? 0: this.bloodGlucose.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CholesterolCardOutputMissingSettings {\n");
    
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
