package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * A food with all its servings.
 */
@ApiModel(description = "")
public class FoodByIdSuccessFood {
  @SerializedName("food_id")
  private Integer foodId = null;

  @SerializedName("food_name")
  private String foodName = null;

  @SerializedName("servings")
  private List<FoodServing> servings = null;

  @ApiModelProperty(value = "")
  public Integer getFoodId() {
    return foodId;
  }

  public void setFoodId(Integer foodId) {
    this.foodId = foodId;
  }

  @ApiModelProperty(value = "")
  public String getFoodName() {
    return foodName;
  }

  public void setFoodName(String foodName) {
    this.foodName = foodName;
  }

  @ApiModelProperty(value = "")
  public List<FoodServing> getServings() {
    return servings;
  }

  public void setServings(List<FoodServing> servings) {
    this.servings = servings;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodByIdSuccessFood foodByIdSuccessFood = (FoodByIdSuccessFood) o;
    return Objects.equals(this.foodId, foodByIdSuccessFood.foodId) &&
        Objects.equals(this.foodName, foodByIdSuccessFood.foodName) &&
        Objects.equals(this.servings, foodByIdSuccessFood.servings);
  }

  @Override
  public int hashCode() {
    return Objects.hash(foodId, foodName, servings);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodByIdSuccessFood {\n");
    sb.append("  foodId: ").append(foodId).append("\n");
    sb.append("  foodName: ").append(foodName).append("\n");
    sb.append("  servings: ").append(servings).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
