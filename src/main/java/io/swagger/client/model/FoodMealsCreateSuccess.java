/*
 * Holds the reply to saving a meal: the meal_id from the reply and a message, both read by Gson
 * under their JSON keys. equals, hashCode and toString use both fields, so two replies with the
 * same id but different text are unequal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Reply of saving a meal.
 */
@ApiModel(description = "")
public class FoodMealsCreateSuccess {
  /**
   * An Integer that stays null if the reply omits "meal_id", so unboxing it to int without a check
   * throws NullPointerException.
   */
  @SerializedName("meal_id")
  private Integer mealId = null;

  @SerializedName("message")
  private String message = null;

  @ApiModelProperty(value = "")
  public Integer getMealId() {
    return mealId;
  }

  public void setMealId(Integer mealId) {
    this.mealId = mealId;
  }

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
    FoodMealsCreateSuccess foodMealsCreateSuccess = (FoodMealsCreateSuccess) o;
    // The id is compared first, and the message is checked only when the ids match.
    return Objects.equals(this.mealId, foodMealsCreateSuccess.mealId) &&
        Objects.equals(this.message, foodMealsCreateSuccess.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mealId, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodMealsCreateSuccess {\n");
    sb.append("  mealId: ").append(mealId).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
