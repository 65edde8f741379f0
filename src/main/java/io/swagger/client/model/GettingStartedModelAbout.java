/*
 * Holds the about block of a getting-started payload: a diabetes type id, a date of birth kept as
 * a raw String, and a gender id, each bound to a JSON key by Gson. The setters store values as
 * given, with no parsing or range checks. equals, hashCode and toString compare, hash and print
 * the three fields in the same order, so equal objects hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GettingStartedModelAbout  {

  @SerializedName("diabetes_type_id")
  private Integer diabetesTypeId = null;

  /**
   * dob is plain text, so its format is whatever the JSON carried, and equals compares it
   * character by character.
   */
  @SerializedName("dob")
  private String dob = null;

  @SerializedName("gender_id")
  private Integer genderId = null;

   /**
   * Get diabetesTypeId
   * @return diabetesTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDiabetesTypeId() {
    return diabetesTypeId;
  }

  public void setDiabetesTypeId(Integer diabetesTypeId) {
    this.diabetesTypeId = diabetesTypeId;
  }

   /**
   * Get dob
   * @return dob
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDob() {
    return dob;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

   /**
   * Get genderId
   * @return genderId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getGenderId() {
    return genderId;
  }

  public void setGenderId(Integer genderId) {
    this.genderId = genderId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedModelAbout gettingStartedModelAbout = (GettingStartedModelAbout) o;
    // A null field matches only null in the other object; Integer and String equals compare by
    // value, not identity.
    return (this.diabetesTypeId == null ? gettingStartedModelAbout.diabetesTypeId == null : this.diabetesTypeId.equals(gettingStartedModelAbout.diabetesTypeId)) &&
        (this.dob == null ? gettingStartedModelAbout.dob == null : this.dob.equals(gettingStartedModelAbout.dob)) &&
        (this.genderId == null ? gettingStartedModelAbout.genderId == null : this.genderId.equals(gettingStartedModelAbout.genderId));
  }

  @Override
  public int hashCode() {
    // Seed 527, then multiply by 31 before each field, with null counting as 0; with only genderId
    // set to 2, the hash is 527*31*31 + 2 = 506,449.
    return ((527 + (this.diabetesTypeId == null ? 0: this.diabetesTypeId.hashCode())) * 31 + (this.dob == null ? 0: this.dob.hashCode())) * 31 + (this.genderId == null ? 0: this.genderId.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedModelAbout {\n");
    
    sb.append("  diabetesTypeId: ").append(diabetesTypeId).append("\n");
    sb.append("  dob: ").append(dob).append("\n");
    sb.append("  genderId: ").append(genderId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
