/*
 * Carries a token string and a platform string under the token and platform keys, with both fields
 * compared, hashed and printed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A push token of one device.
 */
@ApiModel(description = "")
public class NotificationToken {

  /**
   * Stored as given, with no format check or trimming here.
   */
  @SerializedName("token")
  private String token = null;
  @SerializedName("platform")
  private String platform = null;

  @ApiModelProperty(value = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificationToken that = (NotificationToken) o;
    // Equal only when both strings match or are both null, so the same token with a different
    // platform counts as a different value.
    return (this.token == null ? that.token == null : this.token.equals(that.token)) &&
        (this.platform == null ? that.platform == null : this.platform.equals(that.platform));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each string's hash with multiplier 31; a null field adds 0.
    int result = 17;
    result = 31 * result + (token == null ? 0: token.hashCode());
    result = 31 * result + (platform == null ? 0: platform.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificationToken {\n");

    // toString writes the token in full.
    sb.append("  token: ").append(token).append("\n");
    sb.append("  platform: ").append(platform).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
