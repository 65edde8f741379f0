/*
 * Carries the reply to an email change: the email address and a message, read from the JSON keys
 * "email" and "message". Both fields count in equals and hashCode.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Reply to an email change.
 */
@ApiModel(description = "")
public class UpdateEmail {

  @SerializedName("email")
  private String email = null;
  @SerializedName("message")
  private String message = null;

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateEmail that = (UpdateEmail) o;
    // Both fields must match, so the same address with a different message is unequal.
    return (this.email == null ? that.email == null : this.email.equals(that.email)) &&
        (this.message == null ? that.message == null : this.message.equals(that.message));
  }

  @Override
  public int hashCode() {
    // With both fields null the value goes 17, 527, then 31*527 = 16337; email is folded first, so
    // swapping the two strings changes the result.
    int result = 17;
    result = 31 * result + (email == null ? 0: email.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateEmail {\n");

    sb.append("  email: ").append(email).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
