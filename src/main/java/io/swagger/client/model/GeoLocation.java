/*
 * Holds a country id and name that Gson maps from country_id and country_name, with hand-written
 * null-safe equals and hashCode over both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The country a request comes from.
 */
@ApiModel(description = "")
public class GeoLocation {

  /**
   * Integer, so a missing id stays null.
   */
  @SerializedName("country_id")
  private Integer countryId = null;
  @SerializedName("country_name")
  private String countryName = null;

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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeoLocation that = (GeoLocation) o;
    // Each ternary treats null as equal only to null and otherwise defers to Integer.equals or
    // String.equals.
    return (this.countryId == null ? that.countryId == null : this.countryId.equals(that.countryId)) &&
        (this.countryName == null ? that.countryName == null : this.countryName.equals(that.countryName));
  }

  @Override
  public int hashCode() {
    // Seed 17 and multiplier 31; with both fields null the result is 31 * (31 * 17 + 0) + 0 =
    // 16337.
    int result = 17;
    result = 31 * result + (countryId == null ? 0: countryId.hashCode());
    result = 31 * result + (countryName == null ? 0: countryName.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeoLocation {\n");

    sb.append("  countryId: ").append(countryId).append("\n");
    sb.append("  countryName: ").append(countryName).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
