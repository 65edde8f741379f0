/*
 * Wraps one page of blood pressure records together with paging counters, as a Gson-mapped data
 * object. data holds the records, while page, pages, pageSize and total describe where this page
 * sits. The class only stores these values and never checks that they agree with each other or
 * with the list length.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * BloodPressureDetail
 */
@ApiModel(description = "")
public class BloodPressureDetail {
    /**
     * Holds the list reference it is given, not a copy, so changes made to that list after setData
     * are visible here.
     */
    @SerializedName("data")
    private List<BloodPressureTrackingModel> data = null;

    @SerializedName("page")
    private Integer page = null;

    @SerializedName("pages")
    private Integer pages = null;

    @SerializedName("page_size")
    private Integer pageSize = null;

    @SerializedName("total")
    private Integer total = null;

    @ApiModelProperty(value = "")
    public List<BloodPressureTrackingModel> getData() {
        return data;
    }

    public void setData(List<BloodPressureTrackingModel> data) {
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
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @ApiModelProperty(value = "")
    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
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
        BloodPressureDetail bloodPressureDetail = (BloodPressureDetail) o;
        return Objects.equals(this.data, bloodPressureDetail.data) &&
                Objects.equals(this.page, bloodPressureDetail.page) &&
                Objects.equals(this.pages, bloodPressureDetail.pages) &&
                Objects.equals(this.pageSize, bloodPressureDetail.pageSize) &&
                Objects.equals(this.total, bloodPressureDetail.total);
    }

    /**
     * With every field null, each step adds 0, so the result is 17 multiplied by 31 five times: 17
     * × 28629151 = 486695567. A non-null data list hashes through List.hashCode, which depends on
     * element order.
     */
    @Override
    public int hashCode() {
        // seeded with 17, then 31 * result + field hash for each field
        int result = 17;
        result = 31 * result + Objects.hashCode(data);
        result = 31 * result + Objects.hashCode(page);
        result = 31 * result + Objects.hashCode(pages);
        result = 31 * result + Objects.hashCode(pageSize);
        result = 31 * result + Objects.hashCode(total);
        return result;
    }


    /**
     * data prints through the list's own toString, so each BloodPressureTrackingModel appears in
     * its own format.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BloodPressureDetail {\n");

        sb.append("  data: ").append(data).append("\n");
        sb.append("  page: ").append(page).append("\n");
        sb.append("  pages: ").append(pages).append("\n");
        sb.append("  pageSize: ").append(pageSize).append("\n");
        sb.append("  total: ").append(total).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
