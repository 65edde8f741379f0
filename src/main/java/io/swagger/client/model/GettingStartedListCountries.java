package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A country the user can pick.
 */
@ApiModel(description = "")
public class GettingStartedListCountries {

  @SerializedName("country_id")
  private Integer countryId = null;
  @SerializedName("country_name")
  private String countryName = null;
  @SerializedName("alpha3_code")
  private String alpha3Code = null;

  @ApiModelProperty(value = "")
  public Integer getCountryId() {
    return countryId;
  }

  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
  }

  @ApiModelProperty(value = "")
  public String getCountryName() {
    return countryName;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  @ApiModelProperty(value = "")
  public String getAlpha3Code() {
    return alpha3Code;
  }

  public void setAlpha3Code(String alpha3Code) {
    this.alpha3Code = alpha3Code;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedListCountries that = (GettingStartedListCountries) o;
    return (this.countryId == null ? that.countryId == null : this.countryId.equals(that.countryId)) &&
        (this.countryName == null ? that.countryName == null : this.countryName.equals(that.countryName)) &&
        (this.alpha3Code == null ? that.alpha3Code == null : this.alpha3Code.equals(that.alpha3Code));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (countryId == null ? 0: countryId.hashCode());
    result = 31 * result + (countryName == null ? 0: countryName.hashCode());
    result = 31 * result + (alpha3Code == null ? 0: alpha3Code.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedListCountries {\n");

    sb.append("  countryId: ").append(countryId).append("\n");
    sb.append("  countryName: ").append(countryName).append("\n");
    sb.append("  alpha3Code: ").append(alpha3Code).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
