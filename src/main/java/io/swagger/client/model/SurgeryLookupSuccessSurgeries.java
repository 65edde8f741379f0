/*
 * Carries one surgery from a search reply: an id, a name, four address lines and a postcode, each
 * mapped by @SerializedName from its snake_case JSON key and null when the key is absent. equals,
 * hashCode and toString each walk the seven fields in the same order, so a field added to one of
 * them must be added to all three to keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One surgery found by a search.
 */
@ApiModel(description = "")
public class SurgeryLookupSuccessSurgeries {

  /**
   * Boxed Integer, so a missing or null JSON id stays null rather than becoming 0.
   */
  @SerializedName("surgery_id")
  private Integer surgeryId = null;
  @SerializedName("surgery_name")
  private String surgeryName = null;
  @SerializedName("address_line_1")
  private String addressLine1 = null;
  @SerializedName("address_line_2")
  private String addressLine2 = null;
  @SerializedName("address_line_3")
  private String addressLine3 = null;
  @SerializedName("address_line_4")
  private String addressLine4 = null;
  @SerializedName("postcode")
  private String postcode = null;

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
  public String getAddressLine3() {
    return addressLine3;
  }

  public void setAddressLine3(String addressLine3) {
    this.addressLine3 = addressLine3;
  }

  @ApiModelProperty(value = "")
  public String getAddressLine4() {
    return addressLine4;
  }

  public void setAddressLine4(String addressLine4) {
    this.addressLine4 = addressLine4;
  }

  @ApiModelProperty(value = "")
  public String getPostcode() {
    return postcode;
  }

  public void setPostcode(String postcode) {
    this.postcode = postcode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SurgeryLookupSuccessSurgeries that = (SurgeryLookupSuccessSurgeries) o;
    // Compares field by field, with two nulls equal and a null against a value unequal; the
    // getClass test above means a subclass instance never equals one of this class. Text is
    // matched exactly, so postcodes that differ only in case or spacing count as different.
    return (this.surgeryId == null ? that.surgeryId == null : this.surgeryId.equals(that.surgeryId)) &&
        (this.surgeryName == null ? that.surgeryName == null : this.surgeryName.equals(that.surgeryName)) &&
        (this.addressLine1 == null ? that.addressLine1 == null : this.addressLine1.equals(that.addressLine1)) &&
        (this.addressLine2 == null ? that.addressLine2 == null : this.addressLine2.equals(that.addressLine2)) &&
        (this.addressLine3 == null ? that.addressLine3 == null : this.addressLine3.equals(that.addressLine3)) &&
        (this.addressLine4 == null ? that.addressLine4 == null : this.addressLine4.equals(that.addressLine4)) &&
        (this.postcode == null ? that.postcode == null : this.postcode.equals(that.postcode));
  }

  @Override
  public int hashCode() {
    // Folds each field in as 31 * result + field hash, with null adding 0; for example surgeryId 4
    // and all else null gives 17, then 31*17+4 = 531, and each later null field just multiplies by
    // 31, with int overflow wrapping silently.
    int result = 17;
    result = 31 * result + (surgeryId == null ? 0: surgeryId.hashCode());
    result = 31 * result + (surgeryName == null ? 0: surgeryName.hashCode());
    result = 31 * result + (addressLine1 == null ? 0: addressLine1.hashCode());
    result = 31 * result + (addressLine2 == null ? 0: addressLine2.hashCode());
    result = 31 * result + (addressLine3 == null ? 0: addressLine3.hashCode());
    result = 31 * result + (addressLine4 == null ? 0: addressLine4.hashCode());
    result = 31 * result + (postcode == null ? 0: postcode.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Null fields print as the word null, so the output can't tell a missing value from a field
    // holding that text.
    sb.append("class SurgeryLookupSuccessSurgeries {\n");

    sb.append("  surgeryId: ").append(surgeryId).append("\n");
    sb.append("  surgeryName: ").append(surgeryName).append("\n");
    sb.append("  addressLine1: ").append(addressLine1).append("\n");
    sb.append("  addressLine2: ").append(addressLine2).append("\n");
    sb.append("  addressLine3: ").append(addressLine3).append("\n");
    sb.append("  addressLine4: ").append(addressLine4).append("\n");
    sb.append("  postcode: ").append(postcode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
