/*
 * Carries a surgery record of seven fields exchanged as JSON through Gson, where @SerializedName
 * maps snake_case keys such as surgery_id and address_line_1 onto camelCase fields. Fields start
 * null and stay null for absent keys, and equals, hashCode and toString all cover the same seven
 * fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UserSurgery {
  
  /**
   * The annotation string, not the field name, is the JSON key; renaming the field keeps the JSON
   * unchanged, but changing the string changes which key is read and written.
   */
  @SerializedName("surgery_id")
  private Integer surgeryId = null;
  
  @SerializedName("surgery_name")
  private String surgeryName = null;
  
  @SerializedName("address_line_1")
  private String addressLine1 = null;
  
  @SerializedName("address_line_2")
  private String addressLine2 = null;
  
  @SerializedName("city")
  private String city = null;
  
  @SerializedName("county")
  private String county = null;
  
  @SerializedName("postcode")
  private String postcode = null;
  

  /**
   * Getters and setters pass values through unchanged and accept null; none of them trims or
   * validates the address text.
   */
  @ApiModelProperty(value = "")
  public String getAddressLine1() {
    return addressLine1;
  }
  public void setAddressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
  }

  @ApiModelProperty(value = "")
  public String getAddressLine2() {
    return addressLine2;
  }
  public void setAddressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
  }

  @ApiModelProperty(value = "")
  public String getCity() {
    return city;
  }
  public void setCity(String city) {
    this.city = city;
  }

  @ApiModelProperty(value = "")
  public String getCounty() {
    return county;
  }
  public void setCounty(String county) {
    this.county = county;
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
  public String getSurgeryName() {
    return surgeryName;
  }
  public void setSurgeryName(String surgeryName) {
    this.surgeryName = surgeryName;
  }


  /**
   * Equality needs the identical runtime class and all seven fields equal, with null matching only
   * null; String comparison is exact and case-sensitive, so postcode values that differ only in
   * case or spacing are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    UserSurgery userSurgery = (UserSurgery) o;
    return (this.surgeryId == null ? userSurgery.surgeryId == null : this.surgeryId.equals(userSurgery.surgeryId)) &&
        (this.surgeryName == null ? userSurgery.surgeryName == null : this.surgeryName.equals(userSurgery.surgeryName)) &&
        (this.addressLine1 == null ? userSurgery.addressLine1 == null : this.addressLine1.equals(userSurgery.addressLine1)) &&
        (this.addressLine2 == null ? userSurgery.addressLine2 == null : this.addressLine2.equals(userSurgery.addressLine2)) &&
        (this.city == null ? userSurgery.city == null : this.city.equals(userSurgery.city)) &&
        (this.county == null ? userSurgery.county == null : this.county.equals(userSurgery.county)) &&
        (this.postcode == null ? userSurgery.postcode == null : this.postcode.equals(userSurgery.postcode));
  }

  /**
   * Starts at 17 and folds each field in as hash * 31 + fieldHash, with null counting as 0. With
   * only surgeryId = 1 set: 17 * 31 + 1 = 528, then the six null fields each multiply by 31,
   * giving 528 * 31^6, which wraps to the int 450508304.
   */
  @Override
  public int hashCode() {
  int hash = 17;
    hash = hash * 31 + (this.surgeryId == null ? 0: this.surgeryId.hashCode());
    hash = hash * 31 + (this.surgeryName == null ? 0: this.surgeryName.hashCode());
    hash = hash * 31 + (this.addressLine1 == null ? 0: this.addressLine1.hashCode());
    hash = hash * 31 + (this.addressLine2 == null ? 0: this.addressLine2.hashCode());
    hash = hash * 31 + (this.city == null ? 0: this.city.hashCode());
    hash = hash * 31 + (this.county == null ? 0: this.county.hashCode());
    hash = hash * 31 + (this.postcode == null ? 0: this.postcode.hashCode());
    return hash;
  }

  /**
   * Produces a multi-line dump that starts with the class name, puts one indented field per line,
   * and ends with a closing brace and newline.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserSurgery {\n");
    
    sb.append("  surgeryId: ").append(surgeryId).append("\n");
    sb.append("  surgeryName: ").append(surgeryName).append("\n");
    sb.append("  addressLine1: ").append(addressLine1).append("\n");
    sb.append("  addressLine2: ").append(addressLine2).append("\n");
    sb.append("  city: ").append(city).append("\n");
    sb.append("  county: ").append(county).append("\n");
    sb.append("  postcode: ").append(postcode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
