package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A download the user opened, counted by its link.
 */
@ApiModel(description = "")
public class SaveDownloadCountModel {
  
    @SerializedName("link")
    private String link = null;

    public void setLink(String link) {
        this.link= link;
    }
    
    /**
    * Get link
    * @return link
    **/
    @ApiModelProperty(value = "")
    public String getLink() {
        return link;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SaveDownloadCountModel {\n");
        
        sb.append("  link: ").append(link).append("\n");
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
    SaveDownloadCountModel saveDownloadCountModel = (SaveDownloadCountModel) o;
    return (this.link == null ? saveDownloadCountModel.link == null : this.link.equals(saveDownloadCountModel.link));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.link == null ? 0: this.link.hashCode());
    return hashCode;
  }
}
