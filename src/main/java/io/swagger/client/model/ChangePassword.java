/*
 * Holds two password strings that Gson maps to the JSON keys old_password and new_password.
 * Equality and hashing cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Password change request, with the old and the new password.
 */
@ApiModel(description = "")
public class ChangePassword {

  /**
   * Gson reads and writes this key, not the Java field name, so renaming the field leaves the wire
   * format alone but changing the key does not.
   */
  @SerializedName("old_password")
  private String oldPassword = null;
  @SerializedName("new_password")
  private String newPassword = null;

  @ApiModelProperty(value = "")
  public String getOldPassword() {
    return oldPassword;
  }

  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }

  @ApiModelProperty(value = "")
  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Matching exact classes rather than using instanceof means a subclass instance never equals a
    // ChangePassword, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChangePassword that = (ChangePassword) o;
    return (this.oldPassword == null ? that.oldPassword == null : this.oldPassword.equals(that.oldPassword)) &&
        (this.newPassword == null ? that.newPassword == null : this.newPassword.equals(that.newPassword));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // The hash starts at 17 and folds each field as 31 * result + its hash, with null counting as
    // 0. With both fields null this gives 527 and then 16337.
    result = 31 * result + (oldPassword == null ? 0: oldPassword.hashCode());
    result = 31 * result + (newPassword == null ? 0: newPassword.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChangePassword {\n");

    sb.append("  oldPassword: ").append(oldPassword).append("\n");
    sb.append("  newPassword: ").append(newPassword).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
