/*
 * Bundles a grouping string, a groupingType string and a list of RecipeItem objects, each mapped
 * from the matching JSON key. RecipeGrouping holds a list of these, so this class's equals and
 * hashCode decide how that outer list compares and hashes.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * RecipeGroup
 */

@ApiModel(description = "")
public class RecipeGroup {
  @SerializedName("grouping")
  private String grouping = null;

  @SerializedName("groupingType")
  private String groupingType = null;

  @SerializedName("recipes")
  private List<RecipeItem> recipes = null;

  @ApiModelProperty(value = "")
  public String getGrouping() {
    return grouping;
  }


  @ApiModelProperty(value = "")
  public String getGroupingType() {
    return groupingType;
  }


  @ApiModelProperty(value = "")
  public List<RecipeItem> getRecipes() {
    // Hands back the live list rather than a copy; recipes stays null until it is set or
    // deserialized.
    return recipes;
  }

  public void setGrouping(String grouping) {
    this.grouping = grouping;
  }

  public void setGroupingType(String groupingType) {
    this.groupingType = groupingType;
  }

  public void setRecipes(List<RecipeItem> recipes) {
    this.recipes = recipes;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeGroup recipeGroup = (RecipeGroup) o;
    // Compares grouping, then groupingType, then recipes, and stops at the first mismatch. The
    // recipes check relies on List.equals and so on RecipeItem's own equals for each element.
    return (this.grouping == null ? recipeGroup.grouping == null : this.grouping.equals(recipeGroup.grouping)) &&
        (this.groupingType == null ? recipeGroup.groupingType == null : this.groupingType.equals(recipeGroup.groupingType)) &&
        (this.recipes == null ? recipeGroup.recipes == null : this.recipes.equals(recipeGroup.recipes));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Each step multiplies the running total by 31 before adding a field's hash, so field order
    // matters. With all three fields null: 17 becomes 527, then 16337, then 506447.
    result = 31 * result + (this.grouping == null ? 0 : this.grouping.hashCode());
    result = 31 * result + (this.groupingType == null ? 0 : this.groupingType.hashCode());
    result = 31 * result + (this.recipes == null ? 0 : this.recipes.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeGroup {\n");
    
    sb.append("  grouping: ").append(grouping).append("\n");
    sb.append("  groupingType: ").append(groupingType).append("\n");
    sb.append("  recipes: ").append(recipes).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
