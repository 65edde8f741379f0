/*
 * Groups food output entries by meal: one list for all, and one each for breakfast, lunch, dinner
 * and snack, filled by Gson from the keys in @SerializedName. The five lists are independent
 * fields, and nothing here checks that all contains the others' entries or keeps them in step.
 * Equality, hashing and toString walk the five in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class MealTypesModel  {
  
  /**
   * Null means the key was missing, while an empty list means an empty group. In the hash an empty
   * list adds 1, per List.hashCode, and null adds 0.
   */
  @SerializedName("all")
  private List<FoodOutputModel> all = null;

  @SerializedName("breakfast")
  private List<FoodOutputModel> breakfast = null;

  @SerializedName("lunch")
  private List<FoodOutputModel> lunch = null;

  @SerializedName("dinner")
  private List<FoodOutputModel> dinner = null;

  @SerializedName("snack")
  private List<FoodOutputModel> snack = null;

  @ApiModelProperty(value = "")
  public List<FoodOutputModel> getAll() {
    // Hands back the live list, so a caller's edits change later equals and hashCode results.
    return all;
  }
  public void setAll(List<FoodOutputModel> all) {
    this.all = all;
  }

  @ApiModelProperty(value = "")
  public List<FoodOutputModel> getBreakfast() {
    return breakfast;
  }
  public void setBreakfast(List<FoodOutputModel> breakfast) {
    this.breakfast = breakfast;
  }

  @ApiModelProperty(value = "")
  public List<FoodOutputModel> getLunch() {
    return lunch;
  }
  public void setLunch(List<FoodOutputModel> lunch) {
    this.lunch = lunch;
  }

  @ApiModelProperty(value = "")
  public List<FoodOutputModel> getDinner() {
    return dinner;
  }
  public void setDinner(List<FoodOutputModel> dinner) {
    this.dinner = dinner;
  }

  @ApiModelProperty(value = "")
  public List<FoodOutputModel> getSnack() {
    return snack;
  }
  public void setSnack(List<FoodOutputModel> snack) {
    this.snack = snack;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MealTypesModel mealTypesModel = (MealTypesModel) o;
    // Lists match only when they hold equal elements in the same order, per List.equals.
    return (this.all == null ? mealTypesModel.all == null : this.all.equals(mealTypesModel.all)) &&
        (this.breakfast == null ? mealTypesModel.breakfast == null : this.breakfast.equals(mealTypesModel.breakfast)) &&
        (this.lunch == null ? mealTypesModel.lunch == null : this.lunch.equals(mealTypesModel.lunch)) &&
        (this.dinner == null ? mealTypesModel.dinner == null : this.dinner.equals(mealTypesModel.dinner)) &&
        (this.snack == null ? mealTypesModel.snack == null : this.snack.equals(mealTypesModel.snack));
  }

  @Override
  public int hashCode() {
    // With all five fields null the result is 486695567. Setting only snack to an empty list adds
    // 1, giving 486695568.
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
    sb.append("class MealTypesModel {\n");
    
    sb.append("  all: ").append(all).append("\n");
    sb.append("  breakfast: ").append(breakfast).append("\n");
    sb.append("  lunch: ").append(lunch).append("\n");
    sb.append("  dinner: ").append(dinner).append("\n");
    sb.append("  snack: ").append(snack).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
