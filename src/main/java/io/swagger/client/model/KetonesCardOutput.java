/*
 * Holds the ketones summary card that Gson decodes from JSON, where each @SerializedName key fills
 * its matching field. Callers read and change the six fields through plain getters and setters.
 * equals, hashCode and toString each walk the same six fields in the same order, so a field added
 * later must be added to all three. missingSettings holds a nested
 * KetonesCardOutputMissingSettings, and this class calls that object's own equals, hashCode and
 * toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Ketones card: latest value in the user's unit and how often readings were taken. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class KetonesCardOutput   {
  
  /**
   * Boxed Float rather than float, so a card with no value can be told apart from a value of 0.
   */
  @SerializedName("latest_value")
  private Float latestValue = null;
  
  /**
   * Kept as the raw JSON text; nothing in this class parses it as a date or time.
   */
  @SerializedName("last_occurrence")
  private String lastOccurrence = null;
  
  /**
   * Boxed Integer, so an absent count and a count of 0 stay different.
   */
  @SerializedName("total_occurrence")
  private Integer totalOccurrence = null;
  
  @SerializedName("measure")
  private String measure = null;
  
  @SerializedName("message")
  private String message = null;
  
  /**
   * The nested object compares and hashes through its own list of UnitPrefModel entries.
   */
  @SerializedName("missing_settings")
  private KetonesCardOutputMissingSettings missingSettings = null;
  
  @ApiModelProperty(value = "")
  public Float getLatestValue() {
    return latestValue;
  }
  public void setLatestValue(Float latestValue) {
    this.latestValue = latestValue;
  }

  @ApiModelProperty(value = "")
  public String getLastOccurrence() {
    return lastOccurrence;
  }
  public void setLastOccurrence(String lastOccurrence) {
    this.lastOccurrence = lastOccurrence;
  }

  @ApiModelProperty(value = "")
  public Integer getTotalOccurrence() {
    return totalOccurrence;
  }
  public void setTotalOccurrence(Integer totalOccurrence) {
    this.totalOccurrence = totalOccurrence;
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
  public KetonesCardOutputMissingSettings getMissingSettings() {
    return missingSettings;
  }
  public void setMissingSettings(KetonesCardOutputMissingSettings missingSettings) {
    this.missingSettings = missingSettings;
  }


  /**
   * Two cards are equal only when they have the same runtime class and every field matches, with
   * two nulls counting as a match. Because of the getClass test, a subclass instance never equals
   * a plain KetonesCardOutput.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    KetonesCardOutput ketonesCardOutput = (KetonesCardOutput) o;
    // Float.equals compares bit patterns, so two NaN values match while 0.0f and -0.0f do not. The
    // && chain stops at the first field that differs.
    return (this.latestValue == null ? ketonesCardOutput.latestValue == null : this.latestValue.equals(ketonesCardOutput.latestValue)) &&
        (this.lastOccurrence == null ? ketonesCardOutput.lastOccurrence == null : this.lastOccurrence.equals(ketonesCardOutput.lastOccurrence)) &&
        (this.totalOccurrence == null ? ketonesCardOutput.totalOccurrence == null : this.totalOccurrence.equals(ketonesCardOutput.totalOccurrence)) &&
        (this.measure == null ? ketonesCardOutput.measure == null : this.measure.equals(ketonesCardOutput.measure)) &&
        (this.message == null ? ketonesCardOutput.message == null : this.message.equals(ketonesCardOutput.message)) &&
        (this.missingSettings == null ? ketonesCardOutput.missingSettings == null : this.missingSettings.equals(ketonesCardOutput.missingSettings));
  }

  /**
   * Starts from 17 and, for each field in equals order, multiplies by 31 and adds that field's
   * hash, with 0 for null, so equal cards get equal hashes. The int arithmetic wraps silently past
   * its range.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (latestValue == null ? 0: latestValue.hashCode());
    result = 31 * result + (lastOccurrence == null ? 0: lastOccurrence.hashCode());
    result = 31 * result + (totalOccurrence == null ? 0: totalOccurrence.hashCode());
    result = 31 * result + (measure == null ? 0: measure.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    result = 31 * result + (missingSettings == null ? 0: missingSettings.hashCode());
    return result;
  }

  /**
   * Writes one labelled line per field and prints null fields as the word null. The nested
   * missingSettings prints its own multi-line block right after its label.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class KetonesCardOutput {\n");
    
    sb.append("  latestValue: ").append(latestValue).append("\n");
    sb.append("  lastOccurrence: ").append(lastOccurrence).append("\n");
    sb.append("  totalOccurrence: ").append(totalOccurrence).append("\n");
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  missingSettings: ").append(missingSettings).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
