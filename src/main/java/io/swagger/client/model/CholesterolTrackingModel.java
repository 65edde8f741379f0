/*
 * Carries one reading as boxed fields that Gson maps to snake_case JSON keys: two identifiers, two
 * dates held as raw text, total, HDL, LDL and triglyceride values in paired units, and a position
 * as BigDecimal. Nothing here converts one unit into the other, so each pair holds whatever the
 * JSON or the caller set, and the two values need not agree. equals, hashCode and toString all
 * walk the same fourteen fields in the same order, so a new field must be added to all three to
 * keep them consistent.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One cholesterol reading, kept in both mmol/L and mg/dL. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class CholesterolTrackingModel   {
  
  /**
   * Boxed Integer rather than int, so an absent id stays distinguishable from 0.
   */
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  /**
   * No parsing or format check happens here; whatever text arrives is kept as it is and compared
   * as plain strings.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  /**
   * Boxed Float, so a measurement the server did not send reads as null rather than 0.0; callers
   * must null-check before unboxing.
   */
  @SerializedName("total_mmoll")
  private Float totalMmoll = null;
  
  @SerializedName("total_mgdl")
  private Float totalMgdl = null;
  
  @SerializedName("hdl_mmoll")
  private Float hdlMmoll = null;
  
  @SerializedName("hdl_mgdl")
  private Float hdlMgdl = null;
  
  @SerializedName("ldl_mmoll")
  private Float ldlMmoll = null;
  
  @SerializedName("ldl_mgdl")
  private Float ldlMgdl = null;
  
  @SerializedName("triglycerides_mmoll")
  private Float triglyceridesMmoll = null;
  
  @SerializedName("triglycerides_mgdl")
  private Float triglyceridesMgdl = null;
  
  /**
   * BigDecimal keeps the coordinate digits as sent, without float rounding. Its equals also
   * compares scale, so 51.5 and 51.50 make two otherwise identical readings unequal.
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
  public Float getTotalMmoll() {
    return totalMmoll;
  }
  public void setTotalMmoll(Float totalMmoll) {
    this.totalMmoll = totalMmoll;
  }

  @ApiModelProperty(value = "")
  public Float getTotalMgdl() {
    return totalMgdl;
  }
  public void setTotalMgdl(Float totalMgdl) {
    this.totalMgdl = totalMgdl;
  }

  @ApiModelProperty(value = "")
  public Float getHdlMmoll() {
    return hdlMmoll;
  }
  public void setHdlMmoll(Float hdlMmoll) {
    this.hdlMmoll = hdlMmoll;
  }

  @ApiModelProperty(value = "")
  public Float getHdlMgdl() {
    return hdlMgdl;
  }
  public void setHdlMgdl(Float hdlMgdl) {
    this.hdlMgdl = hdlMgdl;
  }

  @ApiModelProperty(value = "")
  public Float getLdlMmoll() {
    return ldlMmoll;
  }
  public void setLdlMmoll(Float ldlMmoll) {
    this.ldlMmoll = ldlMmoll;
  }

  @ApiModelProperty(value = "")
  public Float getLdlMgdl() {
    return ldlMgdl;
  }
  public void setLdlMgdl(Float ldlMgdl) {
    this.ldlMgdl = ldlMgdl;
  }

  @ApiModelProperty(value = "")
  public Float getTriglyceridesMmoll() {
    return triglyceridesMmoll;
  }
  public void setTriglyceridesMmoll(Float triglyceridesMmoll) {
    this.triglyceridesMmoll = triglyceridesMmoll;
  }

  @ApiModelProperty(value = "")
  public Float getTriglyceridesMgdl() {
    return triglyceridesMgdl;
  }
  public void setTriglyceridesMgdl(Float triglyceridesMgdl) {
    this.triglyceridesMgdl = triglyceridesMgdl;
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
    // Requires the exact same class, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass())
      return false;
    CholesterolTrackingModel cholesterolTrackingModel = (CholesterolTrackingModel) o;
    // Each field is compared null-safely: null matches only null, and otherwise the boxed type's
    // equals decides. For Float that compares bit patterns, so NaN equals NaN while 0.0f and -0.0f
    // differ.
    return (this.progressId == null ? cholesterolTrackingModel.progressId == null : this.progressId.equals(cholesterolTrackingModel.progressId)) &&
        (this.trackingId == null ? cholesterolTrackingModel.trackingId == null : this.trackingId.equals(cholesterolTrackingModel.trackingId)) &&
        (this.date == null ? cholesterolTrackingModel.date == null : this.date.equals(cholesterolTrackingModel.date)) &&
        (this.dateCreated == null ? cholesterolTrackingModel.dateCreated == null : this.dateCreated.equals(cholesterolTrackingModel.dateCreated)) &&
        (this.totalMmoll == null ? cholesterolTrackingModel.totalMmoll == null : this.totalMmoll.equals(cholesterolTrackingModel.totalMmoll)) &&
        (this.totalMgdl == null ? cholesterolTrackingModel.totalMgdl == null : this.totalMgdl.equals(cholesterolTrackingModel.totalMgdl)) &&
        (this.hdlMmoll == null ? cholesterolTrackingModel.hdlMmoll == null : this.hdlMmoll.equals(cholesterolTrackingModel.hdlMmoll)) &&
        (this.hdlMgdl == null ? cholesterolTrackingModel.hdlMgdl == null : this.hdlMgdl.equals(cholesterolTrackingModel.hdlMgdl)) &&
        (this.ldlMmoll == null ? cholesterolTrackingModel.ldlMmoll == null : this.ldlMmoll.equals(cholesterolTrackingModel.ldlMmoll)) &&
        (this.ldlMgdl == null ? cholesterolTrackingModel.ldlMgdl == null : this.ldlMgdl.equals(cholesterolTrackingModel.ldlMgdl)) &&
        (this.triglyceridesMmoll == null ? cholesterolTrackingModel.triglyceridesMmoll == null : this.triglyceridesMmoll.equals(cholesterolTrackingModel.triglyceridesMmoll)) &&
        (this.triglyceridesMgdl == null ? cholesterolTrackingModel.triglyceridesMgdl == null : this.triglyceridesMgdl.equals(cholesterolTrackingModel.triglyceridesMgdl)) &&
        (this.longitude == null ? cholesterolTrackingModel.longitude == null : this.longitude.equals(cholesterolTrackingModel.longitude)) &&
        (this.latitude == null ? cholesterolTrackingModel.latitude == null : this.latitude.equals(cholesterolTrackingModel.latitude));
  }

  @Override
  public int hashCode() {
    // The hash starts at 17 and folds each field as 31 * result + fieldHash, with null as 0; int
    // overflow simply wraps. For example, with progressId 3 and the rest null, the first step
    // gives 31 * 17 + 3 = 530, and each later null field only multiplies by 31.
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    // Float.hashCode uses the same bit pattern that Float.equals compares, so the hash agrees with
    // equals for NaN and signed zero.
    result = 31 * result + (totalMmoll == null ? 0: totalMmoll.hashCode());
    result = 31 * result + (totalMgdl == null ? 0: totalMgdl.hashCode());
    result = 31 * result + (hdlMmoll == null ? 0: hdlMmoll.hashCode());
    result = 31 * result + (hdlMgdl == null ? 0: hdlMgdl.hashCode());
    result = 31 * result + (ldlMmoll == null ? 0: ldlMmoll.hashCode());
    result = 31 * result + (ldlMgdl == null ? 0: ldlMgdl.hashCode());
    result = 31 * result + (triglyceridesMmoll == null ? 0: triglyceridesMmoll.hashCode());
    result = 31 * result + (triglyceridesMgdl == null ? 0: triglyceridesMgdl.hashCode());
    // BigDecimal.hashCode also depends on scale, matching its equals.
    result = 31 * result + (longitude == null ? 0: longitude.hashCode());
    result = 31 * result + (latitude == null ? 0: latitude.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Prints one indented line per field in declaration order. StringBuilder.append writes unset
    // fields as the text null rather than skipping them.
    StringBuilder sb = new StringBuilder();
    sb.append("class CholesterolTrackingModel {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  totalMmoll: ").append(totalMmoll).append("\n");
    sb.append("  totalMgdl: ").append(totalMgdl).append("\n");
    sb.append("  hdlMmoll: ").append(hdlMmoll).append("\n");
    sb.append("  hdlMgdl: ").append(hdlMgdl).append("\n");
    sb.append("  ldlMmoll: ").append(ldlMmoll).append("\n");
    sb.append("  ldlMgdl: ").append(ldlMgdl).append("\n");
    sb.append("  triglyceridesMmoll: ").append(triglyceridesMmoll).append("\n");
    sb.append("  triglyceridesMgdl: ").append(triglyceridesMgdl).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
