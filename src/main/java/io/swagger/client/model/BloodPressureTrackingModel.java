/*
 * Represents a single blood-pressure entry: two ids, entry and creation dates as text, a week
 * label, systolic, diastolic and pulse as whole numbers, the isHealthkit flag, the recording
 * device, a location and a message. The fields are independent; nothing checks that systolic
 * exceeds diastolic, that the coordinates fall in range, or that the dates parse. Equality,
 * hashing and printing each cover all thirteen fields in declaration order, so adding a field
 * means updating all three methods.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One blood-pressure reading. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class BloodPressureTrackingModel   {
  
  /**
   * progressId and trackingId are separate values and both must match for equality; nothing here
   * links one to the other.
   */
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  /**
   * date and dateCreated stay unparsed strings, so equals compares them as text: two strings
   * naming the same instant in different formats are unequal.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  @SerializedName("week")
  private String week = null;
  
  /**
   * Readings are boxed Integers, so an unknown value stays null rather than 0; unbox only after a
   * null check.
   */
  @SerializedName("systolic")
  private Integer systolic = null;
  
  @SerializedName("diastolic")
  private Integer diastolic = null;
  
  @SerializedName("pulse")
  private Integer pulse = null;
  
  /**
   * Boxed Boolean with three states, true, false or null when unset; test it with
   * Boolean.TRUE.equals(...) to avoid unboxing a null.
   */
  @SerializedName("is_healthkit")
  private Boolean isHealthkit = null;
  
  @SerializedName("userDevice")
  private UserDevice userDevice = null;
  
  /**
   * BigDecimal keeps the coordinate's decimal digits exactly, but its equals also compares scale,
   * so 51.5 and 51.50 count as different in this class's equality.
   */
  @SerializedName("longitude")
  private BigDecimal longitude = null;
  
  @SerializedName("latitude")
  private BigDecimal latitude = null;
  
  /**
   * Free text carried with the reading. It joins equality like every other field, so a different
   * message makes two otherwise identical readings unequal.
   */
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
  public String getWeek() {
    return week;
  }
  public void setWeek(String week) {
    this.week = week;
  }

  @ApiModelProperty(value = "")
  public Integer getSystolic() {
    return systolic;
  }
  public void setSystolic(Integer systolic) {
    this.systolic = systolic;
  }

  @ApiModelProperty(value = "")
  public Integer getDiastolic() {
    return diastolic;
  }
  public void setDiastolic(Integer diastolic) {
    this.diastolic = diastolic;
  }

  @ApiModelProperty(value = "")
  public Integer getPulse() {
    return pulse;
  }
  public void setPulse(Integer pulse) {
    this.pulse = pulse;
  }

  @ApiModelProperty(value = "")
  public Boolean getIsHealthkit() {
    return isHealthkit;
  }
  public void setIsHealthkit(Boolean isHealthkit) {
    this.isHealthkit = isHealthkit;
  }

  @ApiModelProperty(value = "")
  public UserDevice getUserDevice() {
    return userDevice;
  }
  public void setUserDevice(UserDevice userDevice) {
    this.userDevice = userDevice;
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
    BloodPressureTrackingModel bloodPressureTrackingModel = (BloodPressureTrackingModel) o;
    // userDevice is compared through its own equals, so how two devices match depends on that
    // class.
    return (this.progressId == null ? bloodPressureTrackingModel.progressId == null : this.progressId.equals(bloodPressureTrackingModel.progressId)) &&
        (this.trackingId == null ? bloodPressureTrackingModel.trackingId == null : this.trackingId.equals(bloodPressureTrackingModel.trackingId)) &&
        (this.date == null ? bloodPressureTrackingModel.date == null : this.date.equals(bloodPressureTrackingModel.date)) &&
        (this.dateCreated == null ? bloodPressureTrackingModel.dateCreated == null : this.dateCreated.equals(bloodPressureTrackingModel.dateCreated)) &&
        (this.week == null ? bloodPressureTrackingModel.week == null : this.week.equals(bloodPressureTrackingModel.week)) &&
        (this.systolic == null ? bloodPressureTrackingModel.systolic == null : this.systolic.equals(bloodPressureTrackingModel.systolic)) &&
        (this.diastolic == null ? bloodPressureTrackingModel.diastolic == null : this.diastolic.equals(bloodPressureTrackingModel.diastolic)) &&
        (this.pulse == null ? bloodPressureTrackingModel.pulse == null : this.pulse.equals(bloodPressureTrackingModel.pulse)) &&
        (this.isHealthkit == null ? bloodPressureTrackingModel.isHealthkit == null : this.isHealthkit.equals(bloodPressureTrackingModel.isHealthkit)) &&
        (this.userDevice == null ? bloodPressureTrackingModel.userDevice == null : this.userDevice.equals(bloodPressureTrackingModel.userDevice)) &&
        (this.longitude == null ? bloodPressureTrackingModel.longitude == null : this.longitude.equals(bloodPressureTrackingModel.longitude)) &&
        (this.latitude == null ? bloodPressureTrackingModel.latitude == null : this.latitude.equals(bloodPressureTrackingModel.latitude)) &&
        (this.message == null ? bloodPressureTrackingModel.message == null : this.message.equals(bloodPressureTrackingModel.message));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and multiplies by 31 for each field, with int overflow simply wrapping; with
    // all thirteen fields null the result is 17 times 31 to the thirteenth power, wrapped to int.
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (week == null ? 0: week.hashCode());
    result = 31 * result + (systolic == null ? 0: systolic.hashCode());
    result = 31 * result + (diastolic == null ? 0: diastolic.hashCode());
    result = 31 * result + (pulse == null ? 0: pulse.hashCode());
    // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so each of the
    // three states of isHealthkit shifts the hash differently.
    result = 31 * result + (isHealthkit == null ? 0: isHealthkit.hashCode());
    result = 31 * result + (userDevice == null ? 0: userDevice.hashCode());
    // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals: 51.5 and
    // 51.50 hash differently.
    result = 31 * result + (longitude == null ? 0: longitude.hashCode());
    result = 31 * result + (latitude == null ? 0: latitude.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BloodPressureTrackingModel {\n");
    
    // Each field gets its own line in declaration order. Null fields print as null, and
    // coordinates print through BigDecimal.toString, which may use exponent notation for very
    // small or large scales.
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  week: ").append(week).append("\n");
    sb.append("  systolic: ").append(systolic).append("\n");
    sb.append("  diastolic: ").append(diastolic).append("\n");
    sb.append("  pulse: ").append(pulse).append("\n");
    sb.append("  isHealthkit: ").append(isHealthkit).append("\n");
    sb.append("  userDevice: ").append(userDevice).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
