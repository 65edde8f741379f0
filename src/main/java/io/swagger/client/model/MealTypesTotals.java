/*
 * Holds nutrient totals per meal group: one nested nutrient model for all and one each for
 * breakfast, lunch, dinner and snack, filled by Gson from the keys in @SerializedName. It follows
 * the grouping of MealTypesModel but keeps a single object per group instead of a list. Nothing
 * here adds the per-meal values together or checks them against all; each field is set and read on
 * its own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class MealTypesTotals  {
  
  /**
   * Any group may be null when its key is absent, and equals then matches it only to another null.
   */
  @SerializedName("all")
  private NutrientModel all = null;

  @SerializedName("breakfast")
  private NutrientModel breakfast = null;

  @SerializedName("lunch")
  private NutrientModel lunch = null;

  @SerializedName("dinner")
  private NutrientModel dinner = null;

  @SerializedName("snack")
  private NutrientModel snack = null;

  @ApiModelProperty(value = "")
  public NutrientModel getAll() {
    // Returns the nested object itself, so changes to it show up in this object's equality and
    // hash.
    return all;
  }
  public void setAll(NutrientModel all) {
    this.all = all;
  }

  @ApiModelProperty(value = "")
  public NutrientModel getBreakfast() {
    return breakfast;
  }
  public void setBreakfast(NutrientModel breakfast) {
    this.breakfast = breakfast;
  }

  @ApiModelProperty(value = "")
  public NutrientModel getLunch() {
    return lunch;
  }
  public void setLunch(NutrientModel lunch) {
    this.lunch = lunch;
  }

  @ApiModelProperty(value = "")
  public NutrientModel getDinner() {
    return dinner;
  }
  public void setDinner(NutrientModel dinner) {
    this.dinner = dinner;
  }

  @ApiModelProperty(value = "")
  public NutrientModel getSnack() {
    return snack;
  }
  public void setSnack(NutrientModel snack) {
    this.snack = snack;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance never equals this class, because the check compares exact runtime
    // classes.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MealTypesTotals mealTypesTotals = (MealTypesTotals) o;
    return (this.all == null ? mealTypesTotals.all == null : this.all.equals(mealTypesTotals.all)) &&
        (this.breakfast == null ? mealTypesTotals.breakfast == null : this.breakfast.equals(mealTypesTotals.breakfast)) &&
        (this.lunch == null ? mealTypesTotals.lunch == null : this.lunch.equals(mealTypesTotals.lunch)) &&
        (this.dinner == null ? mealTypesTotals.dinner == null : this.dinner.equals(mealTypesTotals.dinner)) &&
        (this.snack == null ? mealTypesTotals.snack == null : this.snack.equals(mealTypesTotals.snack));
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 before adding the next field, so swapping the
    // breakfast and lunch values usually changes the hash.
    int result = 17;
    result = 31 * result + (all == null ? 0: this.all.hashCode());
    result = 31 * result + (breakfast == null ? 0: this.breakfast.hashCode());
    result = 31 * result + (lunch == null ? 0: this.lunch.hashCode());
    result = 31 * result + (dinner == null ? 0: this.dinner.hashCode());
    result = 31 * result + (snack == null ? 0: this.snack.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MealTypesTotals {\n");
    
    sb.append("  all: ").append(all).append("\n");
    sb.append("  breakfast: ").append(breakfast).append("\n");
    sb.append("  lunch: ").append(lunch).append("\n");
    sb.append("  dinner: ").append(dinner).append("\n");
    sb.append("  snack: ").append(snack).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
