/*
 * Carries a minimum and a maximum integer and a measure string read from JSON; the class stores
 * them as sent and compares all three in equals and hashCode.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The glucose target range still to be set, with the bounds offered. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class MissingGlucoseRangePrefModel   {
  
  /**
   * Nothing enforces min <= max; comparing them needs both unboxed, which throws
   * NullPointerException if either is null.
   */
  @SerializedName("min")
  private Integer min = null;
  
  @SerializedName("max")
  private Integer max = null;
  
  /**
   * measure is free text; no set of allowed values is checked.
   */
  @SerializedName("measure")
  private String measure = null;
  
  @ApiModelProperty(value = "")
  public Integer getMin() {
    return min;
  }
  public void setMin(Integer min) {
    this.min = min;
  }

  @ApiModelProperty(value = "")
  public Integer getMax() {
    return max;
  }
  public void setMax(Integer max) {
    this.max = max;
  }

  @ApiModelProperty(value = "")
  public String getMeasure() {
    return measure;
  }
  public void setMeasure(String measure) {
    this.measure = measure;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    MissingGlucoseRangePrefModel missingGlucoseRangePrefModel = (MissingGlucoseRangePrefModel) o;
    // min is compared first, and the chain stops at the first differing field.
    return (this.min == null ? missingGlucoseRangePrefModel.min == null : this.min.equals(missingGlucoseRangePrefModel.min)) &&
        (this.max == null ? missingGlucoseRangePrefModel.max == null : this.max.equals(missingGlucoseRangePrefModel.max)) &&
        (this.measure == null ? missingGlucoseRangePrefModel.measure == null : this.measure.equals(missingGlucoseRangePrefModel.measure));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Example: min 1, max 2 and measure null give ((31 * 17 + 1) * 31 + 2) * 31 = 507470; swapping
    // min and max gives 508400 instead.
    result = 31 * result + (min == null ? 0: min.hashCode());
    result = 31 * result + (max == null ? 0: max.hashCode());
    result = 31 * result + (measure == null ? 0: measure.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MissingGlucoseRangePrefModel {\n");
    
    // Prints each value on its own line, with an unset bound shown as null.
    sb.append("  min: ").append(min).append("\n");
    sb.append("  max: ").append(max).append("\n");
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
