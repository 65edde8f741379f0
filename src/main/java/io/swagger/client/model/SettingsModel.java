/*
 * Five boxed integers, one each for weight, height, waist, hba1c and blood glucose, read from the
 * matching JSON keys. Each has a plain get/set pair, and equals, hashCode and toString cover all
 * five in the same declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Unit preference ids of the user. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsModel   {
  
  @SerializedName("weight")
  private Integer weight = null;
  
  @SerializedName("height")
  private Integer height = null;
  
  @SerializedName("waist")
  private Integer waist = null;
  
  @SerializedName("hba1c")
  private Integer hba1c = null;
  
  @SerializedName("blood_glucose")
  private Integer bloodGlucose = null;
  
  @ApiModelProperty(value = "")
  public Integer getWeight() {
    return weight;
  }
  public void setWeight(Integer weight) {
    this.weight = weight;
  }

  @ApiModelProperty(value = "")
  public Integer getHeight() {
    return height;
  }
  public void setHeight(Integer height) {
    this.height = height;
  }

  @ApiModelProperty(value = "")
  public Integer getWaist() {
    return waist;
  }
  public void setWaist(Integer waist) {
    this.waist = waist;
  }

  @ApiModelProperty(value = "")
  public Integer getHba1c() {
    return hba1c;
  }
  public void setHba1c(Integer hba1c) {
    this.hba1c = hba1c;
  }

  @ApiModelProperty(value = "")
  public Integer getBloodGlucose() {
    return bloodGlucose;
  }
  public void setBloodGlucose(Integer bloodGlucose) {
    this.bloodGlucose = bloodGlucose;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsModel settingsModel = (SettingsModel) o;
    // Integer.equals compares values, not references, so models from separate parses still match;
    // null matches only null.
    return (this.weight == null ? settingsModel.weight == null : this.weight.equals(settingsModel.weight)) &&
        (this.height == null ? settingsModel.height == null : this.height.equals(settingsModel.height)) &&
        (this.waist == null ? settingsModel.waist == null : this.waist.equals(settingsModel.waist)) &&
        (this.hba1c == null ? settingsModel.hba1c == null : this.hba1c.equals(settingsModel.hba1c)) &&
        (this.bloodGlucose == null ? settingsModel.bloodGlucose == null : this.bloodGlucose.equals(settingsModel.bloodGlucose));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Integer.hashCode is the value itself, so weight 2 with every other field null gives (31 * 17
    // + 2) * 31^4 = 529 * 923521 = 488542609.
    result = 31 * result + (weight == null ? 0: weight.hashCode());
    result = 31 * result + (height == null ? 0: height.hashCode());
    result = 31 * result + (waist == null ? 0: waist.hashCode());
    result = 31 * result + (hba1c == null ? 0: hba1c.hashCode());
    result = 31 * result + (bloodGlucose == null ? 0: bloodGlucose.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsModel {\n");
    
    // Lines are labelled with Java field names, not JSON keys, so blood_glucose appears as
    // bloodGlucose.
    sb.append("  weight: ").append(weight).append("\n");
    sb.append("  height: ").append(height).append("\n");
    sb.append("  waist: ").append(waist).append("\n");
    sb.append("  hba1c: ").append(hba1c).append("\n");
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
