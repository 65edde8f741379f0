/*
 * Represents one entry of a saved-meal listing as Gson reads it: the meal's id, its name and a
 * count. The three fields are independent, and nothing here ties count to any list, so it is only
 * the number the reply sent. equals, hashCode and toString cover all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A saved meal in the list of saved meals; count is its number of foods and recipes.
 */
@ApiModel(description = "")
public class FoodMealAllSuccess {
  @SerializedName("meal_id")
  private Integer mealId = null;

  @SerializedName("meal_name")
  private String mealName = null;

  /**
   * For example, a meal saved with two foods and one recipe would be listed with count 3. As an
   * Integer, it is null rather than 0 when the key is missing.
   */
  @SerializedName("count")
  private Integer count = null;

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
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodMealAllSuccess foodMealAllSuccess = (FoodMealAllSuccess) o;
    // The id, name and count must all match, so the same meal listed before and after a food is
    // added compares unequal.
    return Objects.equals(this.mealId, foodMealAllSuccess.mealId) &&
        Objects.equals(this.mealName, foodMealAllSuccess.mealName) &&
        Objects.equals(this.count, foodMealAllSuccess.count);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mealId, mealName, count);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodMealAllSuccess {\n");
    sb.append("  mealId: ").append(mealId).append("\n");
    sb.append("  mealName: ").append(mealName).append("\n");
    sb.append("  count: ").append(count).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
