/*
 * Pairs a recipe id with a rating under the recipeId and rating JSON keys. Equality and hashing go
 * through the java.util.Objects helpers rather than hand-written null checks.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A user's rating of a recipe, 0 to 5.
 */
@ApiModel(description = "")
public class UserRecipeRating {
  @SerializedName("recipeId")
  private Integer recipeId = null;

  @SerializedName("rating")
  private Integer rating = null;

  @ApiModelProperty(value = "")
  public Integer getRecipeId() {
    return recipeId;
  }

  public void setRecipeId(Integer recipeId) {
    this.recipeId = recipeId;
  }

  @ApiModelProperty(value = "")
  public Integer getRating() {
    return rating;
  }

  public void setRating(Integer rating) {
    this.rating = rating;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserRecipeRating userRecipeRating = (UserRecipeRating) o;
    // Objects.equals is true for two nulls and false when only one side is null, so the result has
    // the same meaning as the explicit null checks in the neighbouring models.
    return Objects.equals(this.recipeId, userRecipeRating.recipeId) &&
        Objects.equals(this.rating, userRecipeRating.rating);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1, not 17, so its numbers differ from the other models: recipe 7
    // rated 4 gives 31*(31*1+7)+4 = 1182, and both fields null give 961.
    return Objects.hash(recipeId, rating);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserRecipeRating {\n");
    // A null field prints as null.
    sb.append("  recipeId: ").append(recipeId).append("\n");
    sb.append("  rating: ").append(rating).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
