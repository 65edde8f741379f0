/*
 * Gson builds one instance per JSON object by matching the @SerializedName keys to fields, and the
 * getters and setters only read and replace those fields. percent and mmolMol arrive as two
 * separate values. The class neither converts one into the other nor checks that they agree, so a
 * caller that wants one unit must read that field. equals and hashCode cover all eight fields, so
 * two readings with the same values but a different progressId count as different.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One HbA1c reading, kept in percent and mmol/mol. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class Hba1cTrackingModel   {
  
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  /**
   * Boxing as Float keeps a missing key distinct from 0.0, which a primitive float could not do.
   */
  @SerializedName("percent")
  private Float percent = null;
  
  @SerializedName("mmol_mol")
  private Float mmolMol = null;
  
  /**
   * BigDecimal keeps the coordinate digits as sent, without the rounding a double would add. Its
   * equals also compares scale, so 51.5 and 51.50 make two readings unequal in equals below.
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
  public Float getPercent() {
    return percent;
  }
  public void setPercent(Float percent) {
    this.percent = percent;
  }

  @ApiModelProperty(value = "")
  public Float getMmolMol() {
    return mmolMol;
  }
  public void setMmolMol(Float mmolMol) {
    this.mmolMol = mmolMol;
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
    Hba1cTrackingModel hba1cTrackingModel = (Hba1cTrackingModel) o;
    // Each field is compared null-safely: two nulls match, one null does not, and otherwise the
    // boxed equals decides, so Integer values are compared by value rather than by reference. For
    // the Float fields, Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f
    // differ.
    return (this.progressId == null ? hba1cTrackingModel.progressId == null : this.progressId.equals(hba1cTrackingModel.progressId)) &&
        (this.trackingId == null ? hba1cTrackingModel.trackingId == null : this.trackingId.equals(hba1cTrackingModel.trackingId)) &&
        (this.date == null ? hba1cTrackingModel.date == null : this.date.equals(hba1cTrackingModel.date)) &&
        (this.dateCreated == null ? hba1cTrackingModel.dateCreated == null : this.dateCreated.equals(hba1cTrackingModel.dateCreated)) &&
        (this.percent == null ? hba1cTrackingModel.percent == null : this.percent.equals(hba1cTrackingModel.percent)) &&
        (this.mmolMol == null ? hba1cTrackingModel.mmolMol == null : this.mmolMol.equals(hba1cTrackingModel.mmolMol)) &&
        (this.longitude == null ? hba1cTrackingModel.longitude == null : this.longitude.equals(hba1cTrackingModel.longitude)) &&
        (this.latitude == null ? hba1cTrackingModel.latitude == null : this.latitude.equals(hba1cTrackingModel.latitude));
  }

  @Override
  public int hashCode() {
    // Seeds with 17 and folds in each field as result = 31 * result + field hash, with a null
    // adding 0; int overflow wraps silently. With only progressId = 5 set, the first step gives
    // 31*17+5 = 532, then each of the seven null fields multiplies by 31 and adds 0.
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (percent == null ? 0: percent.hashCode());
    result = 31 * result + (mmolMol == null ? 0: mmolMol.hashCode());
    result = 31 * result + (longitude == null ? 0: longitude.hashCode());
    result = 31 * result + (latitude == null ? 0: latitude.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Hba1cTrackingModel {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  percent: ").append(percent).append("\n");
    sb.append("  mmolMol: ").append(mmolMol).append("\n");
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
