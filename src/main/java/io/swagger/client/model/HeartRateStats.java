/*
 * Gson fills the three Integer fields from the JSON keys min, max and average. The class stores
 * them as given and never checks that min is at most average and average at most max, nor computes
 * average itself.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Heart-rate figures over a period. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class HeartRateStats   {
  
  @SerializedName("min")
  private Integer min = null;
  
  @SerializedName("max")
  private Integer max = null;
  
  /**
   * average is an Integer, so a mean must already be whole in the JSON; Gson rejects a value such
   * as 72.5 for this field instead of rounding it.
   */
  @SerializedName("average")
  private Integer average = null;
  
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
  public Integer getAverage() {
    return average;
  }
  public void setAverage(Integer average) {
    this.average = average;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    HeartRateStats heartRateStats = (HeartRateStats) o;
    return (this.min == null ? heartRateStats.min == null : this.min.equals(heartRateStats.min)) &&
        (this.max == null ? heartRateStats.max == null : this.max.equals(heartRateStats.max)) &&
        (this.average == null ? heartRateStats.average == null : this.average.equals(heartRateStats.average));
  }

  /**
   * With min 60 and the other two fields null, the hash is 31*17+60 = 587, then 31*587+0 = 18197,
   * then 31*18197+0 = 564107.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (min == null ? 0: min.hashCode());
    result = 31 * result + (max == null ? 0: max.hashCode());
    result = 31 * result + (average == null ? 0: average.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HeartRateStats {\n");
    
    sb.append("  min: ").append(min).append("\n");
    sb.append("  max: ").append(max).append("\n");
    sb.append("  average: ").append(average).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
