/*
 * Pairs an interval id with its text label for JSON exchange, and compares and hashes on both
 * fields together, so two copies read from separate responses match when their contents do.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One blood-glucose testing interval. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class BgTestingIntervals   {
  
  @SerializedName("id")
  private Integer id = null;
  
  @SerializedName("interval")
  private String interval = null;
  
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getInterval() {
    return interval;
  }
  public void setInterval(String interval) {
    this.interval = interval;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    BgTestingIntervals bgTestingIntervals = (BgTestingIntervals) o;
    // A null id matches only another null id. Both id and interval must agree, so the same id with
    // differently worded text counts as a different object.
    return (this.id == null ? bgTestingIntervals.id == null : this.id.equals(bgTestingIntervals.id)) &&
        (this.interval == null ? bgTestingIntervals.interval == null : this.interval.equals(bgTestingIntervals.interval));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Both fields enter the hash, which keeps it consistent with equals; with both null the result
    // is 17*31*31 = 16337. Setting a field later changes the hash, so don't mutate an instance
    // while it sits in a hash set.
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (interval == null ? 0: interval.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BgTestingIntervals {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  interval: ").append(interval).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
