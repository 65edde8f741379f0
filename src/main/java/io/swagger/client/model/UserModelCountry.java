/*
 * Holds a country as an id and name pair that Gson maps from country_id and country_name, and it
 * is the nested country value of a user record; equals, hashCode and toString all cover both
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UserModelCountry {
  
  @SerializedName("country_id")
  private Integer countryId = null;
  @SerializedName("country_name")
  private String countryName = null;

  @ApiModelProperty(value = "")
  public Integer getCountryId() {
    return countryId;
  }

  @ApiModelProperty(value = "")
  public String getCountryName() {
    return countryName;
  }

  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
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
    UserModelCountry userModelCountry = (UserModelCountry) o;
    return Objects.equals(countryId, userModelCountry.countryId) &&
        Objects.equals(countryName, userModelCountry.countryName);
  }

  /**
   * With countryId 5 and countryName null, the hash is 31 * 17 + 5 = 532, then 31 * 532 + 0 =
   * 16492. Two instances with the same id and name give the same value, as equals requires.
   */
  @Override
  public int hashCode() {
    // Starts at 17, then multiplies by 31 before each field
    int result = 17;
    result = 31 * result + (countryId == null ? 0 : countryId.hashCode());
    result = 31 * result + (countryName == null ? 0 : countryName.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserModelCountry {\n");
    
    sb.append("  countryId: ").append(countryId).append("\n");
    sb.append("  countryName: ").append(countryName).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
