/*
 * Gson reads a name string and a logo string from the JSON into this object, and the accessors
 * hand them back unchanged. equals and hashCode cover both fields, null-safely and in the same
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The insurance provider of the user.
 */
@ApiModel(description = "")
public class GetProviderModel {

  @SerializedName("name")
  private String name = null;
  @SerializedName("logo")
  private String logo = null;

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "")
  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetProviderModel that = (GetProviderModel) o;
    // Both fields must match, with null matching only null; the logo string is compared as plain
    // text.
    return (this.name == null ? that.name == null : this.name.equals(that.name)) &&
        (this.logo == null ? that.logo == null : this.logo.equals(that.logo));
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 17, then 527, then 16337.
    int result = 17;
    result = 31 * result + (name == null ? 0: name.hashCode());
    result = 31 * result + (logo == null ? 0: logo.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetProviderModel {\n");

    // Null fields print as the word null.
    sb.append("  name: ").append(name).append("\n");
    sb.append("  logo: ").append(logo).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
