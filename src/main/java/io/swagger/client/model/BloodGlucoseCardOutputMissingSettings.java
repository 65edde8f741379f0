/*
 * Reports which preferences the user still has to set: a glucose range object and a list of
 * blood-glucose unit choices, both taken straight from JSON. Equality and hashing delegate to the
 * nested model and to the list, so their depth depends on those types' own equals and hashCode.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Settings the user must still choose before glucose readings show. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class BloodGlucoseCardOutputMissingSettings   {
  
  @SerializedName("glucose_range")
  private MissingGlucoseRangePrefModel glucoseRange = null;
  
  /**
   * The list is stored and returned as given, not copied, so changes made through the getter's
   * result or to the list passed to the setter show up in this object and in its hash.
   */
  @SerializedName("blood_glucose")
  private List<UnitPrefModel> bloodGlucose = null;
  
  @ApiModelProperty(value = "")
  public MissingGlucoseRangePrefModel getGlucoseRange() {
    return glucoseRange;
  }
  public void setGlucoseRange(MissingGlucoseRangePrefModel glucoseRange) {
    this.glucoseRange = glucoseRange;
  }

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
    BloodGlucoseCardOutputMissingSettings bloodGlucoseCardOutputMissingSettings = (BloodGlucoseCardOutputMissingSettings) o;
    // List equality goes element by element in order, so the same unit options in a different
    // order make two instances unequal.
    return (this.glucoseRange == null ? bloodGlucoseCardOutputMissingSettings.glucoseRange == null : this.glucoseRange.equals(bloodGlucoseCardOutputMissingSettings.glucoseRange)) &&
        (this.bloodGlucose == null ? bloodGlucoseCardOutputMissingSettings.bloodGlucose == null : this.bloodGlucose.equals(bloodGlucoseCardOutputMissingSettings.bloodGlucose));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (glucoseRange == null ? 0: glucoseRange.hashCode());
    result = 31 * result + (bloodGlucose == null ? 0: bloodGlucose.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BloodGlucoseCardOutputMissingSettings {\n");
    
    sb.append("  glucoseRange: ").append(glucoseRange).append("\n");
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
