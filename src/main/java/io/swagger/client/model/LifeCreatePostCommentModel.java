/*
 * Carries three nullable values for Gson to map to and from JSON: an Integer under post_id, a
 * String under comment and an Integer under level. Setters overwrite without validation, so an
 * empty or null comment is stored as given. equals, hashCode and toString all walk the fields in
 * the same order: postId, comment, level.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeCreatePostCommentModel {
  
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
     * The comment text is kept exactly as set; no trimming or length limit is applied here.
     */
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeCreatePostCommentModel {\n");
        
        sb.append("  postId: ").append(postId).append("\n");
        sb.append("  comment: ").append(comment).append("\n");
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
    LifeCreatePostCommentModel lifeCreatePostCommentModel = (LifeCreatePostCommentModel) o;
    // Each field is compared null-safely: two nulls match, a null and a value do not, and the
    // String comparison is case-sensitive through String.equals.
    return (this.postId == null ? lifeCreatePostCommentModel.postId == null : this.postId.equals(lifeCreatePostCommentModel.postId)) &&
        (this.comment == null ? lifeCreatePostCommentModel.comment == null : this.comment.equals(lifeCreatePostCommentModel.comment)) &&
        (this.level == null ? lifeCreatePostCommentModel.level == null : this.level.equals(lifeCreatePostCommentModel.level));
  }

  @Override
  public int hashCode() {
    // postId 1, comment null and level 2 give 527+1 = 528, then 528*31+0 = 16368, then 16368*31+2
    // = 507410.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.postId == null ? 0: this.postId.hashCode());
    hashCode = 31 * hashCode + (this.comment == null ? 0: this.comment.hashCode());
    hashCode = 31 * hashCode + (this.level == null ? 0: this.level.hashCode());
    return hashCode;
  }
}
