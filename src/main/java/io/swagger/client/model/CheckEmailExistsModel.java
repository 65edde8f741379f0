/*
 * Wraps one email string as a Gson-mapped JSON body, and bases equality, hashing and the debug
 * string on that single field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CheckEmailExistsModel {
  
  @SerializedName("email")
  private String email = null;

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckEmailExistsModel checkEmailExistsModel = (CheckEmailExistsModel) o;
    // Two instances are equal when both are this exact class and the emails are equal or both
    // null. String.equals is case-sensitive, so addresses that differ only in case do not match.
    return (this.email == null ? checkEmailExistsModel.email == null : this.email.equals(checkEmailExistsModel.email))
    ;
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // An unset email gives 17*31 + 0 = 527.
    hashCode = hashCode * 31 + (this.email == null ? 0: this.email.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckEmailExistsModel {\n");
    
    sb.append("  email: ").append(email).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
