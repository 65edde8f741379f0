/*
 * Builds the JSON body for changing one diary entry. food_id picks the entry, and the other five
 * fields carry the new food name, serving id, number of servings, nutrients and date, each under
 * its snake_case key. equals, hashCode and toString cover all six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Changes to one diary entry, found by food_id.
 */
@ApiModel(description = "")
public class FoodEditModel {
  @SerializedName("food_id")
  private Integer foodId = null;

  @SerializedName("food_name")
  private String foodName = null;

  @SerializedName("serving_id")
  private Integer servingId = null;

  /**
   * A Float so that fractional amounts fit, for example 1.5 portions of the serving named by
   * serving_id. Float.equals compares bit patterns, so 0.0 and -0.0 differ here while two NaN
   * values match.
   */
  @SerializedName("servings")
  private Float servings = null;

  @SerializedName("nutrients")
  private NutrientModel nutrients = null;

  @SerializedName("date")
  private String date = null;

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
    FoodEditModel foodEditModel = (FoodEditModel) o;
    // For two edits to be equal, all six fields must match, and null matches only null.
    return Objects.equals(this.foodId, foodEditModel.foodId) &&
        Objects.equals(this.foodName, foodEditModel.foodName) &&
        Objects.equals(this.servingId, foodEditModel.servingId) &&
        Objects.equals(this.servings, foodEditModel.servings) &&
        Objects.equals(this.nutrients, foodEditModel.nutrients) &&
        Objects.equals(this.date, foodEditModel.date);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals, so equal edits always share a hash code.
    return Objects.hash(foodId, foodName, servingId, servings, nutrients, date);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodEditModel {\n");
    sb.append("  foodId: ").append(foodId).append("\n");
    sb.append("  foodName: ").append(foodName).append("\n");
    sb.append("  servingId: ").append(servingId).append("\n");
    sb.append("  servings: ").append(servings).append("\n");
    sb.append("  nutrients: ").append(nutrients).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
