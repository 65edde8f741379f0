/*
 * Wraps one duration string that Gson reads from the key "duration". It sits inside
 * SubscriptionInfo under that class's receipt key. equals, hashCode and toString depend on this
 * single value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Receipt part of SubscriptionInfo.
 */
@ApiModel(description = "")
public class SubscriptionInfoReceipt {

  /**
   * Free text that is never parsed or checked.
   */
  @SerializedName("duration")
  private String duration = null;

  @ApiModelProperty(value = "")
  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }


  /**
   * A null duration matches only another null duration.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriptionInfoReceipt that = (SubscriptionInfoReceipt) o;
    return (this.duration == null ? that.duration == null : this.duration.equals(that.duration));
  }

  /**
   * A null duration gives 527; otherwise the result is 527 plus the string's hash, which may wrap.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (duration == null ? 0: duration.hashCode());
    return result;
  }

  /**
   * A missing value prints as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubscriptionInfoReceipt {\n");

    sb.append("  duration: ").append(duration).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
