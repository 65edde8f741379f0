/*
 * Holds the message of a successful diary edit, mapped by Gson from the "message" key. equals,
 * hashCode and toString rest on that one field, which is null when the reply has no such key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Reply of a diary edit.
 */
@ApiModel(description = "")
public class FoodEditSuccess {
  @SerializedName("message")
  private String message = null;

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass means only another FoodEditSuccess can be equal, even when a
    // FoodCreateSuccess carries the same text.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodEditSuccess foodEditSuccess = (FoodEditSuccess) o;
    return Objects.equals(this.message, foodEditSuccess.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodEditSuccess {\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
