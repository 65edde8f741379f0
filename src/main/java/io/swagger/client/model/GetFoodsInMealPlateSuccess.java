/*
 * Holds a saved meal's id and name, plus two lists that Gson builds from the foods and recipes
 * arrays as MealPlateFood and FoodMealsCreateModelRecipes elements. Unlike the other models here,
 * it compares and hashes through java.util.Objects, which applies the same null-tolerant rules
 * with less code.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * A saved meal's foods and recipes, ready for the meal plate.
 */
@ApiModel(description = "")
public class GetFoodsInMealPlateSuccess {
  @SerializedName("meal_id")
  private Integer mealId = null;

  @SerializedName("meal_name")
  private String mealName = null;

  /**
   * foods and recipes are stored by reference, so mutating a returned list changes this object and
   * its hashCode; an instance held in a HashSet or as a HashMap key would then no longer be found.
   */
  @SerializedName("foods")
  private List<MealPlateFood> foods = null;

  @SerializedName("recipes")
  private List<FoodMealsCreateModelRecipes> recipes = null;

  @ApiModelProperty(value = "")
  public Integer getMealId() {
    return mealId;
  }

  public void setMealId(Integer mealId) {
    this.mealId = mealId;
  }

  @ApiModelProperty(value = "")
  public String getMealName() {
    return mealName;
  }

  public void setMealName(String mealName) {
    this.mealName = mealName;
  }

  @ApiModelProperty(value = "")
  public List<MealPlateFood> getFoods() {
    return foods;
  }

  public void setFoods(List<MealPlateFood> foods) {
    this.foods = foods;
  }

  @ApiModelProperty(value = "")
  public List<FoodMealsCreateModelRecipes> getRecipes() {
    return recipes;
  }

  public void setRecipes(List<FoodMealsCreateModelRecipes> recipes) {
    this.recipes = recipes;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetFoodsInMealPlateSuccess getFoodsInMealPlateSuccess = (GetFoodsInMealPlateSuccess) o;
    // Objects.equals counts two nulls as equal and otherwise calls equals on the first value, so
    // the lists must hold equal elements in the same order.
    return Objects.equals(this.mealId, getFoodsInMealPlateSuccess.mealId) &&
        Objects.equals(this.mealName, getFoodsInMealPlateSuccess.mealName) &&
        Objects.equals(this.foods, getFoodsInMealPlateSuccess.foods) &&
        Objects.equals(this.recipes, getFoodsInMealPlateSuccess.recipes);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1, not 17, and applies 31 per field. With all four fields null the
    // steps give 31, 961, 29791 and then 923521. Each call also builds a small varargs array.
    return Objects.hash(mealId, mealName, foods, recipes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetFoodsInMealPlateSuccess {\n");
    sb.append("  mealId: ").append(mealId).append("\n");
    sb.append("  mealName: ").append(mealName).append("\n");
    sb.append("  foods: ").append(foods).append("\n");
    sb.append("  recipes: ").append(recipes).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
