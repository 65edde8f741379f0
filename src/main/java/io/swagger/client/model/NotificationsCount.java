/*
 * Wraps a single count from the count key, with the usual null-safe equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Number of notifications not seen yet.
 */
@ApiModel(description = "")
public class NotificationsCount {

  /**
   * Boxed, so a missing key gives null rather than 0, and unboxing it to int without a check
   * throws NullPointerException.
   */
  @SerializedName("count")
  private Integer count = null;

  @ApiModelProperty(value = "")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificationsCount that = (NotificationsCount) o;
    return (this.count == null ? that.count == null : this.count.equals(that.count));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Example: a count of 5 gives 17 * 31 + 5 = 532, and a null count gives 527.
    result = 31 * result + (count == null ? 0: count.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificationsCount {\n");

    sb.append("  count: ").append(count).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
