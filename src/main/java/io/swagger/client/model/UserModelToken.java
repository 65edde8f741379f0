/*
 * Carries the access token, refresh token and expires_in value that arrive inside a user payload,
 * mapped by Gson from snake_case keys. All three fields take part in equals and hashCode, so a new
 * access token with the same expiry still makes a different object.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The tokens carried inside a UserModel. expiresIn is the lifetime in minutes.
 */
@ApiModel(description = "")
public class UserModelToken {

  @SerializedName("access_token")
  private String accessToken = null;
  @SerializedName("refresh_token")
  private String refreshToken = null;
  /**
   * The boxed Integer stays null when the key is missing; unboxing it to int without a null check
   * throws NullPointerException.
   */
  @SerializedName("expires_in")
  private Integer expiresIn = null;

  @ApiModelProperty(value = "")
  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  @ApiModelProperty(value = "")
  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  @ApiModelProperty(value = "")
  public Integer getExpiresIn() {
    return expiresIn;
  }

  public void setExpiresIn(Integer expiresIn) {
    this.expiresIn = expiresIn;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserModelToken that = (UserModelToken) o;
    // Tokens are compared as exact strings, and an expiry of null matches only another null.
    return (this.accessToken == null ? that.accessToken == null : this.accessToken.equals(that.accessToken)) &&
        (this.refreshToken == null ? that.refreshToken == null : this.refreshToken.equals(that.refreshToken)) &&
        (this.expiresIn == null ? that.expiresIn == null : this.expiresIn.equals(that.expiresIn));
  }

  @Override
  public int hashCode() {
    // With both tokens null and an expiry of 60: 31*17 = 527, 31*527 = 16337, then 31*16337+60 =
    // 506507.
    int result = 17;
    result = 31 * result + (accessToken == null ? 0: accessToken.hashCode());
    result = 31 * result + (refreshToken == null ? 0: refreshToken.hashCode());
    result = 31 * result + (expiresIn == null ? 0: expiresIn.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserModelToken {\n");

    sb.append("  accessToken: ").append(accessToken).append("\n");
    sb.append("  refreshToken: ").append(refreshToken).append("\n");
    sb.append("  expiresIn: ").append(expiresIn).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
