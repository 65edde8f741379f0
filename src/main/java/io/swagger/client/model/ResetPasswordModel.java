/*
 * Pairs an email string with a token string as a Gson model under the keys email and token, and
 * compares, hashes and prints both fields together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class ResetPasswordModel   {
  
  @SerializedName("email")
  private String email = null;
  @SerializedName("token")
  private String token = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResetPasswordModel resetPasswordModel = (ResetPasswordModel) o;
    // Both fields must match, each null-safely, so a model with only the email set is unequal to
    // one with the same email plus a token.
    return (this.email == null ? resetPasswordModel.email == null : this.email.equals(resetPasswordModel.email)) &&
        (this.token == null ? resetPasswordModel.token == null : this.token.equals(resetPasswordModel.token));
  }

   /**
   * Get email
   * @return email
  **/
  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

   /**
   * Get token
   * @return token
  **/
  @ApiModelProperty(value = "")
  public String getToken() {
    return token;
  }

  @Override
  public int hashCode() {
    // With both fields null the result is 17*31*31 = 16337; email is folded in before token, so
    // swapping the two values generally changes the hash.
    int result = 17;
    result = 31 * result + (email == null ? 0: email.hashCode());
    result = 31 * result + (token == null ? 0: token.hashCode());
    return result;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setToken(String token) {
    this.token = token;
  }

  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResetPasswordModel {\n");
    
    sb.append("  email: ").append(email).append("\n");
    // The token is printed verbatim alongside the email.
    sb.append("  token: ").append(token).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
