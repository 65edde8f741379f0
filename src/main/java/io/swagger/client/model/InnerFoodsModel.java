/*
 * Gson builds the nested MealTypesModel and MealTypesTotals from the JSON keys meal_types and
 * totals, and this class only holds and compares the two.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The day's foods by meal type and their nutrient totals.
 */
@ApiModel(description = "")
public class InnerFoodsModel {
  @SerializedName("meal_types")
  private MealTypesModel mealTypes = null;

  @SerializedName("totals")
  private MealTypesTotals totals = null;

  @ApiModelProperty(value = "")
  public MealTypesModel getMealTypes() {
    return mealTypes;
  }

  public void setMealTypes(MealTypesModel mealTypes) {
    this.mealTypes = mealTypes;
  }

  @ApiModelProperty(value = "")
  public MealTypesTotals getTotals() {
    return totals;
  }

  public void setTotals(MealTypesTotals totals) {
    this.totals = totals;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InnerFoodsModel innerFoodsModel = (InnerFoodsModel) o;
    // Objects.equals treats two nulls as equal and otherwise defers to the nested types' own
    // equals, so equality here is only as deep as theirs.
    return Objects.equals(this.mealTypes, innerFoodsModel.mealTypes) &&
        Objects.equals(this.totals, innerFoodsModel.totals);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1, not the 17 the other models use: the result is 31*(31*1 + hash
    // of mealTypes) + hash of totals, with a null counting as 0.
    return Objects.hash(mealTypes, totals);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InnerFoodsModel {\n");
    sb.append("  mealTypes: ").append(mealTypes).append("\n");
    sb.append("  totals: ").append(totals).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
