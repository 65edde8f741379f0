/*
 * Represents one weight and body-measurement record read from JSON via Gson, where each
 * @SerializedName key such as waist_cm fills the matching field and missing keys leave it null.
 * Weight is held in four independent Float fields, waist and hip in centimetres and inches, and
 * height in feet, inches and centimetres. No method converts between these or checks that they
 * agree, so a reader must pick the unit it relies on. Dates and week are plain strings that are
 * never parsed here. equals, hashCode and toString walk all eighteen fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class WeightTrackingModel   {
  
  /**
   * Boxed Boolean, so it is null when the key is missing, and unboxing it into a boolean then
   * throws a NullPointerException.
   */
  @SerializedName("is_healthkit")
  private Boolean isHealthkit = null;
  
  /**
   * The nested device is held by reference; its part in equality, hashing and text comes from
   * Device's own methods.
   */
  @SerializedName("userDevice")
  private Device userDevice = null;
  
  /**
   * date and date_created are kept exactly as the JSON strings arrive, so equals compares them as
   * text and two spellings of the same instant are unequal.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  /**
   * Both ids are boxed and may be null. equals compares them by value, so two Integer objects
   * holding 500 match even outside the small cached range.
   */
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  /**
   * Nothing links stones, pounds, lbs and kg: setting kg to 70 leaves the other three unchanged,
   * so they can disagree after an update.
   */
  @SerializedName("stones")
  private Float stones = null;
  
  @SerializedName("pounds")
  private Float pounds = null;
  
  @SerializedName("lbs")
  private Float lbs = null;
  
  @SerializedName("kg")
  private Float kg = null;
  
  @SerializedName("waist_cm")
  private Float waistCm = null;
  
  @SerializedName("waist_in")
  private Float waistIn = null;
  
  @SerializedName("hip_cm")
  private Float hipCm = null;
  
  @SerializedName("hip_in")
  private Float hipIn = null;
  
  /**
   * heightFt and heightIn are separate values, for example 5 and 9, with heightCm as a third; the
   * code never combines or converts them.
   */
  @SerializedName("height_ft")
  private Float heightFt = null;
  
  @SerializedName("height_in")
  private Float heightIn = null;
  
  @SerializedName("height_cm")
  private Float heightCm = null;
  
  /**
   * week is a free-form string with no format or ordering applied by this class.
   */
  @SerializedName("week")
  private String week = null;

  @ApiModelProperty(value = "")
  public Boolean getIsHealthkit() {
    return isHealthkit;
  }
  public void setIsHealthkit(Boolean isHealthkit) {
    this.isHealthkit = isHealthkit;
  }

  @ApiModelProperty(value = "")
  public Device getUserDevice() {
    return userDevice;
  }
  public void setUserDevice(Device userDevice) {
    this.userDevice = userDevice;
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
  public Integer getTrackingId() {
    return trackingId;
  }
  public void setTrackingId(Integer trackingId) {
    this.trackingId = trackingId;
  }

  @ApiModelProperty(value = "")
  public Integer getProgressId() {
    return progressId;
  }
  public void setProgressId(Integer progressId) {
    this.progressId = progressId;
  }

  @ApiModelProperty(value = "")
  public Float getStones() {
    return stones;
  }
  public void setStones(Float stones) {
    this.stones = stones;
  }

  @ApiModelProperty(value = "")
  public Float getPounds() {
    return pounds;
  }
  public void setPounds(Float pounds) {
    this.pounds = pounds;
  }

  @ApiModelProperty(value = "")
  public Float getLbs() {
    return lbs;
  }
  public void setLbs(Float lbs) {
    this.lbs = lbs;
  }

  @ApiModelProperty(value = "")
  public Float getKg() {
    return kg;
  }
  /**
   * Like every setter here, this stores the argument as given with no range check, so a negative
   * or NaN weight is kept unchanged.
   */
  public void setKg(Float kg) {
    this.kg = kg;
  }

  @ApiModelProperty(value = "")
  public Float getWaistCm() {
    return waistCm;
  }
  public void setWaistCm(Float waistCm) {
    this.waistCm = waistCm;
  }

  @ApiModelProperty(value = "")
  public Float getWaistIn() {
    return waistIn;
  }
  public void setWaistIn(Float waistIn) {
    this.waistIn = waistIn;
  }

  @ApiModelProperty(value = "")
  public Float getHipCm() {
    return hipCm;
  }
  public void setHipCm(Float hipCm) {
    this.hipCm = hipCm;
  }

  @ApiModelProperty(value = "")
  public Float getHipIn() {
    return hipIn;
  }
  public void setHipIn(Float hipIn) {
    this.hipIn = hipIn;
  }

  @ApiModelProperty(value = "")
  public Float getHeightFt() {
    return heightFt;
  }
  public void setHeightFt(Float heightFt) {
    this.heightFt = heightFt;
  }

  @ApiModelProperty(value = "")
  public Float getHeightIn() {
    return heightIn;
  }
  public void setHeightIn(Float heightIn) {
    this.heightIn = heightIn;
  }

  @ApiModelProperty(value = "")
  public Float getHeightCm() {
    return heightCm;
  }
  public void setHeightCm(Float heightCm) {
    this.heightCm = heightCm;
  }

  @ApiModelProperty(value = "")
  public String getWeek() {
    return week;
  }
  public void setWeek(String week) {
    this.week = week;
  }


  /**
   * Float fields use Float.equals, which compares bit patterns. Two NaN values therefore count as
   * equal, while 0.0f and -0.0f do not, unlike the float == operator. The getClass test keeps
   * subclasses from matching.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    WeightTrackingModel weightTrackingModel = (WeightTrackingModel) o;
    return (this.isHealthkit == null ? weightTrackingModel.isHealthkit == null : this.isHealthkit.equals(weightTrackingModel.isHealthkit)) &&
        (this.userDevice == null ? weightTrackingModel.userDevice == null : this.userDevice.equals(weightTrackingModel.userDevice)) &&
        (this.date == null ? weightTrackingModel.date == null : this.date.equals(weightTrackingModel.date)) &&
        (this.dateCreated == null ? weightTrackingModel.dateCreated == null : this.dateCreated.equals(weightTrackingModel.dateCreated)) &&
        (this.trackingId == null ? weightTrackingModel.trackingId == null : this.trackingId.equals(weightTrackingModel.trackingId)) &&
        (this.progressId == null ? weightTrackingModel.progressId == null : this.progressId.equals(weightTrackingModel.progressId)) &&
        (this.stones == null ? weightTrackingModel.stones == null : this.stones.equals(weightTrackingModel.stones)) &&
        (this.pounds == null ? weightTrackingModel.pounds == null : this.pounds.equals(weightTrackingModel.pounds)) &&
        (this.lbs == null ? weightTrackingModel.lbs == null : this.lbs.equals(weightTrackingModel.lbs)) &&
        (this.kg == null ? weightTrackingModel.kg == null : this.kg.equals(weightTrackingModel.kg)) &&
        (this.waistCm == null ? weightTrackingModel.waistCm == null : this.waistCm.equals(weightTrackingModel.waistCm)) &&
        (this.waistIn == null ? weightTrackingModel.waistIn == null : this.waistIn.equals(weightTrackingModel.waistIn)) &&
        (this.hipCm == null ? weightTrackingModel.hipCm == null : this.hipCm.equals(weightTrackingModel.hipCm)) &&
        (this.hipIn == null ? weightTrackingModel.hipIn == null : this.hipIn.equals(weightTrackingModel.hipIn)) &&
        (this.heightFt == null ? weightTrackingModel.heightFt == null : this.heightFt.equals(weightTrackingModel.heightFt)) &&
        (this.heightIn == null ? weightTrackingModel.heightIn == null : this.heightIn.equals(weightTrackingModel.heightIn)) &&
        (this.heightCm == null ? weightTrackingModel.heightCm == null : this.heightCm.equals(weightTrackingModel.heightCm)) &&
        (this.week == null ? weightTrackingModel.week == null : this.week.equals(weightTrackingModel.week));
  }

  @Override
  public int hashCode() {
    // Float fields contribute their bit-pattern hash and Booleans 1231 or 1237, which keeps
    // hashCode consistent with the bit-based equals. A null field adds 0 before the next multiply
    // by 31.
    int result = 17;
    result = 31 * result + (isHealthkit == null ? 0: isHealthkit.hashCode());
    result = 31 * result + (userDevice == null ? 0: userDevice.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (stones == null ? 0: stones.hashCode());
    result = 31 * result + (pounds == null ? 0: pounds.hashCode());
    result = 31 * result + (lbs == null ? 0: lbs.hashCode());
    result = 31 * result + (kg == null ? 0: kg.hashCode());
    result = 31 * result + (waistCm == null ? 0: waistCm.hashCode());
    result = 31 * result + (waistIn == null ? 0: waistIn.hashCode());
    result = 31 * result + (hipCm == null ? 0: hipCm.hashCode());
    result = 31 * result + (hipIn == null ? 0: hipIn.hashCode());
    result = 31 * result + (heightFt == null ? 0: heightFt.hashCode());
    result = 31 * result + (heightIn == null ? 0: heightIn.hashCode());
    result = 31 * result + (heightCm == null ? 0: heightCm.hashCode());
    result = 31 * result + (week == null ? 0: week.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Each field is printed on its own line in declaration order. Nulls appear as the word null,
    // and userDevice appears through its own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class WeightTrackingModel {\n");

    sb.append("  isHealthkit: ").append(isHealthkit).append("\n");
    sb.append("  userDevice: ").append(userDevice).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  stones: ").append(stones).append("\n");
    sb.append("  pounds: ").append(pounds).append("\n");
    sb.append("  lbs: ").append(lbs).append("\n");
    sb.append("  kg: ").append(kg).append("\n");
    sb.append("  waistCm: ").append(waistCm).append("\n");
    sb.append("  waistIn: ").append(waistIn).append("\n");
    sb.append("  hipCm: ").append(hipCm).append("\n");
    sb.append("  hipIn: ").append(hipIn).append("\n");
    sb.append("  heightFt: ").append(heightFt).append("\n");
    sb.append("  heightIn: ").append(heightIn).append("\n");
    sb.append("  heightCm: ").append(heightCm).append("\n");
    sb.append("  week: ").append(week).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
