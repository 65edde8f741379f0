/*
 * Holds a single url string mapped by Gson, with value-based equals, hashCode and toString over
 * that one field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Logo shown for insurance-provided accounts.
 */
@ApiModel(description = "")
public class AvivaLogo {

  /**
   * Kept as raw text; nothing here parses it or checks that it is a well-formed address.
   */
  @SerializedName("url")
  private String url = null;

  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AvivaLogo that = (AvivaLogo) o;
    return (this.url == null ? that.url == null : this.url.equals(that.url));
  }

  @Override
  public int hashCode() {
    // A null url gives 31 * 17 + 0 = 527. Otherwise the result is 527 plus the String hash,
    // wrapping on int overflow.
    int result = 17;
    result = 31 * result + (url == null ? 0: url.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AvivaLogo {\n");

    sb.append("  url: ").append(url).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
