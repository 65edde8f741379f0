/*
 * Wraps one page of FoodDetailModel items together with paging numbers, all read and written by
 * Gson under the keys shown. The class only stores what the JSON supplies, and no relation between
 * the size of data, pageSize, page, pages and total is checked here. setData stores the list
 * reference as passed and getData returns that same reference, so changes made through it show up
 * in this object, in equals and in hashCode.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class NutritionDetail {

  /**
   * Null when the data key is absent, which is not the same as an empty list, so code that
   * iterates the list has to handle both cases.
   */
  @SerializedName("data")
  private List<FoodDetailModel> data = null;
  @SerializedName("page")
  private Integer page = null;
  @SerializedName("pages")
  private Integer pages = null;
  @SerializedName("page_size")
  private Integer pageSize = null;
  @SerializedName("total")
  private Integer total = null;

  @ApiModelProperty(value = "")
  public List<FoodDetailModel> getData() {
    return data;
  }

  public void setData(List<FoodDetailModel> data) {
    this.data = data;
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
    NutritionDetail nutritionDetail = (NutritionDetail) o;
    // List.equals compares element by element in order, using each FoodDetailModel's equals. The
    // same items in a different order make two details unequal.
    return (this.data == null ? nutritionDetail.data == null : this.data.equals(nutritionDetail.data)) &&
        (this.page == null ? nutritionDetail.page == null : this.page.equals(nutritionDetail.page)) &&
        (this.pages == null ? nutritionDetail.pages == null : this.pages.equals(nutritionDetail.pages)) &&
        (this.pageSize == null ? nutritionDetail.pageSize == null : this.pageSize.equals(nutritionDetail.pageSize)) &&
        (this.total == null ? nutritionDetail.total == null : this.total.equals(nutritionDetail.total));
  }

  @Override
  public int hashCode() {
    // List.hashCode is derived from every element, so hashing a large page visits each item. An
    // empty list contributes 1, while a null list contributes 0.
    int result = 17;
    result = 31 * result + (data == null ? 0: data.hashCode());
    result = 31 * result + (page == null ? 0: page.hashCode());
    result = 31 * result + (pages == null ? 0: pages.hashCode());
    result = 31 * result + (pageSize == null ? 0: pageSize.hashCode());
    result = 31 * result + (total == null ? 0: total.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NutritionDetail {\n");

    sb.append("  data: ").append(data).append("\n");
    sb.append("  page: ").append(page).append("\n");
    sb.append("  pages: ").append(pages).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
