/*
 * Represents one waist and hip tracking entry received as JSON and decoded by Gson into eight
 * fields keyed by @SerializedName. Hip, waist and ratio each come as two separate fields with _in
 * and _cm keys. Nothing here converts between the two or computes a ratio, so each value is
 * exactly what the JSON held, or null when its key was absent. equals, hashCode and toString cover
 * all eight fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UserWaistHipResponse {
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  @SerializedName("hip_in")
  private Integer hipIn = null;
  
  @SerializedName("hip_cm")
  private Integer hipCm = null;
  
  @SerializedName("waist_in")
  private Integer waistIn = null;
  
  @SerializedName("waist_cm")
  private Integer waistCm = null;
  
  /**
   * Gson reads this field as an Integer, so the JSON value must be a whole number; a fractional
   * value makes Gson throw a JsonSyntaxException instead of rounding.
   */
  @SerializedName("ratio_cm")
  private Integer ratioCm = null;
  
  @SerializedName("ratio_in")
  private Integer ratioIn = null;
  
  /**
   * Kept as the raw JSON string with no date parsing, so equals compares the exact text, and two
   * spellings of the same moment are unequal.
   */
  @SerializedName("date_created")
  private String dateCreated = null;
  

  /**
   * Accessors pass values through unchanged; setting one field of an _in/_cm pair does not update
   * the other, so callers must keep each pair consistent themselves.
   */
  @ApiModelProperty(value = "")
  public String getDateCreated() {
    return dateCreated;
  }
  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  @ApiModelProperty(value = "")
  public Integer getHipCm() {
    return hipCm;
  }
  public void setHipCm(Integer hipCm) {
    this.hipCm = hipCm;
  }

  @ApiModelProperty(value = "")
  public Integer getHipIn() {
    return hipIn;
  }
  public void setHipIn(Integer hipIn) {
    this.hipIn = hipIn;
  }

  @ApiModelProperty(value = "")
  public Integer getRatioCm() {
    return ratioCm;
  }
  public void setRatioCm(Integer ratioCm) {
    this.ratioCm = ratioCm;
  }

  @ApiModelProperty(value = "")
  public Integer getRatioIn() {
    return ratioIn;
  }
  public void setRatioIn(Integer ratioIn) {
    this.ratioIn = ratioIn;
  }

  @ApiModelProperty(value = "")
  public Integer getTrackingId() {
    return trackingId;
  }
  public void setTrackingId(Integer trackingId) {
    this.trackingId = trackingId;
  }

  @ApiModelProperty(value = "")
  public Integer getWaistCm() {
    return waistCm;
  }
  public void setWaistCm(Integer waistCm) {
    this.waistCm = waistCm;
  }

  @ApiModelProperty(value = "")
  public Integer getWaistIn() {
    return waistIn;
  }
  public void setWaistIn(Integer waistIn) {
    this.waistIn = waistIn;
  }


  /**
   * Equal only for the identical runtime class with all eight fields matching, null matching only
   * null; trackingId has no special role, so two entries with the same trackingId but different
   * measurements are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    UserWaistHipResponse userWaistHipResponse = (UserWaistHipResponse) o;
    return (this.trackingId == null ? userWaistHipResponse.trackingId == null : this.trackingId.equals(userWaistHipResponse.trackingId)) &&
        (this.hipIn == null ? userWaistHipResponse.hipIn == null : this.hipIn.equals(userWaistHipResponse.hipIn)) &&
        (this.hipCm == null ? userWaistHipResponse.hipCm == null : this.hipCm.equals(userWaistHipResponse.hipCm)) &&
        (this.waistIn == null ? userWaistHipResponse.waistIn == null : this.waistIn.equals(userWaistHipResponse.waistIn)) &&
        (this.waistCm == null ? userWaistHipResponse.waistCm == null : this.waistCm.equals(userWaistHipResponse.waistCm)) &&
        (this.ratioCm == null ? userWaistHipResponse.ratioCm == null : this.ratioCm.equals(userWaistHipResponse.ratioCm)) &&
        (this.ratioIn == null ? userWaistHipResponse.ratioIn == null : this.ratioIn.equals(userWaistHipResponse.ratioIn)) &&
        (this.dateCreated == null ? userWaistHipResponse.dateCreated == null : this.dateCreated.equals(userWaistHipResponse.dateCreated));
  }

  /**
   * Uses a 17 seed and a multiply-by-31 fold over the same fields that equals compares, with null
   * adding 0; Integer's hash is the value itself, so trackingId 5 gives 17 * 31 + 5 = 532 before
   * the remaining seven folds.
   */
  @Override
  public int hashCode() {
  int hash = 17;
    hash = hash * 31 + (this.trackingId == null ? 0: this.trackingId.hashCode());
    hash = hash * 31 + (this.hipIn == null ? 0: this.hipIn.hashCode());
    hash = hash * 31 + (this.hipCm == null ? 0: this.hipCm.hashCode());
    hash = hash * 31 + (this.waistIn == null ? 0: this.waistIn.hashCode());
    hash = hash * 31 + (this.waistCm == null ? 0: this.waistCm.hashCode());
    hash = hash * 31 + (this.ratioCm == null ? 0: this.ratioCm.hashCode());
    hash = hash * 31 + (this.ratioIn == null ? 0: this.ratioIn.hashCode());
    hash = hash * 31 + (this.dateCreated == null ? 0: this.dateCreated.hashCode());
    return hash;
  }

  /**
   * Prints one line per field in declaration order, which differs from the alphabetical order of
   * the accessors above.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserWaistHipResponse {\n");
    
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  hipIn: ").append(hipIn).append("\n");
    sb.append("  hipCm: ").append(hipCm).append("\n");
    sb.append("  waistIn: ").append(waistIn).append("\n");
    sb.append("  waistCm: ").append(waistCm).append("\n");
    sb.append("  ratioCm: ").append(ratioCm).append("\n");
    sb.append("  ratioIn: ").append(ratioIn).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
