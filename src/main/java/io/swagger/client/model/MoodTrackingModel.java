/*
 * Holds one mood entry as Gson maps it: two ids, two date strings, a list of integers and a
 * coordinate pair held as BigDecimal. The setters store, and the getters return, the very objects
 * given, so a list passed to setMoods or taken from getMoods is the one this model holds, and
 * later changes to it show up in equals, hashCode and toString. Those three methods cover the
 * seven fields in the same order.
 */
package io.swagger.client.model;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One mood entry; moods holds ListMood ids. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class MoodTrackingModel   {
  
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  /**
   * Gson builds this list from a JSON array; a missing key leaves null while an empty array gives
   * an empty list, and equals treats those two as different.
   */
  @SerializedName("moods")
  private List<Integer> moods = null;
  
  /**
   * BigDecimal keeps the decimal digits as the JSON number gives them, without rounding through a
   * double.
   */
  @SerializedName("longitude")
  private BigDecimal longitude = null;
  
  @SerializedName("latitude")
  private BigDecimal latitude = null;
  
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
  public List<Integer> getMoods() {
    return moods;
  }
  public void setMoods(List<Integer> moods) {
    this.moods = moods;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getLongitude() {
    return longitude;
  }
  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getLatitude() {
    return latitude;
  }
  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    MoodTrackingModel moodTrackingModel = (MoodTrackingModel) o;
    // Lists compare element by element in order, so [1, 2] and [2, 1] differ; BigDecimal equals
    // also compares scale, so a latitude of 1.0 does not equal 1.00.
    return (this.progressId == null ? moodTrackingModel.progressId == null : this.progressId.equals(moodTrackingModel.progressId)) &&
        (this.trackingId == null ? moodTrackingModel.trackingId == null : this.trackingId.equals(moodTrackingModel.trackingId)) &&
        (this.date == null ? moodTrackingModel.date == null : this.date.equals(moodTrackingModel.date)) &&
        (this.dateCreated == null ? moodTrackingModel.dateCreated == null : this.dateCreated.equals(moodTrackingModel.dateCreated)) &&
        (this.moods == null ? moodTrackingModel.moods == null : this.moods.equals(moodTrackingModel.moods)) &&
        (this.longitude == null ? moodTrackingModel.longitude == null : this.longitude.equals(moodTrackingModel.longitude)) &&
        (this.latitude == null ? moodTrackingModel.latitude == null : this.latitude.equals(moodTrackingModel.latitude));
  }

  @Override
  public int hashCode() {
    // Uses the same 17 and 31 fold as the other models. List.hashCode depends on element order and
    // BigDecimal.hashCode on scale, which matches the tests in equals.
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (moods == null ? 0: moods.hashCode());
    result = 31 * result + (longitude == null ? 0: longitude.hashCode());
    result = 31 * result + (latitude == null ? 0: latitude.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoodTrackingModel {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    // The list prints through List.toString, for example [3, 5].
    sb.append("  moods: ").append(moods).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
