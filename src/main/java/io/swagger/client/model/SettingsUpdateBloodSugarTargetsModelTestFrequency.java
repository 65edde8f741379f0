/*
 * Wraps one boxed integer read from the interval key, with value equality, hashing and printing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Testing interval id (BgTestingIntervals). Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsUpdateBloodSugarTargetsModelTestFrequency   {
  
  /**
   * Boxed, so an absent key stays distinct from 0, and unboxing a null here throws
   * NullPointerException.
   */
  @SerializedName("interval")
  private Integer interval = null;
  
  @ApiModelProperty(value = "")
  public Integer getInterval() {
    return interval;
  }
  public void setInterval(Integer interval) {
    this.interval = interval;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsUpdateBloodSugarTargetsModelTestFrequency settingsUpdateBloodSugarTargetsModelTestFrequency = (SettingsUpdateBloodSugarTargetsModelTestFrequency) o;
    return (this.interval == null ? settingsUpdateBloodSugarTargetsModelTestFrequency.interval == null : this.interval.equals(settingsUpdateBloodSugarTargetsModelTestFrequency.interval));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Integer.hashCode is the value, so interval 3 gives 31 * 17 + 3 = 530 and null gives 527.
    result = 31 * result + (interval == null ? 0: interval.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateBloodSugarTargetsModelTestFrequency {\n");
    
    // A null interval prints as null, not 0.
    sb.append("  interval: ").append(interval).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
