/*
 * Gson maps one JSON dose object onto the ten fields through their @SerializedName keys, and
 * callers read or replace each field through its getter and setter. type and typeName arrive as
 * separate values. The class never looks one up from the other, so they can disagree, and both
 * take part in equals. message is free text carried alongside the dose. equals, hashCode and
 * toString walk all ten fields in the same order, so adding a field means updating all three.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One insulin dose; type is a ListInsulinTypes id. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class InsulinTrackingModel   {
  
  /**
   * progressId and trackingId are both kept. equals compares every field, so two doses that share
   * an id but differ elsewhere are unequal.
   */
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  @SerializedName("type")
  private Integer type = null;
  
  @SerializedName("type_name")
  private String typeName = null;
  
  /**
   * units is a boxed Float, so a missing key stays null. Gson rejects a non-numeric value for it
   * instead of storing 0.
   */
  @SerializedName("units")
  private Float units = null;
  
  /**
   * BigDecimal keeps coordinates exactly as written. Because BigDecimal.equals also compares
   * scale, -0.12 and -0.120 make two otherwise identical doses unequal.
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
  public Integer getType() {
    return type;
  }
  public void setType(Integer type) {
    this.type = type;
  }

  @ApiModelProperty(value = "")
  public String getTypeName() {
    return typeName;
  }
  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  @ApiModelProperty(value = "")
  public Float getUnits() {
    return units;
  }
  public void setUnits(Float units) {
    this.units = units;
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    InsulinTrackingModel insulinTrackingModel = (InsulinTrackingModel) o;
    // Each field is compared null-safely: both null match, one null fails, and otherwise the
    // value's own equals decides. The && chain stops at the first field that differs.
    return (this.progressId == null ? insulinTrackingModel.progressId == null : this.progressId.equals(insulinTrackingModel.progressId)) &&
        (this.trackingId == null ? insulinTrackingModel.trackingId == null : this.trackingId.equals(insulinTrackingModel.trackingId)) &&
        (this.date == null ? insulinTrackingModel.date == null : this.date.equals(insulinTrackingModel.date)) &&
        (this.dateCreated == null ? insulinTrackingModel.dateCreated == null : this.dateCreated.equals(insulinTrackingModel.dateCreated)) &&
        (this.type == null ? insulinTrackingModel.type == null : this.type.equals(insulinTrackingModel.type)) &&
        (this.typeName == null ? insulinTrackingModel.typeName == null : this.typeName.equals(insulinTrackingModel.typeName)) &&
        (this.units == null ? insulinTrackingModel.units == null : this.units.equals(insulinTrackingModel.units)) &&
        (this.longitude == null ? insulinTrackingModel.longitude == null : this.longitude.equals(insulinTrackingModel.longitude)) &&
        (this.latitude == null ? insulinTrackingModel.latitude == null : this.latitude.equals(insulinTrackingModel.latitude)) &&
        (this.message == null ? insulinTrackingModel.message == null : this.message.equals(insulinTrackingModel.message));
  }

  @Override
  public int hashCode() {
    // Worked example with only type = 2 set: the four null fields before it give 17*31^4 =
    // 15699857, then 31*15699857 + 2 = 486695569. The five null fields after it each multiply by
    // 31, wrapping past the int range.
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (type == null ? 0: type.hashCode());
    result = 31 * result + (typeName == null ? 0: typeName.hashCode());
    result = 31 * result + (units == null ? 0: units.hashCode());
    result = 31 * result + (longitude == null ? 0: longitude.hashCode());
    result = 31 * result + (latitude == null ? 0: latitude.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Each null field prints as the word null. longitude and latitude print through
    // BigDecimal.toString, which can use exponent form for very small values.
    sb.append("class InsulinTrackingModel {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  typeName: ").append(typeName).append("\n");
    sb.append("  units: ").append(units).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
