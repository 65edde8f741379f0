/*
 * Holds one activity tracking record that Gson reads from and writes to JSON by the
 * @SerializedName keys, with plain getters and setters for callers. Every field starts as null, so
 * a key missing from the JSON leaves its getter returning null rather than zero or an empty value.
 * equals, hashCode and toString each walk the same ten fields in the same order. A field added to
 * one of them must be added to the other two, or equal objects could hash differently.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ActivityTrackingModel
 */
@ApiModel(description = "")
public class ActivityTrackingModel {
  /**
   * This JSON key is camelCase while most of the following keys are snake_case. Gson matches the
   * annotation string exactly, so renaming the Java field is harmless, but editing the string
   * changes which JSON key is read and written.
   */
  @SerializedName("selfReportedCount")
  private Integer selfReportedCount = null;

  @SerializedName("progress_id")
  private Integer progressId = null;

  @SerializedName("tracking_id")
  private Integer trackingId = null;

  @SerializedName("date")
  private String date = null;

  @SerializedName("date_created")
  private String dateCreated = null;

  @SerializedName("minutes")
  private Integer minutes = null;

  @SerializedName("calories_burnt")
  private Integer caloriesBurnt = null;

  @SerializedName("type")
  private String type = null;

  /**
   * Nested model. equals and hashCode below delegate to ActivityStepsModel's own methods for this
   * field, and toString uses its toString.
   */
  @SerializedName("steps")
  private ActivityStepsModel steps = null;

  @SerializedName("status")
  private StatusUpdateModel status = null;

  /**
   * Get caloriesBurnt
   * @return caloriesBurnt
  **/
  @ApiModelProperty(value = "")
  public Integer getCaloriesBurnt() {
    return caloriesBurnt;
  }

  /**
   * Get date
   * @return date
  **/
  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }

  /**
   * Get dateCreated
   * @return dateCreated
  **/
  @ApiModelProperty(value = "")
  public String getDateCreated() {
    return dateCreated;
  }

  /**
   * Get minutes
   * @return minutes
  **/
  @ApiModelProperty(value = "")
  public Integer getMinutes() {
    return minutes;
  }

  /**
   * Get progressId
   * @return progressId
  **/
  @ApiModelProperty(value = "")
  public Integer getProgressId() {
    return progressId;
  }

  /**
   * Get selfReportedCount
   * @return selfReportedCount
  **/
  @ApiModelProperty(value = "")
  public Integer getSelfReportedCount() {
    return selfReportedCount;
  }

  /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  public StatusUpdateModel getStatus() {
    return status;
  }

  /**
   * Get steps
   * @return steps
  **/
  @ApiModelProperty(value = "")
  public ActivityStepsModel getSteps() {
    return steps;
  }

  /**
   * Get trackingId
   * @return trackingId
  **/
  @ApiModelProperty(value = "")
  public Integer getTrackingId() {
    return trackingId;
  }

  /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means an instance of a subclass is never equal to a
    // plain ActivityTrackingModel, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActivityTrackingModel activityTrackingModel = (ActivityTrackingModel) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with no fields set compare
    // equal.
    return Objects.equals(this.selfReportedCount, activityTrackingModel.selfReportedCount) &&
        Objects.equals(this.progressId, activityTrackingModel.progressId) &&
        Objects.equals(this.trackingId, activityTrackingModel.trackingId) &&
        Objects.equals(this.date, activityTrackingModel.date) &&
        Objects.equals(this.dateCreated, activityTrackingModel.dateCreated) &&
        Objects.equals(this.minutes, activityTrackingModel.minutes) &&
        Objects.equals(this.caloriesBurnt, activityTrackingModel.caloriesBurnt) &&
        Objects.equals(this.type, activityTrackingModel.type) &&
        Objects.equals(this.steps, activityTrackingModel.steps) &&
        Objects.equals(this.status, activityTrackingModel.status);
  }

  @Override
  public int hashCode() {
    // Starts from 17 and multiplies by 31 before adding each field, with a null field adding 0.
    // With every field null the result is 17 times 31 to the tenth power, which overflows and
    // wraps in int arithmetic; wrapping does no harm to a hash. The order of the lines matters,
    // because swapping two of them changes the hash of most instances.
    int result = 17;
    result = 31 * result + (selfReportedCount == null ? 0 : selfReportedCount.hashCode());
    result = 31 * result + (progressId == null ? 0 : progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0 : trackingId.hashCode());
    result = 31 * result + (date == null ? 0 : date.hashCode());
    result = 31 * result + (dateCreated == null ? 0 : dateCreated.hashCode());
    result = 31 * result + (minutes == null ? 0 : minutes.hashCode());
    result = 31 * result + (caloriesBurnt == null ? 0 : caloriesBurnt.hashCode());
    result = 31 * result + (type == null ? 0 : type.hashCode());
    result = 31 * result + (steps == null ? 0 : steps.hashCode());
    result = 31 * result + (status == null ? 0 : status.hashCode());
    return result;
  }

  public void setCaloriesBurnt(Integer caloriesBurnt) {
    this.caloriesBurnt = caloriesBurnt;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public void setMinutes(Integer minutes) {
    this.minutes = minutes;
  }

  public void setProgressId(Integer progressId) {
    this.progressId = progressId;
  }

  public void setSelfReportedCount(Integer selfReportedCount) {
    this.selfReportedCount = selfReportedCount;
  }

  public void setStatus(StatusUpdateModel status) {
    this.status = status;
  }

  public void setSteps(ActivityStepsModel steps) {
    this.steps = steps;
  }

  public void setTrackingId(Integer trackingId) {
    this.trackingId = trackingId;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Nested steps and status are appended through their own toString without extra indentation. A
    // null field prints as the text null, because StringBuilder.append writes that for a null
    // reference.
    sb.append("class ActivityTrackingModel {\n");
    
    sb.append("  selfReportedCount: ").append(selfReportedCount).append("\n");
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  minutes: ").append(minutes).append("\n");
    sb.append("  caloriesBurnt: ").append(caloriesBurnt).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  steps: ").append(steps).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
