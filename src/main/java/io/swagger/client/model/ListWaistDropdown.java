/*
 * Pairs a numeric preference id with its measure text, both read from JSON by Gson; equals and
 * hashCode compare the two fields together and treat two nulls as a match.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One Waist unit choice of a settings dropdown. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListWaistDropdown   {
  
  /**
   * Boxed so an absent id stays distinguishable from 0; auto-unboxing it to int while it is null
   * throws NullPointerException.
   */
  @SerializedName("preference_id")
  private Integer preferenceId = null;
  
  @SerializedName("measure")
  private String measure = null;
  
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListWaistDropdown listWaistDropdown = (ListWaistDropdown) o;
    // Integer.equals compares values, not identity, so ids outside the small-integer cache still
    // match.
    return (this.preferenceId == null ? listWaistDropdown.preferenceId == null : this.preferenceId.equals(listWaistDropdown.preferenceId)) &&
        (this.measure == null ? listWaistDropdown.measure == null : this.measure.equals(listWaistDropdown.measure));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Integer.hashCode is the value itself: preferenceId 2 with measure null gives (31 * 17 + 2) *
    // 31 = 16399.
    result = 31 * result + (preferenceId == null ? 0: preferenceId.hashCode());
    result = 31 * result + (measure == null ? 0: measure.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListWaistDropdown {\n");
    
    // Nulls print as the word null, so an unset id or measure stays visible in logs.
    sb.append("  preferenceId: ").append(preferenceId).append("\n");
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
