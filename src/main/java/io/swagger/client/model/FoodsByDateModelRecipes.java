/*
 * Sorts a day's recipes into four lists keyed breakfast, lunch, dinner and snack, each filled by
 * Gson with RecipeOutputModel entries. A meal whose key is missing stays null rather than empty,
 * so callers that iterate a meal need a null check. equals, hashCode and toString walk the four
 * lists in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * The day's recipes by meal type.
 */
@ApiModel(description = "")
public class FoodsByDateModelRecipes {
  /**
   * Element order follows the order of the JSON array.
   */
  @SerializedName("breakfast")
  private List<RecipeOutputModel> breakfast = null;

  @SerializedName("lunch")
  private List<RecipeOutputModel> lunch = null;

  @SerializedName("dinner")
  private List<RecipeOutputModel> dinner = null;

  @SerializedName("snack")
  private List<RecipeOutputModel> snack = null;

  @ApiModelProperty(value = "")
  public List<RecipeOutputModel> getBreakfast() {
    return breakfast;
  }

  /**
   * Holds the given list by reference; no copy is made.
   */
  public void setBreakfast(List<RecipeOutputModel> breakfast) {
    this.breakfast = breakfast;
  }

  @ApiModelProperty(value = "")
  public List<RecipeOutputModel> getLunch() {
    return lunch;
  }

  public void setLunch(List<RecipeOutputModel> lunch) {
    this.lunch = lunch;
  }

  @ApiModelProperty(value = "")
  public List<RecipeOutputModel> getDinner() {
    return dinner;
  }

  public void setDinner(List<RecipeOutputModel> dinner) {
    this.dinner = dinner;
  }

  @ApiModelProperty(value = "")
  public List<RecipeOutputModel> getSnack() {
    return snack;
  }

  public void setSnack(List<RecipeOutputModel> snack) {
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
    FoodsByDateModelRecipes foodsByDateModelRecipes = (FoodsByDateModelRecipes) o;
    // List.equals needs the same size and pairwise-equal elements in the same order, and a null
    // list never equals an empty one.
    return Objects.equals(this.breakfast, foodsByDateModelRecipes.breakfast) &&
        Objects.equals(this.lunch, foodsByDateModelRecipes.lunch) &&
        Objects.equals(this.dinner, foodsByDateModelRecipes.dinner) &&
        Objects.equals(this.snack, foodsByDateModelRecipes.snack);
  }

  @Override
  public int hashCode() {
    // Uses each list's List.hashCode, which depends on element order, matching equals.
    return Objects.hash(breakfast, lunch, dinner, snack);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodsByDateModelRecipes {\n");
    // Each list prints through its own toString, which calls RecipeOutputModel.toString for every
    // element.
    sb.append("  breakfast: ").append(breakfast).append("\n");
    sb.append("  lunch: ").append(lunch).append("\n");
    sb.append("  dinner: ").append(dinner).append("\n");
    sb.append("  snack: ").append(snack).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
