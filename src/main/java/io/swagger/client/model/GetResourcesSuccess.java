package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class GetResourcesSuccess {
  
    @SerializedName("resources")
    private List<GetResourcesOrDownloads> resources = null;

    public void setResources(List<GetResourcesOrDownloads> resources) {
        this.resources= resources;
    }
    
    /**
    * Get resources
    * @return resources
    **/
    @ApiModelProperty(value = "")
    public List<GetResourcesOrDownloads> getResources() {
        return resources;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetResourcesSuccess {\n");
        
        sb.append("  resources: ").append(resources).append("\n");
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
    GetResourcesSuccess getResourcesSuccess = (GetResourcesSuccess) o;
    return (this.resources == null ? getResourcesSuccess.resources == null : this.resources.equals(getResourcesSuccess.resources));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.resources == null ? 0: this.resources.hashCode());
    return hashCode;
  }
}
