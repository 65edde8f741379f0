/*
 * Callers fill the six fields through the setters, and Gson turns the object into JSON using the
 * @SerializedName keys, so appId goes out as app_id. No setter validates or transforms its input.
 * dob is kept as whatever text the caller formats, and setPassword stores its argument unchanged,
 * so any encoding must happen before the call. equals, hashCode and toString each cover all six
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Sign-up request. The password is Base64-encoded; dob is text as the app formats it.
 */
@ApiModel(description = "")
public class InitialRegistrationModelChildApp {

  @SerializedName("firstname")
  private String firstname = null;
  @SerializedName("surname")
  private String surname = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("dob")
  private String dob = null;
  @SerializedName("password")
  private String password = null;
  /**
   * app_id is a boxed Integer, so an unset id stays null rather than defaulting to 0.
   */
  @SerializedName("app_id")
  private Integer appId = null;

  @ApiModelProperty(value = "")
  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  @ApiModelProperty(value = "")
  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @ApiModelProperty(value = "")
  public String getDob() {
    return dob;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @ApiModelProperty(value = "")
  public Integer getAppId() {
    return appId;
  }

  public void setAppId(Integer appId) {
    this.appId = appId;
  }


  /**
   * Two requests are equal only when all six fields match. The fields are compared null-safely
   * with String.equals, so the email comparison is case-sensitive.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InitialRegistrationModelChildApp that = (InitialRegistrationModelChildApp) o;
    return (this.firstname == null ? that.firstname == null : this.firstname.equals(that.firstname)) &&
        (this.surname == null ? that.surname == null : this.surname.equals(that.surname)) &&
        (this.email == null ? that.email == null : this.email.equals(that.email)) &&
        (this.dob == null ? that.dob == null : this.dob.equals(that.dob)) &&
        (this.password == null ? that.password == null : this.password.equals(that.password)) &&
        (this.appId == null ? that.appId == null : this.appId.equals(that.appId));
  }

  /**
   * Folds in the fields in the same order as equals. String.hashCode depends on every character,
   * so any change to a field, the password included, changes the result.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (firstname == null ? 0: firstname.hashCode());
    result = 31 * result + (surname == null ? 0: surname.hashCode());
    result = 31 * result + (email == null ? 0: email.hashCode());
    result = 31 * result + (dob == null ? 0: dob.hashCode());
    result = 31 * result + (password == null ? 0: password.hashCode());
    result = 31 * result + (appId == null ? 0: appId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class InitialRegistrationModelChildApp {\n");

    sb.append("  firstname: ").append(firstname).append("\n");
    sb.append("  surname: ").append(surname).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("  dob: ").append(dob).append("\n");
    sb.append("  password: ").append(password).append("\n");
    sb.append("  appId: ").append(appId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
