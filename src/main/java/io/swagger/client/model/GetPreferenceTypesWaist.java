/*
 * Holds the preference_id, measure and unit that Gson reads from one waist entry, as an Integer
 * and two Strings with plain getters and setters. equals compares all three with null-safe checks,
 * hashCode combines them with the 17 and 31 scheme, and toString lists them one per line in the
 * same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One Waist unit choice. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class GetPreferenceTypesWaist   {
  
  /**
   * Integer, not int, so an unset id can be stored as null; Integer.equals compares values, not
   * identity.
   */
  @SerializedName("preference_id")
  private Integer preferenceId = null;
  
  @SerializedName("measure")
  private String measure = null;
  
  @SerializedName("unit")
  private String unit = null;
  
  @ApiModelProperty(value = "")
  public Integer getPreferenceId() {
    return preferenceId;
  }
  public void setPreferenceId(Integer preferenceId) {
    this.preferenceId = preferenceId;
  }

  @ApiModelProperty(value = "")
  public String getMeasure() {
    return measure;
  }
  public void setMeasure(String measure) {
    this.measure = measure;
  }

  @ApiModelProperty(value = "")
  public String getUnit() {
    return unit;
  }
  /**
   * Changing a field while the object sits in a hash set or serves as a map key leaves it filed
   * under its old hash.
   */
  public void setUnit(String unit) {
    this.unit = unit;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    // Null and any object of another runtime class, subclasses included, give false here.
    if (o == null || getClass() != o.getClass())
      return false;
    GetPreferenceTypesWaist getPreferenceTypesWaist = (GetPreferenceTypesWaist) o;
    return (this.preferenceId == null ? getPreferenceTypesWaist.preferenceId == null : this.preferenceId.equals(getPreferenceTypesWaist.preferenceId)) &&
        (this.measure == null ? getPreferenceTypesWaist.measure == null : this.measure.equals(getPreferenceTypesWaist.measure)) &&
        (this.unit == null ? getPreferenceTypesWaist.unit == null : this.unit.equals(getPreferenceTypesWaist.unit));
  }

  @Override
  public int hashCode() {
    // Worked case: id 1 with null measure and unit gives 17, then 31*17+1 = 528, then 16368, then
    // 507408.
    int result = 17;
    result = 31 * result + (preferenceId == null ? 0: preferenceId.hashCode());
    result = 31 * result + (measure == null ? 0: measure.hashCode());
    result = 31 * result + (unit == null ? 0: unit.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetPreferenceTypesWaist {\n");
    
    sb.append("  preferenceId: ").append(preferenceId).append("\n");
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("  unit: ").append(unit).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
