/*
 * Holds a String under "measure" and Integer bounds under "min" and "max". Nothing here checks
 * that either bound is set or that min does not exceed max. Values pass through exactly as decoded
 * or as given to the setters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Offered glucose range bounds of one unit. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListBloodGlucoseRanges   {
  
  @SerializedName("measure")
  private String measure = null;
  
  /**
   * Boxed Integer: a missing "min" stays null, which is distinct from 0.
   */
  @SerializedName("min")
  private Integer min = null;
  
  @SerializedName("max")
  private Integer max = null;
  
  @ApiModelProperty(value = "")
  public String getMeasure() {
    return measure;
  }
  public void setMeasure(String measure) {
    this.measure = measure;
  }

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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListBloodGlucoseRanges listBloodGlucoseRanges = (ListBloodGlucoseRanges) o;
    // All three fields must match, so swapped bounds (min=10, max=5 against min=5, max=10) are
    // unequal.
    return (this.measure == null ? listBloodGlucoseRanges.measure == null : this.measure.equals(listBloodGlucoseRanges.measure)) &&
        (this.min == null ? listBloodGlucoseRanges.min == null : this.min.equals(listBloodGlucoseRanges.min)) &&
        (this.max == null ? listBloodGlucoseRanges.max == null : this.max.equals(listBloodGlucoseRanges.max));
  }

  /**
   * Bounds hash by position. With measure null, min=5 and max=10: 527, then 527*31+5 = 16342, then
   * 16342*31+10 = 506612. Swapping to min=10, max=5 gives 16347*31+5 = 506762.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (measure == null ? 0: measure.hashCode());
    result = 31 * result + (min == null ? 0: min.hashCode());
    result = 31 * result + (max == null ? 0: max.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListBloodGlucoseRanges {\n");
    
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("  min: ").append(min).append("\n");
    sb.append("  max: ").append(max).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
