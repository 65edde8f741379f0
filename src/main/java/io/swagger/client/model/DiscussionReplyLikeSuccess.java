/*
 * Holds three nullable values mapped by Gson: a complete flag, a like_status flag and an integer
 * status. Fields are set and read independently, with no checks and no required call order.
 * equals, hashCode and toString go over complete, likeStatus and status in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyLikeSuccess {
  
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
    
  
    /**
     * likeStatus is a Boolean object, so it has three states: true, false, and null when unset.
     * getLikeStatus can return null, and unboxing that into a boolean throws NullPointerException.
     */
    @SerializedName("like_status")
    private Boolean likeStatus = null;

    public void setLikeStatus(Boolean likeStatus) {
        this.likeStatus= likeStatus;
    }
    
    /**
    * Get likeStatus
    * @return likeStatus
    **/
    @ApiModelProperty(value = "")
    public Boolean getLikeStatus() {
        return likeStatus;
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
        sb.append("class DiscussionReplyLikeSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  likeStatus: ").append(likeStatus).append("\n");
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
    DiscussionReplyLikeSuccess discussionReplyLikeSuccess = (DiscussionReplyLikeSuccess) o;
    // Each field is compared null-safely. A null flag on one side and false on the other count as
    // different.
    return (this.complete == null ? discussionReplyLikeSuccess.complete == null : this.complete.equals(discussionReplyLikeSuccess.complete)) &&
        (this.likeStatus == null ? discussionReplyLikeSuccess.likeStatus == null : this.likeStatus.equals(discussionReplyLikeSuccess.likeStatus)) &&
        (this.status == null ? discussionReplyLikeSuccess.status == null : this.status.equals(discussionReplyLikeSuccess.status));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.likeStatus == null ? 0: this.likeStatus.hashCode());
    // For complete true, likeStatus false and status 1: 31*17+1231 = 1758, then 31*1758+1237 =
    // 55735, then 31*55735+1 = 1727786.
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
