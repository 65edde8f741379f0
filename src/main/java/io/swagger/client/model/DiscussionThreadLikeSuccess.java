/*
 * Holds a three-field JSON reply, in which Gson maps "complete", "like_status" and "status" onto
 * nullable fields. equals, hashCode and toString process these fields in that order. likeStatus is
 * kept as text, so reading it as a flag is left to the caller.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Result of a like toggle on a question. likeStatus is the text "true" or "false".
 */
@ApiModel(description = "")
public class DiscussionThreadLikeSuccess {
  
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
     * The value is stored exactly as the JSON gives it, so equals compares it with case-sensitive
     * string equality.
     */
    @SerializedName("like_status")
    private String likeStatus = null;

    public void setLikeStatus(String likeStatus) {
        this.likeStatus= likeStatus;
    }
    
    /**
    * Get likeStatus
    * @return likeStatus
    **/
    @ApiModelProperty(value = "")
    public String getLikeStatus() {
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
        sb.append("class DiscussionThreadLikeSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  likeStatus: ").append(likeStatus).append("\n");
        // The value is printed without quotes, so a null likeStatus and the text "null" look the
        // same in this output.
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
    DiscussionThreadLikeSuccess discussionThreadLikeSuccess = (DiscussionThreadLikeSuccess) o;
    // Any one of the three fields differing makes two replies unequal. For example, likeStatus
    // "true" against "TRUE" is enough.
    return (this.complete == null ? discussionThreadLikeSuccess.complete == null : this.complete.equals(discussionThreadLikeSuccess.complete)) &&
        (this.likeStatus == null ? discussionThreadLikeSuccess.likeStatus == null : this.likeStatus.equals(discussionThreadLikeSuccess.likeStatus)) &&
        (this.status == null ? discussionThreadLikeSuccess.status == null : this.status.equals(discussionThreadLikeSuccess.status));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    // String hashes depend on content, so "true" and "TRUE" give different contributions here.
    hashCode = 31 * hashCode + (this.likeStatus == null ? 0: this.likeStatus.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
