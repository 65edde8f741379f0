/*
 * Two nullable strings for a review author's name and thumbnail, mapped from camelCase JSON keys,
 * with value equality, hashing and printing built on java.util.Objects.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The author of a review.
 */
@ApiModel(description = "")
public class RecipeReviewItemUser {
  @SerializedName("displayName")
  private String displayName = null;

  @SerializedName("profileThumb")
  private String profileThumb = null;

  @ApiModelProperty(value = "")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @ApiModelProperty(value = "")
  public String getProfileThumb() {
    return profileThumb;
  }

  public void setProfileThumb(String profileThumb) {
    this.profileThumb = profileThumb;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeReviewItemUser recipeReviewItemUser = (RecipeReviewItemUser) o;
    // Both fields must match, with null equal only to null, so two authors with the same name but
    // different thumbnails differ.
    return Objects.equals(this.displayName, recipeReviewItemUser.displayName) &&
        Objects.equals(this.profileThumb, recipeReviewItemUser.profileThumb);
  }

  @Override
  public int hashCode() {
    // Example: displayName "a" and profileThumb null give 31 * (31 + 97) + 0 = 3968, since
    // "a".hashCode() is 97.
    return Objects.hash(displayName, profileThumb);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeReviewItemUser {\n");
    sb.append("  displayName: ").append(displayName).append("\n");
    // Null fields print as the word null, because StringBuilder.append renders a null reference
    // that way.
    sb.append("  profileThumb: ").append(profileThumb).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
