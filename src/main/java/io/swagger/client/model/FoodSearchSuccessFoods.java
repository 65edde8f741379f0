/*
 * Carries the id, name and description of one matched food as plain strings, which Gson binds to
 * their snake_case keys; the value methods compare, hash and print all three in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * One food found by a name search. The id comes as a string.
 */
@ApiModel(description = "")
public class FoodSearchSuccessFoods {
  /**
   * Unlike the Integer fsFoodId of FoodOutputModel, this id is a String, so matching the two needs
   * a parse such as Integer.parseInt, which throws NumberFormatException on non-numeric text.
   */
  @SerializedName("food_id")
  private String foodId = null;

  @SerializedName("food_name")
  private String foodName = null;

  @SerializedName("food_description")
  private String foodDescription = null;

  @ApiModelProperty(value = "")
  public String getFoodId() {
    return foodId;
  }

  public void setFoodId(String foodId) {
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
  public String getFoodDescription() {
    return foodDescription;
  }

  public void setFoodDescription(String foodDescription) {
    this.foodDescription = foodDescription;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() comparison, so only exact FoodSearchSuccessFoods instances can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodSearchSuccessFoods foodSearchSuccessFoods = (FoodSearchSuccessFoods) o;
    // String.equals is case-sensitive, so names that differ only in case make two entries unequal.
    return Objects.equals(this.foodId, foodSearchSuccessFoods.foodId) &&
        Objects.equals(this.foodName, foodSearchSuccessFoods.foodName) &&
        Objects.equals(this.foodDescription, foodSearchSuccessFoods.foodDescription);
  }

  @Override
  public int hashCode() {
    // String hashes depend only on content, so the same text in separate instances gives the same
    // result.
    return Objects.hash(foodId, foodName, foodDescription);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodSearchSuccessFoods {\n");
    sb.append("  foodId: ").append(foodId).append("\n");
    sb.append("  foodName: ").append(foodName).append("\n");
    sb.append("  foodDescription: ").append(foodDescription).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
