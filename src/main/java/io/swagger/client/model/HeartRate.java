/*
 * Gson maps one JSON heart-rate object onto the five fields through their @SerializedName keys,
 * and callers read or replace them through the paired getters and setters. bpm is a boxed Integer,
 * so an absent key stays null instead of 0, and the class does not check its range. equals,
 * hashCode and toString walk the same five fields in one order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One heart-rate reading. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class HeartRate   {
  
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  /**
   * date and dateCreated are kept as raw text and never parsed. equals therefore compares them
   * character by character, and two spellings of the same moment count as different.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  @SerializedName("bpm")
  private Integer bpm = null;
  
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
  public Integer getBpm() {
    return bpm;
  }
  public void setBpm(Integer bpm) {
    this.bpm = bpm;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    HeartRate heartRate = (HeartRate) o;
    return (this.progressId == null ? heartRate.progressId == null : this.progressId.equals(heartRate.progressId)) &&
        (this.trackingId == null ? heartRate.trackingId == null : this.trackingId.equals(heartRate.trackingId)) &&
        (this.date == null ? heartRate.date == null : this.date.equals(heartRate.date)) &&
        (this.dateCreated == null ? heartRate.dateCreated == null : this.dateCreated.equals(heartRate.dateCreated)) &&
        (this.bpm == null ? heartRate.bpm == null : this.bpm.equals(heartRate.bpm));
  }

  /**
   * Uses the same fields as equals, so equal readings always hash alike. Changing a field after
   * the object is stored in a hash-based collection changes its hash and strands the entry.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (bpm == null ? 0: bpm.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HeartRate {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  bpm: ").append(bpm).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
