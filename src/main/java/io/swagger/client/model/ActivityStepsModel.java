/*
 * Holds one step-count record as read by Gson: two identifiers, two date strings, a step total and
 * a device label, each nullable and mapped through its @SerializedName key. Setters assign without
 * checks. equals, hashCode and toString each cover all six fields in the same order, so equal
 * records always share a hash.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Steps counted on one day. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ActivityStepsModel   {
  
  /**
   * progressId and trackingId are boxed, so an absent key stays null rather than 0. Both are kept
   * exactly as received.
   */
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  /**
   * date and dateCreated stay as the raw strings from the JSON. Nothing parses them, so
   * comparisons between records are textual, not by time.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  /**
   * Any int is accepted, including zero and negative values.
   */
  @SerializedName("steps")
  private Integer steps = null;
  
  /**
   * Free text from the JSON; two records that differ only in this label are unequal.
   */
  @SerializedName("device")
  private String device = null;
  
  @ApiModelProperty(value = "")
  public Integer getProgressId() {
    return progressId;
  }
  public void setProgressId(Integer progressId) {
    this.progressId = progressId;
  }

  @ApiModelProperty(value = "")
  public Integer getTrackingId() {
    return trackingId;
  }
  public void setTrackingId(Integer trackingId) {
    this.trackingId = trackingId;
  }

  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }
  public void setDate(String date) {
    this.date = date;
  }

  @ApiModelProperty(value = "")
  public String getDateCreated() {
    return dateCreated;
  }
  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  @ApiModelProperty(value = "")
  public Integer getSteps() {
    return steps;
  }
  public void setSteps(Integer steps) {
    this.steps = steps;
  }

  @ApiModelProperty(value = "")
  public String getDevice() {
    return device;
  }
  public void setDevice(String device) {
    this.device = device;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    // The exact class is required. Each field pair matches when both are null or equals holds, and
    // String fields compare case-sensitively.
    ActivityStepsModel activityStepsModel = (ActivityStepsModel) o;
    return (this.progressId == null ? activityStepsModel.progressId == null : this.progressId.equals(activityStepsModel.progressId)) &&
        (this.trackingId == null ? activityStepsModel.trackingId == null : this.trackingId.equals(activityStepsModel.trackingId)) &&
        (this.date == null ? activityStepsModel.date == null : this.date.equals(activityStepsModel.date)) &&
        (this.dateCreated == null ? activityStepsModel.dateCreated == null : this.dateCreated.equals(activityStepsModel.dateCreated)) &&
        (this.steps == null ? activityStepsModel.steps == null : this.steps.equals(activityStepsModel.steps)) &&
        (this.device == null ? activityStepsModel.device == null : this.device.equals(activityStepsModel.device));
  }

  @Override
  public int hashCode() {
    // With only steps set to 100, the fold runs 17, 527, 16337, 506447, 15699857, then 486695567 +
    // 100 = 486695667. The final times 31 for the null device overflows and wraps to -2092303507.
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (steps == null ? 0: steps.hashCode());
    result = 31 * result + (device == null ? 0: device.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Output lists every field on its own indented line, and null values appear as the word null.
    sb.append("class ActivityStepsModel {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  steps: ").append(steps).append("\n");
    sb.append("  device: ").append(device).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
