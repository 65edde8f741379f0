/*
 * Pairs a food id with its name, read from "food_id" and "food_name"; equals and hashCode use both
 * through java.util.Objects.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A food the user likes or dislikes.
 */
@ApiModel(description = "")
public class UserFavouriteFoods {
  /**
   * Boxed so an absent id stays null rather than 0.
   */
  @SerializedName("food_id")
  private Integer foodId = null;

  @SerializedName("food_name")
  private String foodName = null;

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

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserFavouriteFoods userFavouriteFoods = (UserFavouriteFoods) o;
    // Objects.equals treats two nulls as equal, so two records with neither field set match.
    return Objects.equals(this.foodId, userFavouriteFoods.foodId) &&
        Objects.equals(this.foodName, userFavouriteFoods.foodName);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1: foodId 3 with a null name gives 31*1+3 = 34, then 31*34 = 1054.
    return Objects.hash(foodId, foodName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserFavouriteFoods {\n");
    // Null fields print as the word null.
    sb.append("  foodId: ").append(foodId).append("\n");
    sb.append("  foodName: ").append(foodName).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
