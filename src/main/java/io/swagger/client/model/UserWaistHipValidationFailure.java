/*
 * Wraps the errors value of a JSON validation-failure body, read by Gson into an untyped Object,
 * with equals, hashCode and toString all built from that single field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UserWaistHipValidationFailure {
  
  /**
   * Because the field is an Object, Gson fills it according to the JSON shape, for example a map
   * for an object or a list for an array, and equals then relies on that type's equality.
   */
  @SerializedName("errors")
  private Object errors = null;
  

  @ApiModelProperty(value = "")
  public Object getErrors() {
    return errors;
  }
  public void setErrors(Object errors) {
    this.errors = errors;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    UserWaistHipValidationFailure userWaistHipValidationFailure = (UserWaistHipValidationFailure) o;
    return (this.errors == null ? userWaistHipValidationFailure.errors == null : this.errors.equals(userWaistHipValidationFailure.errors));
  }

  @Override
  public int hashCode() {
  // With errors null, the result is 17 * 31 + 0 = 527.
  int hash = 17;
    hash = hash * 31 + (this.errors == null ? 0: this.errors.hashCode());
    return hash;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserWaistHipValidationFailure {\n");
    
    sb.append("  errors: ").append(errors).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
