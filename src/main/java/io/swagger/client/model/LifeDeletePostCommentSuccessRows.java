/*
 * Holds an Integer under comment_id and a Boolean under status, mapped by Gson and null until set.
 * It is the nested rows object of LifeDeletePostCommentSuccess, whose equals and hashCode call the
 * overrides here.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeDeletePostCommentSuccessRows {
  
    @SerializedName("comment_id")
    private Integer commentId = null;

    public void setCommentId(Integer commentId) {
        this.commentId= commentId;
    }
    
    /**
    * Get commentId
    * @return commentId
    **/
    @ApiModelProperty(value = "")
    public Integer getCommentId() {
        return commentId;
    }
    
  
    /**
     * Here status is a Boolean, while the outer class uses an Integer for its own status key, so
     * code reading one must not assume the other's type.
     */
    @SerializedName("status")
    private Boolean status = null;

    public void setStatus(Boolean status) {
        this.status= status;
    }
    
    /**
    * Get status
    * @return status
    **/
    @ApiModelProperty(value = "")
    public Boolean getStatus() {
        return status;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeDeletePostCommentSuccessRows {\n");
        
        sb.append("  commentId: ").append(commentId).append("\n");
        // A null status prints as null, so the output tells a missing value apart from false.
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
    LifeDeletePostCommentSuccessRows lifeDeletePostCommentSuccessRows = (LifeDeletePostCommentSuccessRows) o;
    // Both fields must match null-safely for equality, and a null status does not equal false.
    return (this.commentId == null ? lifeDeletePostCommentSuccessRows.commentId == null : this.commentId.equals(lifeDeletePostCommentSuccessRows.commentId)) &&
        (this.status == null ? lifeDeletePostCommentSuccessRows.status == null : this.status.equals(lifeDeletePostCommentSuccessRows.status));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // commentId 9 with status true gives (527+9)*31 = 16616, then 16616+1231 = 17847.
    hashCode = 31 * hashCode + (this.commentId == null ? 0: this.commentId.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
