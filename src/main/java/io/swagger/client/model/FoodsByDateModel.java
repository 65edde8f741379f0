/*
 * Holds one result of a diary query: a foods block, a recipes block split by meal, and four paging
 * integers. Gson maps each from its key and leaves it null when the key is absent. Nothing ties
 * page, pages, pageSize and total together, so callers that page through results must check them
 * themselves. The value methods cover all six fields in order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A user's food diary for one date; total counts the day's entries.
 */
@ApiModel(description = "")
public class FoodsByDateModel {
  /**
   * Nested object whose structure is defined by InnerFoodsModel; this class only holds and
   * compares it.
   */
  @SerializedName("foods")
  private InnerFoodsModel foods = null;

  @SerializedName("recipes")
  private FoodsByDateModelRecipes recipes = null;

  /**
   * No range check: any Integer, including a negative value or a page beyond pages, is kept as
   * sent.
   */
  @SerializedName("page")
  private Integer page = null;

  @SerializedName("pages")
  private Integer pages = null;

  @SerializedName("page_size")
  private Integer pageSize = null;

  @SerializedName("total")
  private Integer total = null;

  @ApiModelProperty(value = "")
  public InnerFoodsModel getFoods() {
    return foods;
  }

  public void setFoods(InnerFoodsModel foods) {
    this.foods = foods;
  }

  @ApiModelProperty(value = "")
  public FoodsByDateModelRecipes getRecipes() {
    return recipes;
  }

  public void setRecipes(FoodsByDateModelRecipes recipes) {
    this.recipes = recipes;
  }

  @ApiModelProperty(value = "")
  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  @ApiModelProperty(value = "")
  public Integer getPages() {
    return pages;
  }

  public void setPages(Integer pages) {
    this.pages = pages;
  }

  @ApiModelProperty(value = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  @ApiModelProperty(value = "")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodsByDateModel foodsByDateModel = (FoodsByDateModel) o;
    // Compares the nested foods and recipes through their own equals, then the paging numbers; two
    // results with identical content but different page numbers are unequal.
    return Objects.equals(this.foods, foodsByDateModel.foods) &&
        Objects.equals(this.recipes, foodsByDateModel.recipes) &&
        Objects.equals(this.page, foodsByDateModel.page) &&
        Objects.equals(this.pages, foodsByDateModel.pages) &&
        Objects.equals(this.pageSize, foodsByDateModel.pageSize) &&
        Objects.equals(this.total, foodsByDateModel.total);
  }

  @Override
  public int hashCode() {
    // Includes the nested objects' hashes, so changing foods or recipes after putting this object
    // into a hash-based collection changes this value.
    return Objects.hash(foods, recipes, page, pages, pageSize, total);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodsByDateModel {\n");
    // Nested blocks print through their own toString, so their lines are inserted without extra
    // indentation.
    sb.append("  foods: ").append(foods).append("\n");
    sb.append("  recipes: ").append(recipes).append("\n");
    sb.append("  page: ").append(page).append("\n");
    sb.append("  pages: ").append(pages).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
