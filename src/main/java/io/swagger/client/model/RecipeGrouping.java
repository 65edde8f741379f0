/*
 * Wraps one list of RecipeGroup objects mapped from the JSON key recipes; its equals, hashCode and
 * toString all defer to that list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * RecipeGrouping
 */

@ApiModel(description = "")
public class RecipeGrouping {
  @SerializedName("recipes")
  private List<RecipeGroup> recipes = null;

  @ApiModelProperty(value = "")
  public List<RecipeGroup> getRecipes() {
    // Returns the stored list directly. Edits made through it change this object's hash, which
    // matters if the object sits in a hash-based collection.
    return recipes;
  }


  public void setRecipes(List<RecipeGroup> recipes) {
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
    RecipeGrouping recipeGrouping = (RecipeGrouping) o;
    return (this.recipes == null ? recipeGrouping.recipes == null : this.recipes.equals(recipeGrouping.recipes));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // An empty list and a null list differ: null contributes 0, giving 527, while an empty List
    // hashes to 1, giving 528.
    result = 31 * result + (this.recipes == null ? 0 : this.recipes.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeGrouping {\n");
    
    sb.append("  recipes: ").append(recipes).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
