package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class FollowersFollowModel {
  
    @SerializedName("follow_id")
    private Integer followId = null;

    public void setFollowId(Integer followId) {
        this.followId= followId;
    }
    
    /**
    * Get followId
    * @return followId
    **/
    @ApiModelProperty(value = "")
    public Integer getFollowId() {
        return followId;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class FollowersFollowModel {\n");
        
        sb.append("  followId: ").append(followId).append("\n");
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
    FollowersFollowModel followersFollowModel = (FollowersFollowModel) o;
    return (this.followId == null ? followersFollowModel.followId == null : this.followId.equals(followersFollowModel.followId));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.followId == null ? 0: this.followId.hashCode());
    return hashCode;
  }
}
