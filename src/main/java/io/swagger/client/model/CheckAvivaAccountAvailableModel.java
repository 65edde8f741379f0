/*
 * Holds four string values, firstName, lastName, code and dob, which Gson reads from and writes to
 * JSON through the @SerializedName keys. Gson fills the private fields directly, so the getters
 * and setters serve only Java callers. equals, hashCode and toString walk the same four fields in
 * the same order, and each treats null as a value of its own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CheckAvivaAccountAvailableModel {
  
  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("code")
  private String code = null;

  /**
   * dob is kept as a raw string, and nothing here parses or checks a date format.
   */
  @SerializedName("dob")
  private String dob = null;

  @ApiModelProperty(value = "")
  public String getCode() {
    return code;
  }

  @ApiModelProperty(value = "")
  public String getDob() {
    return dob;
  }

  @ApiModelProperty(value = "")
  public String getFirstName() {
    return firstName;
  }

  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckAvivaAccountAvailableModel checkAvivaAccountAvailableModel = (CheckAvivaAccountAvailableModel) o;
    return (this.firstName == null ? checkAvivaAccountAvailableModel.firstName == null : this.firstName.equals(checkAvivaAccountAvailableModel.firstName))  && 
        (this.lastName == null ? checkAvivaAccountAvailableModel.lastName == null : this.lastName.equals(checkAvivaAccountAvailableModel.lastName))  && 
        (this.code == null ? checkAvivaAccountAvailableModel.code == null : this.code.equals(checkAvivaAccountAvailableModel.code))  && 
        (this.dob == null ? checkAvivaAccountAvailableModel.dob == null : this.dob.equals(checkAvivaAccountAvailableModel.dob))
    ;
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with factor 31 in declaration order, and a null field
    // adds 0. With all four fields null the result is 17*31 = 527, then 16337, then 506447, then
    // 15699857.
    int hashCode = 17;
    hashCode = hashCode * 31 + (this.firstName == null ? 0: this.firstName.hashCode());
    hashCode = hashCode * 31 + (this.lastName == null ? 0: this.lastName.hashCode());
    hashCode = hashCode * 31 + (this.code == null ? 0: this.code.hashCode());
    hashCode = hashCode * 31 + (this.dob == null ? 0: this.dob.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    // Null fields print as the word null, so an unset value looks the same as a string holding
    // "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckAvivaAccountAvailableModel {\n");
    
    sb.append("  firstName: ").append(firstName).append("\n");
    sb.append("  lastName: ").append(lastName).append("\n");
    sb.append("  code: ").append(code).append("\n");
    sb.append("  dob: ").append(dob).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
