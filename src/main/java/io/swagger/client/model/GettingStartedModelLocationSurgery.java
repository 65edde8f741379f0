/*
 * Holds a surgery's name and postal address as six optional strings, bound by Gson to the JSON
 * keys in @SerializedName. None of the fields is marked required, and the setters store whatever
 * they are given, including null or empty strings. equals, hashCode and toString each visit the
 * six fields in declaration order. The location object calls this class's equals and hashCode when
 * it compares or hashes itself, so any change here also changes how locations compare.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GettingStartedModelLocationSurgery  {

  /**
   * Every field starts null, so an object built with the no-argument constructor equals any other
   * all-null instance.
   */
  @SerializedName("surgery_name")
  private String surgeryName = null;

  /**
   * Address lines are held exactly as given; no trimming or case folding happens, so "A" and "a"
   * compare unequal.
   */
  @SerializedName("address_line_1")
  private String addressLine1 = null;

  @SerializedName("address_line_2")
  private String addressLine2 = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("county")
  private String county = null;

  /**
   * This "postcode" key lives inside the surgery object, so Gson keeps it apart from the outer
   * location's postcode.
   */
  @SerializedName("postcode")
  private String postcode = null;

   /**
   * Get surgeryName
   * @return surgeryName
  **/
  @ApiModelProperty(value = "")
  public String getSurgeryName() {
    return surgeryName;
  }

  public void setSurgeryName(String surgeryName) {
    this.surgeryName = surgeryName;
  }

   /**
   * Get addressLine1
   * @return addressLine1
  **/
  @ApiModelProperty(value = "")
  public String getAddressLine1() {
    return addressLine1;
  }

  public void setAddressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
  }

   /**
   * Get addressLine2
   * @return addressLine2
  **/
  @ApiModelProperty(value = "")
  public String getAddressLine2() {
    return addressLine2;
  }

  public void setAddressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
  }

   /**
   * Get city
   * @return city
  **/
  @ApiModelProperty(value = "")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

   /**
   * Get county
   * @return county
  **/
  @ApiModelProperty(value = "")
  public String getCounty() {
    return county;
  }

  public void setCounty(String county) {
    this.county = county;
  }

   /**
   * Get postcode
   * @return postcode
  **/
  @ApiModelProperty(value = "")
  public String getPostcode() {
    return postcode;
  }

  public void setPostcode(String postcode) {
    this.postcode = postcode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedModelLocationSurgery gettingStartedModelLocationSurgery = (GettingStartedModelLocationSurgery) o;
    // Each clause treats null as equal only to null and otherwise uses String.equals, so an empty
    // string and null count as different values.
    return (this.surgeryName == null ? gettingStartedModelLocationSurgery.surgeryName == null : this.surgeryName.equals(gettingStartedModelLocationSurgery.surgeryName)) &&
        (this.addressLine1 == null ? gettingStartedModelLocationSurgery.addressLine1 == null : this.addressLine1.equals(gettingStartedModelLocationSurgery.addressLine1)) &&
        (this.addressLine2 == null ? gettingStartedModelLocationSurgery.addressLine2 == null : this.addressLine2.equals(gettingStartedModelLocationSurgery.addressLine2)) &&
        (this.city == null ? gettingStartedModelLocationSurgery.city == null : this.city.equals(gettingStartedModelLocationSurgery.city)) &&
        (this.county == null ? gettingStartedModelLocationSurgery.county == null : this.county.equals(gettingStartedModelLocationSurgery.county)) &&
        (this.postcode == null ? gettingStartedModelLocationSurgery.postcode == null : this.postcode.equals(gettingStartedModelLocationSurgery.postcode));
  }

  @Override
  public int hashCode() {
    // Six rounds of multiplying by 31 from the 527 seed; with every field null, the product
    // 527*31^6 exceeds the int range and wraps, which does no harm because only equal objects need
    // to share a hash.
    return (((((527 + (this.surgeryName == null ? 0: this.surgeryName.hashCode())) * 31 + (this.addressLine1 == null ? 0: this.addressLine1.hashCode())) * 31 + (this.addressLine2 == null ? 0: this.addressLine2.hashCode())) * 31 + (this.city == null ? 0: this.city.hashCode())) * 31 + (this.county == null ? 0: this.county.hashCode())) * 31 + (this.postcode == null ? 0: this.postcode.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedModelLocationSurgery {\n");
    
    // Null fields print as the text "null", so the output cannot tell an unset field from one
    // holding that word.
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
