/*
 * Wraps a list of SleepTrackingModel records together with four nullable Integer counters under
 * the keys page, pages, page_size and total, as Gson reads them from JSON. Gson builds each list
 * element with SleepTrackingModel's own field mappings. Nothing here checks that the list's size
 * matches page_size or that page lies within pages; the counters are stored exactly as received.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class SleepDetail {

  
  /**
   * Null when the JSON has no data key, which is distinct from an empty list when the key holds
   * [].
   */
  @SerializedName("data")
  private List<SleepTrackingModel> data = null;

  
  @SerializedName("page")
  private Integer page = null;

  
  @SerializedName("pages")
  private Integer pages = null;

  
  @SerializedName("page_size")
  private Integer pageSize = null;

  
  @SerializedName("total")
  private Integer total = null;

  
  /**
   * Returns the stored list itself, so changes made through it alter this object's equals and
   * hashCode results.
   */
  @ApiModelProperty(value = "")  public List<SleepTrackingModel> getData() {
    return data;
  }

  
  @ApiModelProperty(value = "")  public Integer getPage() {
    return page;
  }

  
  @ApiModelProperty(value = "")  public Integer getPageSize() {
    return pageSize;
  }

  
  @ApiModelProperty(value = "")  public Integer getPages() {
    return pages;
  }

  
  @ApiModelProperty(value = "")  public Integer getTotal() {
    return total;
  }

  public void setData(List<SleepTrackingModel> data) {
    this.data = data;
  }
  public void setPage(Integer page) {
    this.page = page;
  }
  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }
  public void setPages(Integer pages) {
    this.pages = pages;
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

    SleepDetail sleepDetail = (SleepDetail) o;

    // The data comparison delegates to List.equals, which matches elements in order using
    // SleepTrackingModel.equals. The same records in a different order therefore make two objects
    // unequal.
    return (this.data == null ? sleepDetail.data == null : this.data.equals(sleepDetail.data))
      && (this.page == null ? sleepDetail.page == null : this.page.equals(sleepDetail.page))
      && (this.pages == null ? sleepDetail.pages == null : this.pages.equals(sleepDetail.pages))
      && (this.pageSize == null ? sleepDetail.pageSize == null : this.pageSize.equals(sleepDetail.pageSize))
      && (this.total == null ? sleepDetail.total == null : this.total.equals(sleepDetail.total));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (data == null ? 0 : this.data.hashCode());
    result = 31 * result + (page == null ? 0 : this.page.hashCode());
    result = 31 * result + (pages == null ? 0 : this.pages.hashCode());
    result = 31 * result + (pageSize == null ? 0 : this.pageSize.hashCode());
    result = 31 * result + (total == null ? 0 : this.total.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SleepDetail {\n");
    
    // Appending the list calls its toString, which embeds each record's multi-line text inside
    // brackets.
    sb.append("  data: ").append(data).append("\n");
    sb.append("  page: ").append(page).append("\n");
    sb.append("  pages: ").append(pages).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
