/*
 * Wraps the single message string of an error body, bound by Gson to the message key, with value
 * equality on that string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Error reply of a food search.
 */
@ApiModel(description = "")
public class FoodSearchUndefined {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodSearchUndefined foodSearchUndefined = (FoodSearchUndefined) o;
    // Two instances whose messages are both null are equal.
    return Objects.equals(this.message, foodSearchUndefined.message);
  }

  @Override
  public int hashCode() {
    // Objects.hash with one argument gives 31 + the message hash, or 31 when message is null, not
    // the bare string hash.
    return Objects.hash(message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodSearchUndefined {\n");
    // A null message prints as null.
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
