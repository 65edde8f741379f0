/*
 * Carries two nullable Integers under post_id and comment_id for Gson to map to and from JSON. It
 * has no other state, so equality and hashing depend only on these two ids.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostCommentLikeModel {
  
    @SerializedName("post_id")
    private Integer postId = null;

    public void setPostId(Integer postId) {
        this.postId= postId;
    }
    
    /**
    * Get postId
    * @return postId
    **/
    @ApiModelProperty(value = "")
    public Integer getPostId() {
        return postId;
    }
    
  
    /**
     * Gson reads and writes this under comment_id; if only postId is set, this stays null, and
     * Gson's default output then leaves the key out.
     */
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifePostCommentLikeModel {\n");
        
        // Fields are appended in declaration order, and unset ids print as null.
        sb.append("  postId: ").append(postId).append("\n");
        sb.append("  commentId: ").append(commentId).append("\n");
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
    LifePostCommentLikeModel lifePostCommentLikeModel = (LifePostCommentLikeModel) o;
    // Both ids are compared null-safely: two instances with both ids null are equal, while a null
    // against a value is not.
    return (this.postId == null ? lifePostCommentLikeModel.postId == null : this.postId.equals(lifePostCommentLikeModel.postId)) &&
        (this.commentId == null ? lifePostCommentLikeModel.commentId == null : this.commentId.equals(lifePostCommentLikeModel.commentId));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // postId 4 and commentId 11 give 527+4 = 531, then 531*31+11 = 16472.
    hashCode = 31 * hashCode + (this.postId == null ? 0: this.postId.hashCode());
    hashCode = 31 * hashCode + (this.commentId == null ? 0: this.commentId.hashCode());
    return hashCode;
  }
}
