/*
 * Carries three nullable Integers under post_id, comment_id and level, which Gson maps to and from
 * JSON. Setters store values with no range or presence check, so a caller must set each field it
 * needs before the object is serialized. By default, Gson leaves null fields out of its output.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeDeletePostCommentModel {
  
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
     * This has the same Integer type as postId and is set independently; the class does not tie a
     * comment id to its post id.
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
    
  
    @SerializedName("level")
    private Integer level = null;

    /**
     * The level is stored as given; no bound is checked here.
     */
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeDeletePostCommentModel {\n");
        
        sb.append("  postId: ").append(postId).append("\n");
        sb.append("  commentId: ").append(commentId).append("\n");
        sb.append("  level: ").append(level).append("\n");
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
    LifeDeletePostCommentModel lifeDeletePostCommentModel = (LifeDeletePostCommentModel) o;
    // Compares postId, commentId and level null-safely; Integer.equals checks the value, not
    // identity, so boxed values outside the small-integer cache still match.
    return (this.postId == null ? lifeDeletePostCommentModel.postId == null : this.postId.equals(lifeDeletePostCommentModel.postId)) &&
        (this.commentId == null ? lifeDeletePostCommentModel.commentId == null : this.commentId.equals(lifeDeletePostCommentModel.commentId)) &&
        (this.level == null ? lifeDeletePostCommentModel.level == null : this.level.equals(lifeDeletePostCommentModel.level));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // postId 2, commentId 9 and level 1 give 527+2 = 529, then 529*31+9 = 16408, then 16408*31+1 =
    // 508649.
    hashCode = 31 * hashCode + (this.postId == null ? 0: this.postId.hashCode());
    hashCode = 31 * hashCode + (this.commentId == null ? 0: this.commentId.hashCode());
    hashCode = 31 * hashCode + (this.level == null ? 0: this.level.hashCode());
    return hashCode;
  }
}
