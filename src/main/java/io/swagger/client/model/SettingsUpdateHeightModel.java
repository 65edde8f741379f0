/*
 * Three boxed floats read from the keys cm, ft and in, with plain accessors and with value
 * equality, hashing and printing over all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The user's height in cm, or in feet and inches. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsUpdateHeightModel   {
  
  /**
   * Nothing ties cm to ft and in, so a model can hold all three, none, or values that disagree.
   */
  @SerializedName("cm")
  private Float cm = null;
  
  @SerializedName("ft")
  private Float ft = null;
  
  @SerializedName("in")
  private Float in = null;
  
  @ApiModelProperty(value = "")
  public Float getCm() {
    return cm;
  }
  public void setCm(Float cm) {
    this.cm = cm;
  }

  @ApiModelProperty(value = "")
  public Float getFt() {
    return ft;
  }
  public void setFt(Float ft) {
    this.ft = ft;
  }

  @ApiModelProperty(value = "")
  public Float getIn() {
    return in;
  }
  public void setIn(Float in) {
    this.in = in;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsUpdateHeightModel settingsUpdateHeightModel = (SettingsUpdateHeightModel) o;
    // Float.equals compares bit patterns, so 0.0f and -0.0f differ and NaN equals NaN, unlike ==
    // on primitive floats.
    return (this.cm == null ? settingsUpdateHeightModel.cm == null : this.cm.equals(settingsUpdateHeightModel.cm)) &&
        (this.ft == null ? settingsUpdateHeightModel.ft == null : this.ft.equals(settingsUpdateHeightModel.ft)) &&
        (this.in == null ? settingsUpdateHeightModel.in == null : this.in.equals(settingsUpdateHeightModel.in));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Float.hashCode uses floatToIntBits, so -0.0f and 0.0f hash differently, matching how equals
    // treats them.
    result = 31 * result + (cm == null ? 0: cm.hashCode());
    result = 31 * result + (ft == null ? 0: ft.hashCode());
    result = 31 * result + (in == null ? 0: in.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateHeightModel {\n");
    
    // Floats print through Float.toString, so 180 cm shows as 180.0.
    sb.append("  cm: ").append(cm).append("\n");
    sb.append("  ft: ").append(ft).append("\n");
    sb.append("  in: ").append(in).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
