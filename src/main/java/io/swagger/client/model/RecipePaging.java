/*
 * Pairs a list of RecipeItem results with one RecipePaginationInfo, which Gson maps to the
 * "recipes" and "paginationInfo" keys. The fluent methods return this so calls can be chained, and
 * the setters do the same assignments without returning anything; both keep the caller's reference
 * without copying it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecipePaging {
  @SerializedName("recipes")
  private List<RecipeItem> recipes = null;

  @SerializedName("paginationInfo")
  private RecipePaginationInfo paginationInfo = null;

  /**
   * Indents every line after the first by four spaces so nested multi-line output lines up under
   * its label, for example "a\nb" becomes "a\n    b"; null gives "null".
   */
  private static String toIndentedString(java.lang.Object o) {
        if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list on the first add; if a list was already set, the item is appended to that
   * caller-owned list in place.
   */
  public RecipePaging addRecipesItem(RecipeItem recipesItem) {
    if (recipes == null) {
      recipes = new ArrayList<RecipeItem>();
    }
    recipes.add(recipesItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipePaging recipePaging = (RecipePaging) o;
    return Objects.equals(recipes, recipePaging.recipes) &&
        Objects.equals(paginationInfo, recipePaging.paginationInfo);
  }

  @ApiModelProperty(value = "")
  public RecipePaginationInfo getPaginationInfo() {
    return paginationInfo;
  }

  @ApiModelProperty(value = "")
  public List<RecipeItem> getRecipes() {
    return recipes;
  }

  /**
   * Objects.hash starts at 1 and folds with 31, so with both fields null the result is
   * 31*(31*1+0)+0 = 961.
   */
  @Override
  public int hashCode() {
    return Objects.hash(recipes, paginationInfo);
  }

  public RecipePaging paginationInfo(RecipePaginationInfo paginationInfo) {
    this.paginationInfo = paginationInfo;
    return this;
  }

  public RecipePaging recipes(List<RecipeItem> recipes) {
    this.recipes = recipes;
    return this;
  }

  public void setPaginationInfo(RecipePaginationInfo paginationInfo) {
    this.paginationInfo = paginationInfo;
  }

  public void setRecipes(List<RecipeItem> recipes) {
    this.recipes = recipes;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipePaging {\n");
    
    sb.append("    recipes: ").append(toIndentedString(recipes)).append("\n");
    sb.append("    paginationInfo: ").append(toIndentedString(paginationInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
