/*
 * Carries the firstname, surname and dob values that Gson maps to and from JSON by the
 * @SerializedName keys, with field-by-field equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * AmendRegistrationModel
 */
@ApiModel(description = "")
public class AmendRegistrationModel {
  /**
   * The getters mark all three fields as required in the API model annotations, but nothing in
   * this class enforces that: the fields start null and the setters accept null.
   */
  @SerializedName("firstname")
  private String firstname = null;

  @SerializedName("surname")
  private String surname = null;

  /**
   * dob is held as a plain String with no parsing or format check, so whatever text the caller
   * sets is what gets serialized.
   */
  @SerializedName("dob")
  private String dob = null;

  /**
   * Get dob
   * @return dob
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDob() {
    return dob;
  }

  /**
   * Get firstname
   * @return firstname
  **/
  @ApiModelProperty(required = true, value = "")
  public String getFirstname() {
    return firstname;
  }

  /**
   * Get surname
   * @return surname
  **/
  @ApiModelProperty(required = true, value = "")
  public String getSurname() {
    return surname;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AmendRegistrationModel amendRegistrationModel = (AmendRegistrationModel) o;
    return Objects.equals(this.firstname, amendRegistrationModel.firstname) &&
        Objects.equals(this.surname, amendRegistrationModel.surname) &&
        Objects.equals(this.dob, amendRegistrationModel.dob);
  }

  @Override
  public int hashCode() {
    // With all three fields null the hash is 17 times 31 cubed, 506447. Each field that is set
    // adds its String hashCode at its position.
    int result = 17;
    result = 31 * result + (firstname == null ? 0 : firstname.hashCode());
    result = 31 * result + (surname == null ? 0 : surname.hashCode());
    result = 31 * result + (dob == null ? 0 : dob.hashCode());
    return result;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AmendRegistrationModel {\n");
    
    // A null field prints as the text null.
    sb.append("  firstname: ").append(firstname).append("\n");
    sb.append("  surname: ").append(surname).append("\n");
    sb.append("  dob: ").append(dob).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
