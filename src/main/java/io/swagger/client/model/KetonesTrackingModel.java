/*
 * Holds one ketones reading decoded by Gson: two ids, two date strings, the value in the two
 * number fields mmoll and mgdl, a location as two BigDecimal coordinates, and a message. Nothing
 * here converts between mmoll and mgdl or checks that they agree, so each is set and read on its
 * own. Instances are the elements of KetonesDetailSuccess.data, so their equals and hashCode
 * decide whether two pages compare equal.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One ketones reading, kept in mmol/L and mg/dL. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class KetonesTrackingModel   {
  
  /**
   * progressId and trackingId come from two separate keys, and nothing here uses them beyond
   * equality and hashing.
   */
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  /**
   * date and dateCreated stay as the raw JSON text; parsing them, including any time zone, is left
   * to the caller.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  /**
   * Float.equals below treats NaN as equal to NaN and 0.0f as unequal to -0.0f, and the same holds
   * for mgdl.
   */
  @SerializedName("mmoll")
  private Float mmoll = null;
  
  @SerializedName("mgdl")
  private Float mgdl = null;
  
  /**
   * BigDecimal.equals counts scale, so a longitude read as 1.5 differs from one read as 1.50 in
   * equals and hashCode, even though compareTo calls them equal. The same holds for latitude.
   */
  @SerializedName("longitude")
  private BigDecimal longitude = null;
  
  @SerializedName("latitude")
  private BigDecimal latitude = null;
  
  @SerializedName("message")
  private String message = null;
  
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
  public Float getMmoll() {
    return mmoll;
  }
  public void setMmoll(Float mmoll) {
    this.mmoll = mmoll;
  }

  @ApiModelProperty(value = "")
  public Float getMgdl() {
    return mgdl;
  }
  public void setMgdl(Float mgdl) {
    this.mgdl = mgdl;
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

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }


  /**
   * A reading equals another only when all nine fields match pairwise, with two nulls counting as
   * a match and a subclass never matching.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    KetonesTrackingModel ketonesTrackingModel = (KetonesTrackingModel) o;
    return (this.progressId == null ? ketonesTrackingModel.progressId == null : this.progressId.equals(ketonesTrackingModel.progressId)) &&
        (this.trackingId == null ? ketonesTrackingModel.trackingId == null : this.trackingId.equals(ketonesTrackingModel.trackingId)) &&
        (this.date == null ? ketonesTrackingModel.date == null : this.date.equals(ketonesTrackingModel.date)) &&
        (this.dateCreated == null ? ketonesTrackingModel.dateCreated == null : this.dateCreated.equals(ketonesTrackingModel.dateCreated)) &&
        (this.mmoll == null ? ketonesTrackingModel.mmoll == null : this.mmoll.equals(ketonesTrackingModel.mmoll)) &&
        (this.mgdl == null ? ketonesTrackingModel.mgdl == null : this.mgdl.equals(ketonesTrackingModel.mgdl)) &&
        (this.longitude == null ? ketonesTrackingModel.longitude == null : this.longitude.equals(ketonesTrackingModel.longitude)) &&
        (this.latitude == null ? ketonesTrackingModel.latitude == null : this.latitude.equals(ketonesTrackingModel.latitude)) &&
        (this.message == null ? ketonesTrackingModel.message == null : this.message.equals(ketonesTrackingModel.message));
  }

  /**
   * Example with only progressId = 3 set: 17 * 31 + 3 = 530, then eight more multiplications by 31
   * with 0 added, wrapping past the int range.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (mmoll == null ? 0: mmoll.hashCode());
    result = 31 * result + (mgdl == null ? 0: mgdl.hashCode());
    result = 31 * result + (longitude == null ? 0: longitude.hashCode());
    result = 31 * result + (latitude == null ? 0: latitude.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    return result;
  }

  /**
   * The BigDecimal coordinates print through their own toString, which can use exponent notation
   * for very small or very large values.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class KetonesTrackingModel {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  mmoll: ").append(mmoll).append("\n");
    sb.append("  mgdl: ").append(mgdl).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
