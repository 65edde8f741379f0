/*
 * Holds one page of CholesterolTrackingModel records read from JSON, together with a preference
 * string and the paging counters page, pages, page_size and total. Gson maps page_size to
 * pageSize, and the other keys match the field names. Nothing here checks that the counters agree
 * with each other or with the size of data. equals, hashCode and toString cover the six fields in
 * declaration order and compare the records through List.equals.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class CholesterolDetail {
  
  @SerializedName("preference")
  private String preference = null;

  /**
   * Records of the current page, stored and returned by reference, so edits to the returned list
   * change this object and its hash.
   */
  @SerializedName("data")
  private List<CholesterolTrackingModel> data = null;

  /**
   * The counters are Integer wrappers, so a missing key leaves null rather than 0, and unboxing
   * one into an int without a null check throws NullPointerException.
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
  public List<CholesterolTrackingModel> getData() {
    return data;
  }

  @ApiModelProperty(value = "")
  public Integer getPage() {
    return page;
  }

  @ApiModelProperty(value = "")
  public Integer getPageSize() {
    return pageSize;
  }

  @ApiModelProperty(value = "")
  public Integer getPages() {
    return pages;
  }

  @ApiModelProperty(value = "")
  public String getPreference() {
    return preference;
  }

  @ApiModelProperty(value = "")
  public Integer getTotal() {
    return total;
  }

  public void setData(List<CholesterolTrackingModel> data) {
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

  public void setPreference(String preference) {
    this.preference = preference;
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
    CholesterolDetail cholesterolDetail = (CholesterolDetail) o;
    // Two details are equal only if their data lists hold equal records in the same order, so the
    // same records in a different order do not match.
    return (this.preference == null ? cholesterolDetail.preference == null : this.preference.equals(cholesterolDetail.preference))  && 
        (this.data == null ? cholesterolDetail.data == null : this.data.equals(cholesterolDetail.data))  && 
        (this.page == null ? cholesterolDetail.page == null : this.page.equals(cholesterolDetail.page))  && 
        (this.pages == null ? cholesterolDetail.pages == null : this.pages.equals(cholesterolDetail.pages))  && 
        (this.pageSize == null ? cholesterolDetail.pageSize == null : this.pageSize.equals(cholesterolDetail.pageSize))  && 
        (this.total == null ? cholesterolDetail.total == null : this.total.equals(cholesterolDetail.total))
    ;
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // int arithmetic wraps here without error. With every field null, 17*31^6 overflows: the steps
    // run 527, 16337, 506447, 15699857, 486695567, then 15087562577, which wraps to -2092306607.
    hashCode = hashCode * 31 + (this.preference == null ? 0: this.preference.hashCode());
    hashCode = hashCode * 31 + (this.data == null ? 0: this.data.hashCode());
    hashCode = hashCode * 31 + (this.page == null ? 0: this.page.hashCode());
    hashCode = hashCode * 31 + (this.pages == null ? 0: this.pages.hashCode());
    hashCode = hashCode * 31 + (this.pageSize == null ? 0: this.pageSize.hashCode());
    hashCode = hashCode * 31 + (this.total == null ? 0: this.total.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CholesterolDetail {\n");
    
    // data prints through List.toString, which places each record's own toString between square
    // brackets, separated by commas.
    sb.append("  preference: ").append(preference).append("\n");
    sb.append("  data: ").append(data).append("\n");
    sb.append("  page: ").append(page).append("\n");
    sb.append("  pages: ").append(pages).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
