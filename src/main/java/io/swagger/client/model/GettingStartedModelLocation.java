/*
 * Holds the location block of a getting-started payload: a country id, a postcode, a surgery id
 * and a nested surgery object, each bound to a JSON key by Gson. Only countryId is flagged
 * required in its Swagger annotation, and that flag is not checked here. equals and hashCode call
 * into the nested surgery's own equals and hashCode, so its fields take part in this object's
 * result. toString prints the surgery as a nested block.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GettingStartedModelLocation  {

  @SerializedName("country_id")
  private Integer countryId = null;

  /**
   * This postcode is separate from the surgery object's own postcode field; setting one leaves the
   * other untouched.
   */
  @SerializedName("postcode")
  private String postcode = null;

  /**
   * surgeryId and surgery are independent fields; nothing here keeps them consistent, so either,
   * both or neither may be set.
   */
  @SerializedName("surgery_id")
  private Integer surgeryId = null;

  @SerializedName("surgery")
  private GettingStartedModelLocationSurgery surgery = null;

   /**
   * Get countryId
   * @return countryId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getCountryId() {
    return countryId;
  }

  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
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

   /**
   * Get surgeryId
   * @return surgeryId
  **/
  @ApiModelProperty(value = "")
  public Integer getSurgeryId() {
    return surgeryId;
  }

  public void setSurgeryId(Integer surgeryId) {
    this.surgeryId = surgeryId;
  }

   /**
   * Get surgery
   * @return surgery
  **/
  @ApiModelProperty(value = "")
  public GettingStartedModelLocationSurgery getSurgery() {
    return surgery;
  }

  public void setSurgery(GettingStartedModelLocationSurgery surgery) {
    this.surgery = surgery;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedModelLocation gettingStartedModelLocation = (GettingStartedModelLocation) o;
    // The surgery comparison delegates to the nested object's equals, which compares all six of
    // its string fields.
    return (this.countryId == null ? gettingStartedModelLocation.countryId == null : this.countryId.equals(gettingStartedModelLocation.countryId)) &&
        (this.postcode == null ? gettingStartedModelLocation.postcode == null : this.postcode.equals(gettingStartedModelLocation.postcode)) &&
        (this.surgeryId == null ? gettingStartedModelLocation.surgeryId == null : this.surgeryId.equals(gettingStartedModelLocation.surgeryId)) &&
        (this.surgery == null ? gettingStartedModelLocation.surgery == null : this.surgery.equals(gettingStartedModelLocation.surgery));
  }

  @Override
  public int hashCode() {
    // Four fields are folded from the 527 seed by multiplying by 31; int arithmetic wraps silently
    // on overflow, which keeps the result deterministic but not unique.
    return (((527 + (this.countryId == null ? 0: this.countryId.hashCode())) * 31 + (this.postcode == null ? 0: this.postcode.hashCode())) * 31 + (this.surgeryId == null ? 0: this.surgeryId.hashCode())) * 31 + (this.surgery == null ? 0: this.surgery.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedModelLocation {\n");
    
    sb.append("  countryId: ").append(countryId).append("\n");
    sb.append("  postcode: ").append(postcode).append("\n");
    sb.append("  surgeryId: ").append(surgeryId).append("\n");
    sb.append("  surgery: ").append(surgery).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
