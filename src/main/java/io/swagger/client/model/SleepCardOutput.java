/*
 * Keeps two nullable Float values and a nullable Integer under the JSON keys average, hours and
 * quality, which Gson fills through the fields. The same three keys and types appear in
 * SleepTrackingModel, but the classes share no code, and an instance of one is never equal to an
 * instance of the other because equals requires the same class.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class SleepCardOutput {

  
  @SerializedName("average")
  private Float average = null;

  
  @SerializedName("hours")
  private Float hours = null;

  
  @SerializedName("quality")
  private Integer quality = null;

  
  @ApiModelProperty(value = "")  public Float getAverage() {
    return average;
  }

  
  @ApiModelProperty(value = "")  public Float getHours() {
    return hours;
  }

  
  @ApiModelProperty(value = "")  public Integer getQuality() {
    return quality;
  }

  public void setAverage(Float average) {
    this.average = average;
  }
  public void setHours(Float hours) {
    this.hours = hours;
  }
  public void setQuality(Integer quality) {
    this.quality = quality;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SleepCardOutput sleepCardOutput = (SleepCardOutput) o;

    // Float.equals compares bit patterns: NaN equals NaN, while 0.0f and -0.0f differ, unlike with
    // the == operator.
    return (this.average == null ? sleepCardOutput.average == null : this.average.equals(sleepCardOutput.average))
      && (this.hours == null ? sleepCardOutput.hours == null : this.hours.equals(sleepCardOutput.hours))
      && (this.quality == null ? sleepCardOutput.quality == null : this.quality.equals(sleepCardOutput.quality));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Float.hashCode is the float's bit pattern as an int, so values that compare equal above also
    // hash alike.
    result = 31 * result + (average == null ? 0 : this.average.hashCode());
    result = 31 * result + (hours == null ? 0 : this.hours.hashCode());
    result = 31 * result + (quality == null ? 0 : this.quality.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SleepCardOutput {\n");
    
    sb.append("  average: ").append(average).append("\n");
    sb.append("  hours: ").append(hours).append("\n");
    sb.append("  quality: ").append(quality).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
