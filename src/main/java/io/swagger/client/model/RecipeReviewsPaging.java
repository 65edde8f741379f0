/*
 * Pairs a list of RecipeReviewItem entries from the "data" key with the RecipePaginationInfo
 * object from "paginationInfo". Value equality and hashing cover both fields, so two pages are
 * equal only when every review, in order, and the pagination data match.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * One page of a recipe's reviews, newest first.
 */
@ApiModel(description = "")
public class RecipeReviewsPaging {
  @SerializedName("data")
  private List<RecipeReviewItem> data = null;

  @SerializedName("paginationInfo")
  private RecipePaginationInfo paginationInfo = null;

  @ApiModelProperty(value = "")
  public List<RecipeReviewItem> getData() {
    // Returns the stored list, not a copy; it is null when the key was absent or null in the JSON,
    // or was never set.
    return data;
  }

  public void setData(List<RecipeReviewItem> data) {
    this.data = data;
  }

  @ApiModelProperty(value = "")
  public RecipePaginationInfo getPaginationInfo() {
    return paginationInfo;
  }

  public void setPaginationInfo(RecipePaginationInfo paginationInfo) {
    this.paginationInfo = paginationInfo;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeReviewsPaging recipeReviewsPaging = (RecipeReviewsPaging) o;
    return Objects.equals(this.data, recipeReviewsPaging.data) &&
        Objects.equals(this.paginationInfo, recipeReviewsPaging.paginationInfo);
  }

  @Override
  public int hashCode() {
    // Hashes every review through RecipeReviewItem.hashCode, so the cost grows with the number of
    // items on the page.
    return Objects.hash(data, paginationInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeReviewsPaging {\n");
    // Appends the whole list, with each review rendered through its own toString.
    sb.append("  data: ").append(data).append("\n");
    sb.append("  paginationInfo: ").append(paginationInfo).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
