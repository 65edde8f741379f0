/*
 * Holds three nullable values, a count, a float score and a per-user integer, which Gson maps to
 * the ratingCount, ratingScore and userRating keys. equals and hashCode cover all three with null
 * safety.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class RecipeRating {
  @SerializedName("ratingCount")
  private Integer ratingCount = null;

  /**
   * Float.equals compares bit patterns, so NaN equals NaN but 0.0f and -0.0f differ, in both
   * equals and hashCode.
   */
  @SerializedName("ratingScore")
  private Float ratingScore = null;

  @SerializedName("userRating")
  private Integer userRating = null;

  /**
   * A subclass instance never equals a plain RecipeRating because of the getClass test.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeRating recipeRating = (RecipeRating) o;
    return (this.ratingCount == null ? recipeRating.ratingCount == null : this.ratingCount.equals(recipeRating.ratingCount))&&
        (this.ratingScore == null ? recipeRating.ratingScore == null : this.ratingScore.equals(recipeRating.ratingScore))&&
        (this.userRating == null ? recipeRating.userRating == null : this.userRating.equals(recipeRating.userRating));
  }

  @ApiModelProperty(value = "")
  public Integer getRatingCount() {
    return ratingCount;
  }

  @ApiModelProperty(value = "")
  public Float getRatingScore() {
    return ratingScore;
  }

  @ApiModelProperty(value = "")
  public Integer getUserRating() {
    return userRating;
  }

  /**
   * Worked example with only userRating = 5: 17*31 = 527, then 527*31 = 16337, then 16337*31+5 =
   * 506452.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (ratingCount == null ? 0: ratingCount.hashCode());
    result = 31 * result + (ratingScore == null ? 0: ratingScore.hashCode());
    result = 31 * result + (userRating == null ? 0: userRating.hashCode());
    return result;
  }

  public void setRatingCount(Integer ratingCount) {
    this.ratingCount = ratingCount;
  }

  public void setRatingScore(Float ratingScore) {
    this.ratingScore = ratingScore;
  }

  public void setUserRating(Integer userRating) {
    this.userRating = userRating;
  }

  /**
   * Prints null fields as "null" and ends with a newline after the brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeRating {\n");
    
    sb.append("  ratingCount: ").append(ratingCount).append("\n");
    sb.append("  ratingScore: ").append(ratingScore).append("\n");
    sb.append("  userRating: ").append(userRating).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
