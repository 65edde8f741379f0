/*
 * Holds two nullable strings, from and to, mapped by Gson. equals, hashCode and toString compare
 * and print both, in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The period of an insurance-provided subscription; from and to are date-time text.
 */
@ApiModel(description = "")
public class AvivaProviderPoc {

  /**
   * Both bounds stay as the strings received. Nothing parses them or checks that from comes before
   * to, and either may be null on its own.
   */
  @SerializedName("from")
  private String from = null;
  @SerializedName("to")
  private String to = null;

  @ApiModelProperty(value = "")
  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  @ApiModelProperty(value = "")
  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The exact class is required. from and to compare as text, so two equal instants written
    // differently are unequal.
    AvivaProviderPoc that = (AvivaProviderPoc) o;
    return (this.from == null ? that.from == null : this.from.equals(that.from)) &&
        (this.to == null ? that.to == null : this.to.equals(that.to));
  }

  @Override
  public int hashCode() {
    // Both null gives (31 * 17 + 0) * 31 + 0 = 16337. A set from contributes its hash times 31,
    // and a set to contributes its hash alone.
    int result = 17;
    result = 31 * result + (from == null ? 0: from.hashCode());
    result = 31 * result + (to == null ? 0: to.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Prints from and to on separate indented lines inside "class AvivaProviderPoc {" and "}",
    // with null shown as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class AvivaProviderPoc {\n");

    sb.append("  from: ").append(from).append("\n");
    sb.append("  to: ").append(to).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
