/*
 * Holds the paging numbers of a search reply, each an Integer left null when its key is absent; no
 * method checks that they agree with one another or with the list of foods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Paging of a food search: page_number counts from 0.
 */
@ApiModel(description = "")
public class FoodSearchSuccessOptions {
  /**
   * Boxed so that a missing key reads as null, not as page 0.
   */
  @SerializedName("page_number")
  private Integer pageNumber = null;

  @SerializedName("max_results")
  private Integer maxResults = null;

  @SerializedName("total_results")
  private Integer totalResults = null;

  @ApiModelProperty(value = "")
  public Integer getPageNumber() {
    return pageNumber;
  }

  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  @ApiModelProperty(value = "")
  public Integer getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

  @ApiModelProperty(value = "")
  public Integer getTotalResults() {
    return totalResults;
  }

  public void setTotalResults(Integer totalResults) {
    this.totalResults = totalResults;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodSearchSuccessOptions foodSearchSuccessOptions = (FoodSearchSuccessOptions) o;
    // Integer.equals compares values, so instances built from separate JSON parses still match.
    return Objects.equals(this.pageNumber, foodSearchSuccessOptions.pageNumber) &&
        Objects.equals(this.maxResults, foodSearchSuccessOptions.maxResults) &&
        Objects.equals(this.totalResults, foodSearchSuccessOptions.totalResults);
  }

  @Override
  public int hashCode() {
    // Example: pageNumber 0, maxResults 50 and totalResults 120 give 31 * 1 + 0 = 31, then 31 * 31
    // + 50 = 1011, then 1011 * 31 + 120 = 31461.
    return Objects.hash(pageNumber, maxResults, totalResults);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodSearchSuccessOptions {\n");
    // Null values print as the text null.
    sb.append("  pageNumber: ").append(pageNumber).append("\n");
    sb.append("  maxResults: ").append(maxResults).append("\n");
    sb.append("  totalResults: ").append(totalResults).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
