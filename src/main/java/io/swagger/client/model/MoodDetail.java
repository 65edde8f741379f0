/*
 * Holds one page of MoodOutputModel results from JSON, with page, pages, pageSize and total
 * counters and a preference string beside the data list. The counters are kept exactly as
 * received, and no code here checks them against each other or against the size of data. All six
 * fields take part in equals, hashCode and toString.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One page of MoodOutputModel readings, newest first. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class MoodDetail   {
  
  /**
   * Stored as raw text, with no parsing or check of allowed values.
   */
  @SerializedName("preference")
  private String preference = null;
  
  /**
   * getData returns this same list, so adding or removing entries through it alters this object's
   * equality and hash.
   */
  @SerializedName("data")
  private List<MoodOutputModel> data = null;
  
  /**
   * page, pages, pageSize and total are boxed, so each may be null; do arithmetic on them only
   * after a null check.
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
  public String getPreference() {
    return preference;
  }
  public void setPreference(String preference) {
    this.preference = preference;
  }

  @ApiModelProperty(value = "")
  public List<MoodOutputModel> getData() {
    return data;
  }
  public void setData(List<MoodOutputModel> data) {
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
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    MoodDetail moodDetail = (MoodDetail) o;
    // Compares preference first, then data element by element in order, then the four counters;
    // the first mismatch ends the check.
    return (this.preference == null ? moodDetail.preference == null : this.preference.equals(moodDetail.preference)) &&
        (this.data == null ? moodDetail.data == null : this.data.equals(moodDetail.data)) &&
        (this.page == null ? moodDetail.page == null : this.page.equals(moodDetail.page)) &&
        (this.pages == null ? moodDetail.pages == null : this.pages.equals(moodDetail.pages)) &&
        (this.pageSize == null ? moodDetail.pageSize == null : this.pageSize.equals(moodDetail.pageSize)) &&
        (this.total == null ? moodDetail.total == null : this.total.equals(moodDetail.total));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Fields are folded in declaration order with a factor of 31 per step; int overflow wraps
    // silently.
    result = 31 * result + (preference == null ? 0: preference.hashCode());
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
    sb.append("class MoodDetail {\n");
    
    sb.append("  preference: ").append(preference).append("\n");
    // data prints through List.toString, which puts each element's multi-line block between
    // brackets, separated by commas.
    sb.append("  data: ").append(data).append("\n");
    sb.append("  page: ").append(page).append("\n");
    sb.append("  pages: ").append(pages).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
