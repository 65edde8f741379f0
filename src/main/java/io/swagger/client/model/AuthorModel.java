/*
 * Wraps a single nullable name that Gson maps under the key name, with value-based equals and
 * hashCode built on java.util.Objects.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The author of a recipe.
 */
@ApiModel(description = "")
public class AuthorModel {
  @SerializedName("name")
  private String name = null;

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthorModel authorModel = (AuthorModel) o;
    // Objects.equals makes two null names equal and otherwise defers to String.equals.
    return Objects.equals(this.name, authorModel.name);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps name in an array, so a null name hashes to 31 * 1 + 0 = 31 and a non-null
    // one to 31 plus its String hash.
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthorModel {\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
