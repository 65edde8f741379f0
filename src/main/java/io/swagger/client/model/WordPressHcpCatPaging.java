package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class WordPressHcpCatPaging {
  
    @SerializedName("page")
    private Integer page = null;

    public void setPage(Integer page) {
        this.page= page;
    }
    
    /**
    * Get page
    * @return page
    **/
    @ApiModelProperty(value = "")
    public Integer getPage() {
        return page;
    }
    
  
    @SerializedName("per_page")
    private Integer perPage = null;

    public void setPerPage(Integer perPage) {
        this.perPage= perPage;
    }
    
    /**
    * Get perPage
    * @return perPage
    **/
    @ApiModelProperty(value = "")
    public Integer getPerPage() {
        return perPage;
    }
    
  
    @SerializedName("total")
    private Integer total = null;

    public void setTotal(Integer total) {
        this.total= total;
    }
    
    /**
    * Get total
    * @return total
    **/
    @ApiModelProperty(value = "")
    public Integer getTotal() {
        return total;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WordPressHcpCatPaging {\n");
        
        sb.append("  page: ").append(page).append("\n");
        sb.append("  perPage: ").append(perPage).append("\n");
        sb.append("  total: ").append(total).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WordPressHcpCatPaging wordPressHcpCatPaging = (WordPressHcpCatPaging) o;
    return (this.page == null ? wordPressHcpCatPaging.page == null : this.page.equals(wordPressHcpCatPaging.page)) &&
        (this.perPage == null ? wordPressHcpCatPaging.perPage == null : this.perPage.equals(wordPressHcpCatPaging.perPage)) &&
        (this.total == null ? wordPressHcpCatPaging.total == null : this.total.equals(wordPressHcpCatPaging.total));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.page == null ? 0: this.page.hashCode());
    hashCode = 31 * hashCode + (this.perPage == null ? 0: this.perPage.hashCode());
    hashCode = 31 * hashCode + (this.total == null ? 0: this.total.hashCode());
    return hashCode;
  }
}
