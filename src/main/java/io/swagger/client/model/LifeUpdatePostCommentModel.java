/*
 * Groups five nullable values that Gson maps to JSON keys: Integers under "post_id", "comment_id",
 * "level" and "index", and text under "comment". Nothing here checks that any of them is set or
 * within a range, so an unset field stays null. The Object methods walk all five fields in
 * declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeUpdatePostCommentModel {
  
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
    
  
    @SerializedName("comment")
    private String comment = null;

    public void setComment(String comment) {
        this.comment= comment;
    }
    
    /**
    * Get comment
    * @return comment
    **/
    @ApiModelProperty(value = "")
    public String getComment() {
        return comment;
    }
    
  
    /**
     * Stored as given, with no range or sign check in this class. Any Integer, including a
     * negative value or null, passes through.
     */
    @SerializedName("level")
    private Integer level = null;

    public void setLevel(Integer level) {
        this.level= level;
    }
    
    /**
    * Get level
    * @return level
    **/
    @ApiModelProperty(value = "")
    public Integer getLevel() {
        return level;
    }
    
  
    /**
     * Like level, stored without checks and compared by value in equals.
     */
    @SerializedName("index")
    private Integer index = null;

    public void setIndex(Integer index) {
        this.index= index;
    }
    
    /**
    * Get index
    * @return index
    **/
    @ApiModelProperty(value = "")
    public Integer getIndex() {
        return index;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeUpdatePostCommentModel {\n");
        
        sb.append("  postId: ").append(postId).append("\n");
        sb.append("  commentId: ").append(commentId).append("\n");
        sb.append("  comment: ").append(comment).append("\n");
        sb.append("  level: ").append(level).append("\n");
        sb.append("  index: ").append(index).append("\n");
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
    LifeUpdatePostCommentModel lifeUpdatePostCommentModel = (LifeUpdatePostCommentModel) o;
    // Two models are equal only if all five fields match. A difference in the comment text alone,
    // or a null comment against an empty one, makes them unequal.
    return (this.postId == null ? lifeUpdatePostCommentModel.postId == null : this.postId.equals(lifeUpdatePostCommentModel.postId)) &&
        (this.commentId == null ? lifeUpdatePostCommentModel.commentId == null : this.commentId.equals(lifeUpdatePostCommentModel.commentId)) &&
        (this.comment == null ? lifeUpdatePostCommentModel.comment == null : this.comment.equals(lifeUpdatePostCommentModel.comment)) &&
        (this.level == null ? lifeUpdatePostCommentModel.level == null : this.level.equals(lifeUpdatePostCommentModel.level)) &&
        (this.index == null ? lifeUpdatePostCommentModel.index == null : this.index.equals(lifeUpdatePostCommentModel.index));
  }

  /**
   * The folding order matters. After both steps, level contributes 31*level and index contributes
   * index, so level=1, index=2 adds 33 while level=2, index=1 adds 63, giving different hashes.
   */
  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.postId == null ? 0: this.postId.hashCode());
    hashCode = 31 * hashCode + (this.commentId == null ? 0: this.commentId.hashCode());
    hashCode = 31 * hashCode + (this.comment == null ? 0: this.comment.hashCode());
    hashCode = 31 * hashCode + (this.level == null ? 0: this.level.hashCode());
    hashCode = 31 * hashCode + (this.index == null ? 0: this.index.hashCode());
    return hashCode;
  }
}
