/*
 * Holds one review as Gson reads it: numeric ids for the review, the recipe and the author, the
 * text, a list of image strings, a nested rating object and a nested author summary. Each field
 * has a plain get/set pair, and equals, hashCode and toString walk the same seven fields in
 * declaration order, so every field takes part in value equality. The two nested objects are
 * compared, hashed and printed through their own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * A review of a recipe with up to three image URLs.
 */
@ApiModel(description = "")
public class RecipeReviewItem {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("recipeId")
  private Integer recipeId = null;

  @SerializedName("userId")
  private Integer userId = null;

  @SerializedName("review")
  private String review = null;

  /**
   * Stays null when the key is missing, which is not the same as an empty list; equals treats null
   * and an empty list as different.
   */
  @SerializedName("images")
  private List<String> images = null;

  @SerializedName("rating")
  private UserRecipeRating rating = null;

  @SerializedName("user")
  private RecipeReviewItemUser user = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public Integer getRecipeId() {
    return recipeId;
  }

  public void setRecipeId(Integer recipeId) {
    this.recipeId = recipeId;
  }

  @ApiModelProperty(value = "")
  public Integer getUserId() {
    return userId;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  @ApiModelProperty(value = "")
  public String getReview() {
    return review;
  }

  public void setReview(String review) {
    this.review = review;
  }

  @ApiModelProperty(value = "")
  public List<String> getImages() {
    // Returns the stored list itself, so changes a caller makes to it show up in this item and
    // alter its hashCode.
    return images;
  }

  public void setImages(List<String> images) {
    this.images = images;
  }

  @ApiModelProperty(value = "")
  public UserRecipeRating getRating() {
    return rating;
  }

  public void setRating(UserRecipeRating rating) {
    this.rating = rating;
  }

  @ApiModelProperty(value = "")
  public RecipeReviewItemUser getUser() {
    return user;
  }

  public void setUser(RecipeReviewItemUser user) {
    this.user = user;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeReviewItem recipeReviewItem = (RecipeReviewItem) o;
    // Fields are compared with null-safe Objects.equals; images uses List.equals, so the same
    // strings in another order make two items unequal.
    return Objects.equals(this.id, recipeReviewItem.id) &&
        Objects.equals(this.recipeId, recipeReviewItem.recipeId) &&
        Objects.equals(this.userId, recipeReviewItem.userId) &&
        Objects.equals(this.review, recipeReviewItem.review) &&
        Objects.equals(this.images, recipeReviewItem.images) &&
        Objects.equals(this.rating, recipeReviewItem.rating) &&
        Objects.equals(this.user, recipeReviewItem.user);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, recipeId, userId, review, images, rating, user);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeReviewItem {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  recipeId: ").append(recipeId).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  review: ").append(review).append("\n");
    sb.append("  images: ").append(images).append("\n");
    sb.append("  rating: ").append(rating).append("\n");
    // The nested author's toString appends its own multi-line class block after the label.
    sb.append("  user: ").append(user).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
