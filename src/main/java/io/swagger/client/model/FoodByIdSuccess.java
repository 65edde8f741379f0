package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Reply of a food lookup by id or by barcode.
 */
@ApiModel(description = "")
public class FoodByIdSuccess {
  @SerializedName("food")
  private FoodByIdSuccessFood food = null;

  @ApiModelProperty(value = "")
  public FoodByIdSuccessFood getFood() {
    return food;
  }

  public void setFood(FoodByIdSuccessFood food) {
    this.food = food;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodByIdSuccess foodByIdSuccess = (FoodByIdSuccess) o;
    return Objects.equals(this.food, foodByIdSuccess.food);
  }

  @Override
  public int hashCode() {
    return Objects.hash(food);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodByIdSuccess {\n");
    sb.append("  food: ").append(food).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
