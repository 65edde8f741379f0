/*
 * Holds one user's location as a Gson-mapped bean: a country id, a postcode, a surgery id and a
 * nested UserSurgery object. Fields start null and are filled either through the setters or by
 * Gson through the snake_case keys on each field. equals, hashCode and toString all walk the same
 * four fields in the same order, so two instances are equal exactly when every field matches, with
 * null matching only null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Where the user lives and which surgery they use.
 */
@ApiModel(description = "")
public class UserLocation {

  @SerializedName("country_id")
  private Integer countryId = null;
  @SerializedName("postcode")
  private String postcode = null;
  @SerializedName("surgery_id")
  private Integer surgeryId = null;
  /**
   * The nested surgery is held by reference, so the setter keeps the very instance it is given.
   */
  @SerializedName("surgery")
  private UserSurgery surgery = null;

  @ApiModelProperty(value = "")
  public Integer getCountryId() {
    return countryId;
  }

  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
  }

  @ApiModelProperty(value = "")
  public String getPostcode() {
    return postcode;
  }

  public void setPostcode(String postcode) {
    this.postcode = postcode;
  }

  @ApiModelProperty(value = "")
  public Integer getSurgeryId() {
    return surgeryId;
  }

  public void setSurgeryId(Integer surgeryId) {
    this.surgeryId = surgeryId;
  }

  @ApiModelProperty(value = "")
  public UserSurgery getSurgery() {
    return surgery;
  }

  public void setSurgery(UserSurgery surgery) {
    this.surgery = surgery;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserLocation that = (UserLocation) o;
    // Each clause treats two nulls as equal and a null against a value as unequal, and the last
    // clause hands off to UserSurgery's own equals.
    return (this.countryId == null ? that.countryId == null : this.countryId.equals(that.countryId)) &&
        (this.postcode == null ? that.postcode == null : this.postcode.equals(that.postcode)) &&
        (this.surgeryId == null ? that.surgeryId == null : this.surgeryId.equals(that.surgeryId)) &&
        (this.surgery == null ? that.surgery == null : this.surgery.equals(that.surgery));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31 * result + field hash, with null counting as 0;
    // for countryId 1 and everything else null this gives 528 after the first field and 15729648
    // after the other three.
    int result = 17;
    result = 31 * result + (countryId == null ? 0: countryId.hashCode());
    result = 31 * result + (postcode == null ? 0: postcode.hashCode());
    result = 31 * result + (surgeryId == null ? 0: surgeryId.hashCode());
    result = 31 * result + (surgery == null ? 0: surgery.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserLocation {\n");

    sb.append("  countryId: ").append(countryId).append("\n");
    sb.append("  postcode: ").append(postcode).append("\n");
    sb.append("  surgeryId: ").append(surgeryId).append("\n");
    sb.append("  surgery: ").append(surgery).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
