/*
 * Reports whether the user has paid and on which platform, both filled by Gson from the keys paid
 * and platform. equals, hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Current subscription state of the user.
 */
@ApiModel(description = "")
public class SubscriptionResponse {

  /**
   * Boolean wrapper: null when the key is missing, which is different from false.
   */
  @SerializedName("paid")
  private Boolean paid = null;
  @SerializedName("platform")
  private String platform = null;

  @ApiModelProperty(value = "")
  public Boolean getPaid() {
    return paid;
  }

  public void setPaid(Boolean paid) {
    this.paid = paid;
  }

  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }


  /**
   * Each field matches when both sides are null or both hold equal values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriptionResponse that = (SubscriptionResponse) o;
    return (this.paid == null ? that.paid == null : this.paid.equals(that.paid)) &&
        (this.platform == null ? that.platform == null : this.platform.equals(that.platform));
  }

  /**
   * Worked example: paid false and platform null give 527+1237=1764, then 1764*31=54684.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (paid == null ? 0: paid.hashCode());
    result = 31 * result + (platform == null ? 0: platform.hashCode());
    return result;
  }

  /**
   * Prints paid as true, false or null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubscriptionResponse {\n");

    sb.append("  paid: ").append(paid).append("\n");
    sb.append("  platform: ").append(platform).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
