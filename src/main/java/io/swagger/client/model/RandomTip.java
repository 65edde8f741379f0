/*
 * Wraps a single string read from the "tip" key, with value-based equality, hashing and a
 * printable form.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One tip picked at random.
 */
@ApiModel(description = "")
public class RandomTip {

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
    RandomTip that = (RandomTip) o;
    // Two tips are equal when both strings are null or their contents match; a null on only one
    // side gives false.
    return (this.tip == null ? that.tip == null : this.tip.equals(that.tip));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With tip null the result is 31 * 17 + 0 = 527, the same for every tip left unset.
    result = 31 * result + (tip == null ? 0: tip.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RandomTip {\n");

    sb.append("  tip: ").append(tip).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
