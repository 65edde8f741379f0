/*
 * Carries five nullable Integer values under the JSON keys weight, height, waist, hba1c and
 * blood_glucose, which Gson fills or writes through the fields themselves. The class only stores,
 * compares, hashes and prints these numbers and attaches no meaning to them. The equals, hashCode
 * and toString methods all visit the fields in the same declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class SettingsUpdateUnitsModel {

  
  /**
   * Integer wrappers keep null distinct from 0. A JSON value with a fractional part under any of
   * these keys makes Gson's parse fail rather than round.
   */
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

  
  @ApiModelProperty(value = "")  public Integer getWeight() {
    return weight;
  }

  
  @ApiModelProperty(value = "")  public Integer getHeight() {
    return height;
  }

  
  @ApiModelProperty(value = "")  public Integer getWaist() {
    return waist;
  }

  
  @ApiModelProperty(value = "")  public Integer getHba1c() {
    return hba1c;
  }

  
  @ApiModelProperty(value = "")  public Integer getBloodGlucose() {
    return bloodGlucose;
  }

  public void setWeight(Integer weight) {
    this.weight = weight;
  }
  public void setHeight(Integer height) {
    this.height = height;
  }
  public void setWaist(Integer waist) {
    this.waist = waist;
  }
  public void setHba1c(Integer hba1c) {
    this.hba1c = hba1c;
  }
  public void setBloodGlucose(Integer bloodGlucose) {
    this.bloodGlucose = bloodGlucose;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SettingsUpdateUnitsModel settingsUpdateUnitsModel = (SettingsUpdateUnitsModel) o;

    // Null-safe per field: both null counts as a match, and otherwise Integer.equals compares the
    // numeric values.
    return (this.weight == null ? settingsUpdateUnitsModel.weight == null : this.weight.equals(settingsUpdateUnitsModel.weight))
      && (this.height == null ? settingsUpdateUnitsModel.height == null : this.height.equals(settingsUpdateUnitsModel.height))
      && (this.waist == null ? settingsUpdateUnitsModel.waist == null : this.waist.equals(settingsUpdateUnitsModel.waist))
      && (this.hba1c == null ? settingsUpdateUnitsModel.hba1c == null : this.hba1c.equals(settingsUpdateUnitsModel.hba1c))
      && (this.bloodGlucose == null ? settingsUpdateUnitsModel.bloodGlucose == null : this.bloodGlucose.equals(settingsUpdateUnitsModel.bloodGlucose));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Each step is result * 31 plus the field's hash, where an Integer hashes to its own value and
    // null to 0. With weight = 2 and the rest null, 17 * 31 + 2 = 529, and four more
    // multiplications by 31 give 529 * 923521 = 488542609.
    result = 31 * result + (weight == null ? 0 : this.weight.hashCode());
    result = 31 * result + (height == null ? 0 : this.height.hashCode());
    result = 31 * result + (waist == null ? 0 : this.waist.hashCode());
    result = 31 * result + (hba1c == null ? 0 : this.hba1c.hashCode());
    result = 31 * result + (bloodGlucose == null ? 0 : this.bloodGlucose.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateUnitsModel {\n");
    
    sb.append("  weight: ").append(weight).append("\n");
    sb.append("  height: ").append(height).append("\n");
    sb.append("  waist: ").append(waist).append("\n");
    sb.append("  hba1c: ").append(hba1c).append("\n");
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
