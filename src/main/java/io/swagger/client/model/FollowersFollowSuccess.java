package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The follow state after the toggle.
 */
@ApiModel(description = "")
public class FollowersFollowSuccess {
  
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
    
  
    @SerializedName("is_following")
    private Boolean isFollowing = null;

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing= isFollowing;
    }
    
    /**
    * Get isFollowing
    * @return isFollowing
    **/
    @ApiModelProperty(value = "")
    public Boolean getIsFollowing() {
        return isFollowing;
    }
    
  
    @SerializedName("status")
    private Integer status = null;

    public void setStatus(Integer status) {
        this.status= status;
    }
    
    /**
    * Get status
    * @return status
    **/
    @ApiModelProperty(value = "")
    public Integer getStatus() {
        return status;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class FollowersFollowSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  isFollowing: ").append(isFollowing).append("\n");
        sb.append("  status: ").append(status).append("\n");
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
    FollowersFollowSuccess followersFollowSuccess = (FollowersFollowSuccess) o;
    return (this.complete == null ? followersFollowSuccess.complete == null : this.complete.equals(followersFollowSuccess.complete)) &&
        (this.isFollowing == null ? followersFollowSuccess.isFollowing == null : this.isFollowing.equals(followersFollowSuccess.isFollowing)) &&
        (this.status == null ? followersFollowSuccess.status == null : this.status.equals(followersFollowSuccess.status));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.isFollowing == null ? 0: this.isFollowing.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
