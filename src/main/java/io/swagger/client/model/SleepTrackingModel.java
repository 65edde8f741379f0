/*
 * Maps one JSON record of eleven nullable fields through Gson's field-level @SerializedName keys:
 * two Integer ids, strings under date, week and date_created, Floats under average and hours, an
 * Integer under quality, BigDecimal longitude and latitude, and a message string. SleepDetail
 * holds these records in its data list, so this class's equals and hashCode decide how whole
 * SleepDetail objects compare. The accessors only store and return values, while equals, hashCode
 * and toString cover all eleven fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "")
public class SleepTrackingModel {

  
  @SerializedName("progress_id")
  private Integer progressId = null;

  
  @SerializedName("tracking_id")
  private Integer trackingId = null;

  
  /**
   * These strings are kept as the raw JSON text, not parsed. Two instances match only if the
   * strings are identical character for character, and no ordering or format check is done.
   */
  @SerializedName("date")
  private String date = null;

  
  @SerializedName("week")
  private String week = null;

  
  @SerializedName("date_created")
  private String dateCreated = null;

  
  /**
   * Equality here is by bit pattern through Float.equals, so NaN matches NaN and 0.0f does not
   * match -0.0f.
   */
  @SerializedName("average")
  private Float average = null;

  
  @SerializedName("hours")
  private Float hours = null;

  
  @SerializedName("quality")
  private Integer quality = null;

  
  /**
   * BigDecimal keeps the exact decimal value of the JSON number, but its equals also compares
   * scale, so 1.0 and 1.00 make two records unequal even though they are numerically the same.
   */
  @SerializedName("longitude")
  private BigDecimal longitude = null;

  
  @SerializedName("latitude")
  private BigDecimal latitude = null;

  
  @SerializedName("message")
  private String message = null;

  
  /**
   * Getters are ordered alphabetically and return the stored references without copying or null
   * handling. Unboxing a null result, for example into a float, throws NullPointerException.
   */
  @ApiModelProperty(value = "")  public Float getAverage() {
    return average;
  }

  
  @ApiModelProperty(value = "")  public String getDate() {
    return date;
  }

  
  @ApiModelProperty(value = "")  public String getDateCreated() {
    return dateCreated;
  }

  
  @ApiModelProperty(value = "")  public Float getHours() {
    return hours;
  }

  
  @ApiModelProperty(value = "")  public BigDecimal getLatitude() {
    return latitude;
  }

  
  @ApiModelProperty(value = "")  public BigDecimal getLongitude() {
    return longitude;
  }

  
  @ApiModelProperty(value = "")  public String getMessage() {
    return message;
  }

  
  @ApiModelProperty(value = "")  public Integer getProgressId() {
    return progressId;
  }

  
  @ApiModelProperty(value = "")  public Integer getQuality() {
    return quality;
  }

  
  @ApiModelProperty(value = "")  public Integer getTrackingId() {
    return trackingId;
  }

  
  @ApiModelProperty(value = "")  public String getWeek() {
    return week;
  }

  /**
   * Setters accept null or any value of the declared type without checks.
   */
  public void setAverage(Float average) {
    this.average = average;
  }
  public void setDate(String date) {
    this.date = date;
  }
  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }
  public void setHours(Float hours) {
    this.hours = hours;
  }
  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }
  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }
  public void setMessage(String message) {
    this.message = message;
  }
  public void setProgressId(Integer progressId) {
    this.progressId = progressId;
  }
  public void setQuality(Integer quality) {
    this.quality = quality;
  }
  public void setTrackingId(Integer trackingId) {
    this.trackingId = trackingId;
  }
  public void setWeek(String week) {
    this.week = week;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SleepTrackingModel sleepTrackingModel = (SleepTrackingModel) o;

    // All eleven fields must match under the null-safe rule for the result to be true, and
    // evaluation stops at the first mismatch.
    return (this.progressId == null ? sleepTrackingModel.progressId == null : this.progressId.equals(sleepTrackingModel.progressId))
      && (this.trackingId == null ? sleepTrackingModel.trackingId == null : this.trackingId.equals(sleepTrackingModel.trackingId))
      && (this.date == null ? sleepTrackingModel.date == null : this.date.equals(sleepTrackingModel.date))
      && (this.week == null ? sleepTrackingModel.week == null : this.week.equals(sleepTrackingModel.week))
      && (this.dateCreated == null ? sleepTrackingModel.dateCreated == null : this.dateCreated.equals(sleepTrackingModel.dateCreated))
      && (this.average == null ? sleepTrackingModel.average == null : this.average.equals(sleepTrackingModel.average))
      && (this.hours == null ? sleepTrackingModel.hours == null : this.hours.equals(sleepTrackingModel.hours))
      && (this.quality == null ? sleepTrackingModel.quality == null : this.quality.equals(sleepTrackingModel.quality))
      && (this.longitude == null ? sleepTrackingModel.longitude == null : this.longitude.equals(sleepTrackingModel.longitude))
      && (this.latitude == null ? sleepTrackingModel.latitude == null : this.latitude.equals(sleepTrackingModel.latitude))
      && (this.message == null ? sleepTrackingModel.message == null : this.message.equals(sleepTrackingModel.message));
  }

  @Override
  public int hashCode() {
    // Eleven multiply-by-31 steps follow the starting 17, so the result routinely wraps past the
    // int range. Equal objects still take identical steps and reach the same value. An instance
    // with only progressId = 5 set starts at 17 * 31 + 5 = 532.
    int result = 17;
    result = 31 * result + (progressId == null ? 0 : this.progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0 : this.trackingId.hashCode());
    result = 31 * result + (date == null ? 0 : this.date.hashCode());
    result = 31 * result + (week == null ? 0 : this.week.hashCode());
    result = 31 * result + (dateCreated == null ? 0 : this.dateCreated.hashCode());
    result = 31 * result + (average == null ? 0 : this.average.hashCode());
    result = 31 * result + (hours == null ? 0 : this.hours.hashCode());
    result = 31 * result + (quality == null ? 0 : this.quality.hashCode());
    result = 31 * result + (longitude == null ? 0 : this.longitude.hashCode());
    result = 31 * result + (latitude == null ? 0 : this.latitude.hashCode());
    result = 31 * result + (message == null ? 0 : this.message.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // BigDecimal values print through their toString, which can use exponent notation such as
    // 1E+3, and null fields print as null.
    sb.append("class SleepTrackingModel {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  week: ").append(week).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  average: ").append(average).append("\n");
    sb.append("  hours: ").append(hours).append("\n");
    sb.append("  quality: ").append(quality).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
