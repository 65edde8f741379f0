/*
 * Carries a request body that Gson turns into JSON: a list of FoodModel foods, a list of
 * FoodMealsCreateModelRecipes recipes, a meal type id and a date string, each under its snake_case
 * key. Nothing here checks or fills in a field. Every field starts null and changes only through
 * its setter, and equals, hashCode and toString all read the same four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * Foods and recipes logged to one meal type at one date.
 */
@ApiModel(description = "")
public class FoodCreateModel {
  /**
   * setFoods stores the caller's list itself, not a copy, so later changes to that list show up in
   * this object and in its hash code.
   */
  @SerializedName("foods")
  private List<FoodModel> foods = null;

  @SerializedName("recipes")
  private List<FoodMealsCreateModelRecipes> recipes = null;

  @SerializedName("meal_type_id")
  private Integer mealTypeId = null;

  /**
   * Kept as plain text; nothing here parses or checks the date.
   */
  @SerializedName("date")
  private String date = null;

  @ApiModelProperty(value = "")
  public List<FoodModel> getFoods() {
    return foods;
  }

  public void setFoods(List<FoodModel> foods) {
    this.foods = foods;
  }

  @ApiModelProperty(value = "")
  public List<FoodMealsCreateModelRecipes> getRecipes() {
    return recipes;
  }

  public void setRecipes(List<FoodMealsCreateModelRecipes> recipes) {
    this.recipes = recipes;
  }

  @ApiModelProperty(value = "")
  public Integer getMealTypeId() {
    return mealTypeId;
  }

  public void setMealTypeId(Integer mealTypeId) {
    this.mealTypeId = mealTypeId;
  }

  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodCreateModel foodCreateModel = (FoodCreateModel) o;
    // List equality depends on order, so the same foods in a different order make two models
    // unequal. The getClass check means a subclass instance never equals a FoodCreateModel.
    return Objects.equals(this.foods, foodCreateModel.foods) &&
        Objects.equals(this.recipes, foodCreateModel.recipes) &&
        Objects.equals(this.mealTypeId, foodCreateModel.mealTypeId) &&
        Objects.equals(this.date, foodCreateModel.date);
  }

  @Override
  public int hashCode() {
    return Objects.hash(foods, recipes, mealTypeId, date);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodCreateModel {\n");
    sb.append("  foods: ").append(foods).append("\n");
    sb.append("  recipes: ").append(recipes).append("\n");
    sb.append("  mealTypeId: ").append(mealTypeId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
