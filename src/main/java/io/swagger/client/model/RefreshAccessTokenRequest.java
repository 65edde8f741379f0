/*
 * Carries one refresh token string as a Gson body under the key refreshToken, with equality, hash
 * and debug text all built on that single field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class RefreshAccessTokenRequest   {
  @SerializedName("refreshToken")
  private String refreshToken = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RefreshAccessTokenRequest refreshAccessTokenRequest = (RefreshAccessTokenRequest) o;
    // Null-safe comparison: two requests without a token are equal, and a null token never equals
    // a set one.
    return (this.refreshToken == null ? refreshAccessTokenRequest.refreshToken == null : this.refreshToken.equals(refreshAccessTokenRequest.refreshToken));
  }

   /**
   * Get refreshToken
   * @return refreshToken
  **/
  @ApiModelProperty(value = "")
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // 17/31 accumulation over one field; with a null token the result is 31*17 + 0 = 527,
    // otherwise the String hash is added.
    result = 31 * result + (refreshToken == null ? 0: refreshToken.hashCode());
    return result;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RefreshAccessTokenRequest {\n");
    
    // The token is appended as is, so the returned text contains its full value.
    sb.append("  refreshToken: ").append(refreshToken).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
