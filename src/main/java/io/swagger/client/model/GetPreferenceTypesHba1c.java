/*
 * Carries one unit choice from JSON: Gson copies preference_id into an Integer and measure and
 * unit into Strings, and the setters store values as given without checks. equals, hashCode and
 * toString use the same three fields, so a field added here must be added to all three to keep
 * equal objects hashing equal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One Hba1c unit choice. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class GetPreferenceTypesHba1c   {
  
  /**
   * The annotation string, not the field name, is the key Gson matches, so renaming the field
   * keeps the mapping but changing the string stops Gson from filling it.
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
  public void setUnit(String unit) {
    this.unit = unit;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    // Uses getClass, so an instance of a subclass is never equal to one of this class.
    if (o == null || getClass() != o.getClass())
      return false;
    GetPreferenceTypesHba1c getPreferenceTypesHba1c = (GetPreferenceTypesHba1c) o;
    return (this.preferenceId == null ? getPreferenceTypesHba1c.preferenceId == null : this.preferenceId.equals(getPreferenceTypesHba1c.preferenceId)) &&
        (this.measure == null ? getPreferenceTypesHba1c.measure == null : this.measure.equals(getPreferenceTypesHba1c.measure)) &&
        (this.unit == null ? getPreferenceTypesHba1c.unit == null : this.unit.equals(getPreferenceTypesHba1c.unit));
  }

  @Override
  public int hashCode() {
    // Starts at 17; each of the three steps multiplies by 31 and adds the field's hash, or 0 for
    // null, so an all-null object ends at 506447.
    int result = 17;
    result = 31 * result + (preferenceId == null ? 0: preferenceId.hashCode());
    result = 31 * result + (measure == null ? 0: measure.hashCode());
    result = 31 * result + (unit == null ? 0: unit.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetPreferenceTypesHba1c {\n");
    
    sb.append("  preferenceId: ").append(preferenceId).append("\n");
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("  unit: ").append(unit).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
