/*
 * Holds five independent lists of RecipeGroupingType entries, one for each JSON key: categories,
 * cuisines, dietaryTypes, suitabilities and occasions. A list stays null when its key is missing
 * from the JSON. Getters and setters pass the list references through unchanged. equals, hashCode
 * and toString walk the five fields in one fixed order, which differs from the order of the
 * getters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * RecipeGroupingTypes
 */

@ApiModel(description = "")
public class RecipeGroupingTypes {
  /**
   * The field declaration order is the order that equals, hashCode and toString use. The getters
   * and setters are arranged alphabetically instead, so when adding a field, update all three
   * methods to match these declarations.
   */
  @SerializedName("categories")
  private List<RecipeGroupingType> categories = null;

  @SerializedName("cuisines")
  private List<RecipeGroupingType> cuisines = null;

  @SerializedName("dietaryTypes")
  private List<RecipeGroupingType> dietaryTypes = null;

  @SerializedName("suitabilities")
  private List<RecipeGroupingType> suitabilities = null;

  @SerializedName("occasions")
  private List<RecipeGroupingType> occasions = null;

  @ApiModelProperty(value = "")
  public List<RecipeGroupingType> getCategories() {
    return categories;
  }


  @ApiModelProperty(value = "")
  public List<RecipeGroupingType> getCuisines() {
    return cuisines;
  }


  @ApiModelProperty(value = "")
  public List<RecipeGroupingType> getDietaryTypes() {
    return dietaryTypes;
  }


  @ApiModelProperty(value = "")
  public List<RecipeGroupingType> getOccasions() {
    return occasions;
  }


  @ApiModelProperty(value = "")
  public List<RecipeGroupingType> getSuitabilities() {
    return suitabilities;
  }

  public void setCategories(List<RecipeGroupingType> categories) {
    this.categories = categories;
  }

  public void setCuisines(List<RecipeGroupingType> cuisines) {
    this.cuisines = cuisines;
  }

  public void setDietaryTypes(List<RecipeGroupingType> dietaryTypes) {
    this.dietaryTypes = dietaryTypes;
  }

  public void setOccasions(List<RecipeGroupingType> occasions) {
    this.occasions = occasions;
  }

  public void setSuitabilities(List<RecipeGroupingType> suitabilities) {
    this.suitabilities = suitabilities;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeGroupingTypes recipeGroupingTypes = (RecipeGroupingTypes) o;
    // Each list comparison relies on List.equals, so the same entries in a different order make
    // two objects unequal, and a null list never equals an empty one.
    return (this.categories == null ? recipeGroupingTypes.categories == null : this.categories.equals(recipeGroupingTypes.categories)) &&
        (this.cuisines == null ? recipeGroupingTypes.cuisines == null : this.cuisines.equals(recipeGroupingTypes.cuisines)) &&
        (this.dietaryTypes == null ? recipeGroupingTypes.dietaryTypes == null : this.dietaryTypes.equals(recipeGroupingTypes.dietaryTypes)) &&
        (this.suitabilities == null ? recipeGroupingTypes.suitabilities == null : this.suitabilities.equals(recipeGroupingTypes.suitabilities)) &&
        (this.occasions == null ? recipeGroupingTypes.occasions == null : this.occasions.equals(recipeGroupingTypes.occasions));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Five rounds of multiplying by 31 and then adding; int overflow can wrap the sum without
    // error, and the result still agrees with equals. With every list null, the result is 17
    // multiplied by 31 five times, which is 486695567.
    result = 31 * result + (this.categories == null ? 0 : this.categories.hashCode());
    result = 31 * result + (this.cuisines == null ? 0 : this.cuisines.hashCode());
    result = 31 * result + (this.dietaryTypes == null ? 0 : this.dietaryTypes.hashCode());
    result = 31 * result + (this.suitabilities == null ? 0 : this.suitabilities.hashCode());
    result = 31 * result + (this.occasions == null ? 0 : this.occasions.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeGroupingTypes {\n");
    
    // Each list prints through its own toString, which embeds every RecipeGroupingType's
    // multi-line block unchanged, so nested output is not re-indented.
    sb.append("  categories: ").append(categories).append("\n");
    sb.append("  cuisines: ").append(cuisines).append("\n");
    sb.append("  dietaryTypes: ").append(dietaryTypes).append("\n");
    sb.append("  suitabilities: ").append(suitabilities).append("\n");
    sb.append("  occasions: ").append(occasions).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
