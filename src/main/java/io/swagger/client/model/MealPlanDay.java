/*
 * Holds one day of a meal plan as a JSON-mapped value: Gson fills the five fields from the keys
 * named in @SerializedName, and the Swagger annotations describe them for API docs. The getters
 * and setters store and return the same references, so equals, hashCode and toString reflect
 * whatever lists the caller currently holds. Equality and hashing walk the same five fields in the
 * same order, so equal objects hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class MealPlanDay  {
  
  @SerializedName("label")
  private String label = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("breakfast")
  private List<RecipeItem> breakfast = null;

  @SerializedName("lunch")
  private List<RecipeItem> lunch = null;

  @SerializedName("dinner")
  private List<RecipeItem> dinner = null;

  @ApiModelProperty(value = "")
  public String getLabel() {
    return label;
  }
  public void setLabel(String label) {
    this.label = label;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "")
  public List<RecipeItem> getBreakfast() {
    // Returns the stored list itself, so adding to it changes this object's equality and hash.
    return breakfast;
  }
  public void setBreakfast(List<RecipeItem> breakfast) {
    this.breakfast = breakfast;
  }

  @ApiModelProperty(value = "")
  public List<RecipeItem> getLunch() {
    return lunch;
  }
  public void setLunch(List<RecipeItem> lunch) {
    this.lunch = lunch;
  }

  @ApiModelProperty(value = "")
  public List<RecipeItem> getDinner() {
    return dinner;
  }
  public void setDinner(List<RecipeItem> dinner) {
    this.dinner = dinner;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals a MealPlanDay, even
    // when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MealPlanDay mealPlanDay = (MealPlanDay) o;
    return (this.label == null ? mealPlanDay.label == null : this.label.equals(mealPlanDay.label)) &&
        (this.name == null ? mealPlanDay.name == null : this.name.equals(mealPlanDay.name)) &&
        (this.breakfast == null ? mealPlanDay.breakfast == null : this.breakfast.equals(mealPlanDay.breakfast)) &&
        (this.lunch == null ? mealPlanDay.lunch == null : this.lunch.equals(mealPlanDay.lunch)) &&
        (this.dinner == null ? mealPlanDay.dinner == null : this.dinner.equals(mealPlanDay.dinner));
  }

  @Override
  public int hashCode() {
    // With every field null the result is 17 multiplied by 31 five times, which is 486695567;
    // large element hashes make the int arithmetic wrap silently.
    int result = 17;
    result = 31 * result + (label == null ? 0: this.label.hashCode());
    result = 31 * result + (name == null ? 0: this.name.hashCode());
    result = 31 * result + (breakfast == null ? 0: this.breakfast.hashCode());
    result = 31 * result + (lunch == null ? 0: this.lunch.hashCode());
    result = 31 * result + (dinner == null ? 0: this.dinner.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MealPlanDay {\n");
    
    sb.append("  label: ").append(label).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  breakfast: ").append(breakfast).append("\n");
    sb.append("  lunch: ").append(lunch).append("\n");
    sb.append("  dinner: ").append(dinner).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
