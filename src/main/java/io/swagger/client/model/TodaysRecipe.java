/*
 * Groups one day's suggested recipes into breakfast, lunch and dinner lists of RecipePreviewItem,
 * each mapped from the JSON key of the same name and null when absent. equals and hashCode use
 * java.util.Objects, which handles nulls the same way but starts its hash at 1 instead of 17.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * The recipes suggested for one day, by meal.
 */
@ApiModel(description = "")
public class TodaysRecipe {
  @SerializedName("breakfast")
  private List<RecipePreviewItem> breakfast = null;

  @SerializedName("lunch")
  private List<RecipePreviewItem> lunch = null;

  @SerializedName("dinner")
  private List<RecipePreviewItem> dinner = null;

  @ApiModelProperty(value = "")
  public List<RecipePreviewItem> getBreakfast() {
    return breakfast;
  }

  public void setBreakfast(List<RecipePreviewItem> breakfast) {
    this.breakfast = breakfast;
  }

  @ApiModelProperty(value = "")
  public List<RecipePreviewItem> getLunch() {
    return lunch;
  }

  public void setLunch(List<RecipePreviewItem> lunch) {
    this.lunch = lunch;
  }

  @ApiModelProperty(value = "")
  public List<RecipePreviewItem> getDinner() {
    return dinner;
  }

  public void setDinner(List<RecipePreviewItem> dinner) {
    this.dinner = dinner;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TodaysRecipe todaysRecipe = (TodaysRecipe) o;
    // Objects.equals treats two null lists as equal; lists compare element by element in order, so
    // the same recipes in another order are unequal.
    return Objects.equals(this.breakfast, todaysRecipe.breakfast) &&
        Objects.equals(this.lunch, todaysRecipe.lunch) &&
        Objects.equals(this.dinner, todaysRecipe.dinner);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and folds 31 * result + hash per list; all three null gives 31,
    // then 961, then 29791.
    return Objects.hash(breakfast, lunch, dinner);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TodaysRecipe {\n");
    sb.append("  breakfast: ").append(breakfast).append("\n");
    sb.append("  lunch: ").append(lunch).append("\n");
    sb.append("  dinner: ").append(dinner).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
