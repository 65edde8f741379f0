/*
 * Carries the glucose card data: the latest reading, today's average, the reading's date as raw
 * text, a count for today, a unit label, a message, and nested objects for still-missing settings
 * and the source device. Values are plain boxed or string fields with no conversion or validation.
 * Equality, hashing and the printed form each walk all eight fields in the same order. Nested
 * objects take part through their own equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Blood-glucose card: latest value and today's figures in the user's unit (measure). Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class BloodGlucoseCardOutput   {
  
  /**
   * Boxed Float, so an absent reading stays distinct from a real 0.0; callers must null-check
   * before unboxing or they get a NullPointerException.
   */
  @SerializedName("value")
  private Float value = null;
  
  @SerializedName("average")
  private Float average = null;
  
  /**
   * Kept as the raw JSON string; no date parsing happens here, so handling the format is up to the
   * caller.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("in_range_today")
  private Integer inRangeToday = null;
  
  /**
   * Names the unit that value and average are expressed in; nothing in this class converts between
   * units.
   */
  @SerializedName("measure")
  private String measure = null;
  
  @SerializedName("message")
  private String message = null;
  
  /**
   * Nested settings object; it takes part in equals, hashCode and toString through its own
   * methods.
   */
  @SerializedName("missing_settings")
  private BloodGlucoseCardOutputMissingSettings missingSettings = null;
  
  @SerializedName("userDevice")
  private UserDevice userDevice = null;
  
  @ApiModelProperty(value = "")
  public Float getValue() {
    return value;
  }
  public void setValue(Float value) {
    this.value = value;
  }

  @ApiModelProperty(value = "")
  public Float getAverage() {
    return average;
  }
  public void setAverage(Float average) {
    this.average = average;
  }

  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }
  public void setDate(String date) {
    this.date = date;
  }

  @ApiModelProperty(value = "")
  public Integer getInRangeToday() {
    return inRangeToday;
  }
  public void setInRangeToday(Integer inRangeToday) {
    this.inRangeToday = inRangeToday;
  }

  @ApiModelProperty(value = "")
  public String getMeasure() {
    return measure;
  }
  public void setMeasure(String measure) {
    this.measure = measure;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  @ApiModelProperty(value = "")
  public BloodGlucoseCardOutputMissingSettings getMissingSettings() {
    return missingSettings;
  }
  public void setMissingSettings(BloodGlucoseCardOutputMissingSettings missingSettings) {
    this.missingSettings = missingSettings;
  }

  @ApiModelProperty(value = "")
  public UserDevice getUserDevice() {
    return userDevice;
  }
  public void setUserDevice(UserDevice userDevice) {
    this.userDevice = userDevice;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    BloodGlucoseCardOutput bloodGlucoseCardOutput = (BloodGlucoseCardOutput) o;
    // Float fields compare with Float.equals, which treats NaN as equal to NaN and 0.0f as
    // different from -0.0f, unlike the == operator.
    return (this.value == null ? bloodGlucoseCardOutput.value == null : this.value.equals(bloodGlucoseCardOutput.value)) &&
        (this.average == null ? bloodGlucoseCardOutput.average == null : this.average.equals(bloodGlucoseCardOutput.average)) &&
        (this.date == null ? bloodGlucoseCardOutput.date == null : this.date.equals(bloodGlucoseCardOutput.date)) &&
        (this.inRangeToday == null ? bloodGlucoseCardOutput.inRangeToday == null : this.inRangeToday.equals(bloodGlucoseCardOutput.inRangeToday)) &&
        (this.measure == null ? bloodGlucoseCardOutput.measure == null : this.measure.equals(bloodGlucoseCardOutput.measure)) &&
        (this.message == null ? bloodGlucoseCardOutput.message == null : this.message.equals(bloodGlucoseCardOutput.message)) &&
        (this.missingSettings == null ? bloodGlucoseCardOutput.missingSettings == null : this.missingSettings.equals(bloodGlucoseCardOutput.missingSettings)) &&
        (this.userDevice == null ? bloodGlucoseCardOutput.userDevice == null : this.userDevice.equals(bloodGlucoseCardOutput.userDevice));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // The order of these lines affects the number produced but not correctness; every field
    // compared in equals must also appear here, or equal cards could hash differently.
    result = 31 * result + (value == null ? 0: value.hashCode());
    result = 31 * result + (average == null ? 0: average.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (inRangeToday == null ? 0: inRangeToday.hashCode());
    result = 31 * result + (measure == null ? 0: measure.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    result = 31 * result + (missingSettings == null ? 0: missingSettings.hashCode());
    result = 31 * result + (userDevice == null ? 0: userDevice.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BloodGlucoseCardOutput {\n");
    
    // A null field prints as the word null, and missingSettings and userDevice appear as whatever
    // their own toString returns.
    sb.append("  value: ").append(value).append("\n");
    sb.append("  average: ").append(average).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  inRangeToday: ").append(inRangeToday).append("\n");
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  missingSettings: ").append(missingSettings).append("\n");
    sb.append("  userDevice: ").append(userDevice).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
