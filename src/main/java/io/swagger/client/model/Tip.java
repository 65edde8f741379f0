/*
 * Wraps the text of one tip, read from the JSON key "tip"; equality, hashing and printing depend
 * on that single string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One tip of the day.
 */
@ApiModel(description = "")
public class Tip {

  @SerializedName("tip")
  private String tip = null;

  @ApiModelProperty(value = "")
  public String getTip() {
    return tip;
  }

  public void setTip(String tip) {
    this.tip = tip;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Tip that = (Tip) o;
    // Two tips with null text are equal; a null against any text is unequal.
    return (this.tip == null ? that.tip == null : this.tip.equals(that.tip));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null tip hashes to 31*17 = 527; otherwise 527 plus the string's hash.
    result = 31 * result + (tip == null ? 0: tip.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Tip {\n");

    sb.append("  tip: ").append(tip).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
