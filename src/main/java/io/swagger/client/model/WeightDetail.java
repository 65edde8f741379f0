/*
 * Holds one page of weight-tracking entries plus paging counters and a preference string, filled
 * from JSON by Gson. Each @SerializedName key, such as page_size, maps onto its Java field, and
 * keys absent from the JSON leave the field null. equals, hashCode and toString all read the same
 * six fields in the same order, so a new field has to be added to all three to keep equal objects
 * hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class WeightDetail   {
  
  @SerializedName("preference")
  private String preference = null;
  
  /**
   * The list is held by reference and getData returns this same list, so changing its contents
   * changes this object's equals and hashCode results.
   */
  @SerializedName("data")
  private List<WeightTrackingModel> data = null;
  
  /**
   * page, pages, page_size and total are stored independently; nothing here checks that page lies
   * within pages or that data holds at most page_size entries.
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
  public List<WeightTrackingModel> getData() {
    return data;
  }
  public void setData(List<WeightTrackingModel> data) {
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


  /**
   * The getClass test makes a subclass instance never equal to a WeightDetail. Two null fields
   * count as equal, and data is compared element by element in order, per the List contract.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    WeightDetail weightDetail = (WeightDetail) o;
    return (this.preference == null ? weightDetail.preference == null : this.preference.equals(weightDetail.preference)) &&
        (this.data == null ? weightDetail.data == null : this.data.equals(weightDetail.data)) &&
        (this.page == null ? weightDetail.page == null : this.page.equals(weightDetail.page)) &&
        (this.pages == null ? weightDetail.pages == null : this.pages.equals(weightDetail.pages)) &&
        (this.pageSize == null ? weightDetail.pageSize == null : this.pageSize.equals(weightDetail.pageSize)) &&
        (this.total == null ? weightDetail.total == null : this.total.equals(weightDetail.total));
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the field's hash, or 0 for null; with
    // all six fields null the value wraps silently past the int range.
    int result = 17;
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
    // Null fields print as the text null, and data prints through its own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class WeightDetail {\n");
    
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
