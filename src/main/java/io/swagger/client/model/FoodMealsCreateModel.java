/*
 * Forms the JSON body for saving a meal under a name: a meal_name string plus a list of
 * FoodMealsCreateModelFoods and a list of FoodMealsCreateModelRecipes. Unlike FoodCreateModel, it
 * has no meal type or date, and its foods use FoodMealsCreateModelFoods rather than FoodModel,
 * while the recipes share the same type. equals, hashCode and toString read the name and both
 * lists.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * A meal saved under a name.
 */
@ApiModel(description = "")
public class FoodMealsCreateModel {
  @SerializedName("meal_name")
  private String mealName = null;

  /**
   * Holds the list the caller passed, not a copy. A null list and an empty list are not equal.
   */
  @SerializedName("foods")
  private List<FoodMealsCreateModelFoods> foods = null;

  @SerializedName("recipes")
  private List<FoodMealsCreateModelRecipes> recipes = null;

  @ApiModelProperty(value = "")
  public String getMealName() {
    return mealName;
  }

  public void setMealName(String mealName) {
    this.mealName = mealName;
  }

  @ApiModelProperty(value = "")
  public List<FoodMealsCreateModelFoods> getFoods() {
    return foods;
  }

  public void setFoods(List<FoodMealsCreateModelFoods> foods) {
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
    FoodMealsCreateModel foodMealsCreateModel = (FoodMealsCreateModel) o;
    // Both lists are compared element by element in order, so reordering the foods makes two
    // otherwise identical meals unequal.
    return Objects.equals(this.mealName, foodMealsCreateModel.mealName) &&
        Objects.equals(this.foods, foodMealsCreateModel.foods) &&
        Objects.equals(this.recipes, foodMealsCreateModel.recipes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mealName, foods, recipes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodMealsCreateModel {\n");
    sb.append("  mealName: ").append(mealName).append("\n");
    sb.append("  foods: ").append(foods).append("\n");
    sb.append("  recipes: ").append(recipes).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
