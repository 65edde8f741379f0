/*
 * Two boxed integers read from the keys min and max, with plain accessors and with equality,
 * hashing and printing over both.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Target glucose range in the user's glucose unit. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsUpdateBloodSugarTargetsModelGlucoseRange   {
  
  /**
   * Nothing here checks the pair, so a model can hold min alone, max alone, or a min greater than
   * max.
   */
  @SerializedName("min")
  private Integer min = null;
  
  @SerializedName("max")
  private Integer max = null;
  
  @ApiModelProperty(value = "")
  public Integer getMin() {
    return min;
  }
  public void setMin(Integer min) {
    this.min = min;
  }

  @ApiModelProperty(value = "")
  public Integer getMax() {
    return max;
  }
  public void setMax(Integer max) {
    this.max = max;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsUpdateBloodSugarTargetsModelGlucoseRange settingsUpdateBloodSugarTargetsModelGlucoseRange = (SettingsUpdateBloodSugarTargetsModelGlucoseRange) o;
    // Equal only when min and max each match by value, with null matching only null.
    return (this.min == null ? settingsUpdateBloodSugarTargetsModelGlucoseRange.min == null : this.min.equals(settingsUpdateBloodSugarTargetsModelGlucoseRange.min)) &&
        (this.max == null ? settingsUpdateBloodSugarTargetsModelGlucoseRange.max == null : this.max.equals(settingsUpdateBloodSugarTargetsModelGlucoseRange.max));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (min == null ? 0: min.hashCode());
    // Example: min 4 and max 10 give 31 * (31 * 17 + 4) + 10 = 31 * 531 + 10 = 16471, while
    // swapping them gives 31 * 537 + 4 = 16651, so order matters.
    result = 31 * result + (max == null ? 0: max.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateBloodSugarTargetsModelGlucoseRange {\n");
    
    sb.append("  min: ").append(min).append("\n");
    sb.append("  max: ").append(max).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
