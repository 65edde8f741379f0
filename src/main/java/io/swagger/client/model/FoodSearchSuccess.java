/*
 * Pairs a list of matched foods with the paging data of a search, as Gson maps them from the foods
 * and options keys; equals, hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * Reply of a food search; foods is empty, not null, when nothing matches.
 */
@ApiModel(description = "")
public class FoodSearchSuccess {
  /**
   * Null until it is set or filled by Gson; a body with no foods key leaves it null.
   */
  @SerializedName("foods")
  private List<FoodSearchSuccessFoods> foods = null;

  @SerializedName("options")
  private FoodSearchSuccessOptions options = null;

  @ApiModelProperty(value = "")
  public List<FoodSearchSuccessFoods> getFoods() {
    return foods;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through this
   * object.
   */
  public void setFoods(List<FoodSearchSuccessFoods> foods) {
    this.foods = foods;
  }

  @ApiModelProperty(value = "")
  public FoodSearchSuccessOptions getOptions() {
    return options;
  }

  public void setOptions(FoodSearchSuccessOptions options) {
    this.options = options;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodSearchSuccess foodSearchSuccess = (FoodSearchSuccess) o;
    // List equality goes element by element in order, so the same foods in another order make two
    // replies unequal.
    return Objects.equals(this.foods, foodSearchSuccess.foods) &&
        Objects.equals(this.options, foodSearchSuccess.options);
  }

  @Override
  public int hashCode() {
    // With both fields null this yields 961: 31 * (31 * 1 + 0) + 0.
    return Objects.hash(foods, options);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodSearchSuccess {\n");
    sb.append("  foods: ").append(foods).append("\n");
    sb.append("  options: ").append(options).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
