/*
 * Holds a lower and an upper glucose bound that Gson reads from and writes to the JSON keys min
 * and max. The getters and setters give plain access to the two fields. equals, hashCode and
 * toString all read both values in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Target glucose range. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsUpdateModelGlucoseRange   {
  
  /**
   * Integer rather than int, so a key missing from the JSON stays null instead of becoming 0.
   * Nothing here ties min to max, so either one may be null on its own.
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


  /**
   * Null matches only null, so two fresh instances compare equal. The getClass check keeps
   * subclasses from ever matching.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsUpdateModelGlucoseRange settingsUpdateModelGlucoseRange = (SettingsUpdateModelGlucoseRange) o;
    return (this.min == null ? settingsUpdateModelGlucoseRange.min == null : this.min.equals(settingsUpdateModelGlucoseRange.min)) &&
        (this.max == null ? settingsUpdateModelGlucoseRange.max == null : this.max.equals(settingsUpdateModelGlucoseRange.max));
  }

  /**
   * Worked example: min 70 and max 180 give 17*31+70=597, then 597*31+180=18687. With both fields
   * null the result is 16337.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (min == null ? 0: min.hashCode());
    result = 31 * result + (max == null ? 0: max.hashCode());
    return result;
  }

  /**
   * A null field prints as the word null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateModelGlucoseRange {\n");
    
    sb.append("  min: ").append(min).append("\n");
    sb.append("  max: ").append(max).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
