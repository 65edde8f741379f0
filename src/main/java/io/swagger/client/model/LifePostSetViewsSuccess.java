package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostSetViewsSuccess {
  
    @SerializedName("complete")
    private Boolean complete = null;

    public void setComplete(Boolean complete) {
        this.complete= complete;
    }
    
    /**
    * Get complete
    * @return complete
    **/
    @ApiModelProperty(value = "")
    public Boolean getComplete() {
        return complete;
    }
    
  
    @SerializedName("views")
    private Integer views = null;

    public void setViews(Integer views) {
        this.views= views;
    }
    
    /**
    * Get views
    * @return views
    **/
    @ApiModelProperty(value = "")
    public Integer getViews() {
        return views;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifePostSetViewsSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  views: ").append(views).append("\n");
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
    LifePostSetViewsSuccess lifePostSetViewsSuccess = (LifePostSetViewsSuccess) o;
    return (this.complete == null ? lifePostSetViewsSuccess.complete == null : this.complete.equals(lifePostSetViewsSuccess.complete)) &&
        (this.views == null ? lifePostSetViewsSuccess.views == null : this.views.equals(lifePostSetViewsSuccess.views));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.views == null ? 0: this.views.hashCode());
    return hashCode;
  }
}
