/*
 * Holds four nullable fields, an email, a password string, a remember-me flag and an app id, that
 * Gson serialises under their @SerializedName keys. Setters store values unchanged. equals,
 * hashCode and toString all cover the four fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Sign-in request: the email, the Base64-encoded password, and the app id.
 */
@ApiModel(description = "")
public class AuthenticationModelChildApp {

  @SerializedName("email")
  private String email = null;
  /**
   * Stored exactly as set; nothing in this class encodes or decodes it, so whatever form the
   * caller passes is what Gson writes.
   */
  @SerializedName("password")
  private String password = null;
  /**
   * Boolean wrapper, so null, the default, differs from false. Gson leaves a null field out of the
   * JSON unless serializeNulls is enabled.
   */
  @SerializedName("remember_me")
  private Boolean rememberMe = null;
  @SerializedName("app_id")
  private Integer appId = null;

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @ApiModelProperty(value = "")
  public Boolean getRememberMe() {
    return rememberMe;
  }

  public void setRememberMe(Boolean rememberMe) {
    this.rememberMe = rememberMe;
  }

  @ApiModelProperty(value = "")
  public Integer getAppId() {
    return appId;
  }

  public void setAppId(Integer appId) {
    this.appId = appId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The exact class must match. Email comparison is case-sensitive, so addresses differing only
    // in letter case are unequal.
    AuthenticationModelChildApp that = (AuthenticationModelChildApp) o;
    return (this.email == null ? that.email == null : this.email.equals(that.email)) &&
        (this.password == null ? that.password == null : this.password.equals(that.password)) &&
        (this.rememberMe == null ? that.rememberMe == null : this.rememberMe.equals(that.rememberMe)) &&
        (this.appId == null ? that.appId == null : this.appId.equals(that.appId));
  }

  @Override
  public int hashCode() {
    // All fields null gives 17 * 31^4 = 15699857. A rememberMe of true adds 1231 * 31 = 38161 on
    // top, and false adds 1237 * 31 = 38347.
    int result = 17;
    result = 31 * result + (email == null ? 0: email.hashCode());
    result = 31 * result + (password == null ? 0: password.hashCode());
    result = 31 * result + (rememberMe == null ? 0: rememberMe.hashCode());
    result = 31 * result + (appId == null ? 0: appId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Each field becomes an indented "name: value" line, with null printed for unset ones.
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticationModelChildApp {\n");

    sb.append("  email: ").append(email).append("\n");
    sb.append("  password: ").append(password).append("\n");
    sb.append("  rememberMe: ").append(rememberMe).append("\n");
    sb.append("  appId: ").append(appId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
