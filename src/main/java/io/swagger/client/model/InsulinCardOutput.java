/*
 * Gson fills the five fields from the JSON keys of the same names, and callers read them through
 * the getters. units, basal, bolus and correction are independent Floats. The class neither adds
 * the three types together nor checks how they relate to units, and any one of them may be null
 * when its key is missing. date is plain text and is never parsed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Insulin card: latest dose and the latest of each insulin type. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class InsulinCardOutput   {
  
  /**
   * Using Float rather than float lets null mean the key was absent, distinct from a value of 0.
   */
  @SerializedName("units")
  private Float units = null;
  
  @SerializedName("basal")
  private Float basal = null;
  
  @SerializedName("bolus")
  private Float bolus = null;
  
  @SerializedName("correction")
  private Float correction = null;
  
  @SerializedName("date")
  private String date = null;
  
  @ApiModelProperty(value = "")
  public Float getUnits() {
    return units;
  }
  public void setUnits(Float units) {
    this.units = units;
  }

  @ApiModelProperty(value = "")
  public Float getBasal() {
    return basal;
  }
  public void setBasal(Float basal) {
    this.basal = basal;
  }

  @ApiModelProperty(value = "")
  public Float getBolus() {
    return bolus;
  }
  public void setBolus(Float bolus) {
    this.bolus = bolus;
  }

  @ApiModelProperty(value = "")
  public Float getCorrection() {
    return correction;
  }
  public void setCorrection(Float correction) {
    this.correction = correction;
  }

  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }
  public void setDate(String date) {
    this.date = date;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    InsulinCardOutput insulinCardOutput = (InsulinCardOutput) o;
    // Float.equals compares bit patterns, so 0.0f and -0.0f make two cards unequal while two NaN
    // values match. Values parsed from the same JSON text compare equal.
    return (this.units == null ? insulinCardOutput.units == null : this.units.equals(insulinCardOutput.units)) &&
        (this.basal == null ? insulinCardOutput.basal == null : this.basal.equals(insulinCardOutput.basal)) &&
        (this.bolus == null ? insulinCardOutput.bolus == null : this.bolus.equals(insulinCardOutput.bolus)) &&
        (this.correction == null ? insulinCardOutput.correction == null : this.correction.equals(insulinCardOutput.correction)) &&
        (this.date == null ? insulinCardOutput.date == null : this.date.equals(insulinCardOutput.date));
  }

  /**
   * Any change to a field alters the hash, so a card must not be mutated while stored in a HashSet
   * or used as a HashMap key.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (units == null ? 0: units.hashCode());
    result = 31 * result + (basal == null ? 0: basal.hashCode());
    result = 31 * result + (bolus == null ? 0: bolus.hashCode());
    result = 31 * result + (correction == null ? 0: correction.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class InsulinCardOutput {\n");
    
    sb.append("  units: ").append(units).append("\n");
    sb.append("  basal: ").append(basal).append("\n");
    sb.append("  bolus: ").append(bolus).append("\n");
    sb.append("  correction: ").append(correction).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
