/*
 * Describes one food inside a saved meal, in the JSON that Gson builds or reads: the food id and
 * name, the serving id, a fractional number of servings and a nested NutrientModel. Its fields and
 * keys are the same as FoodModel's, but the two are separate classes, so equals never matches a
 * FoodMealsCreateModelFoods against a FoodModel with identical values. All five fields take part
 * in equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A food in a saved meal.
 */
@ApiModel(description = "")
public class FoodMealsCreateModelFoods {
  @SerializedName("food_id")
  private Integer foodId = null;

  @SerializedName("food_name")
  private String foodName = null;

  @SerializedName("serving_id")
  private Integer servingId = null;

  /**
   * A Float, so a value like 0.5 means half of the serving picked by serving_id; it stays null if
   * the key is absent.
   */
  @SerializedName("servings")
  private Float servings = null;

  /**
   * Compared through NutrientModel's own equals, which decides whether two foods with the same
   * other fields match.
   */
  @SerializedName("nutrients")
  private NutrientModel nutrients = null;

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
  public Integer getServingId() {
    return servingId;
  }

  public void setServingId(Integer servingId) {
    this.servingId = servingId;
  }

  @ApiModelProperty(value = "")
  public Float getServings() {
    return servings;
  }

  public void setServings(Float servings) {
    this.servings = servings;
  }

  @ApiModelProperty(value = "")
  public NutrientModel getNutrients() {
    return nutrients;
  }

  public void setNutrients(NutrientModel nutrients) {
    this.nutrients = nutrients;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodMealsCreateModelFoods foodMealsCreateModelFoods = (FoodMealsCreateModelFoods) o;
    return Objects.equals(this.foodId, foodMealsCreateModelFoods.foodId) &&
        Objects.equals(this.foodName, foodMealsCreateModelFoods.foodName) &&
        Objects.equals(this.servingId, foodMealsCreateModelFoods.servingId) &&
        Objects.equals(this.servings, foodMealsCreateModelFoods.servings) &&
        Objects.equals(this.nutrients, foodMealsCreateModelFoods.nutrients);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null fields, so a freshly created instance with every field null still
    // yields a hash code without throwing.
    return Objects.hash(foodId, foodName, servingId, servings, nutrients);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodMealsCreateModelFoods {\n");
    sb.append("  foodId: ").append(foodId).append("\n");
    sb.append("  foodName: ").append(foodName).append("\n");
    sb.append("  servingId: ").append(servingId).append("\n");
    sb.append("  servings: ").append(servings).append("\n");
    sb.append("  nutrients: ").append(nutrients).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
