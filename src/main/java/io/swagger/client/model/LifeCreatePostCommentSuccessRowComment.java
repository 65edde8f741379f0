/*
 * Holds one comment record as Gson maps it: Integer ids under comment_id and post_id, a nested
 * user object, the comment text, a date kept as a raw String, a nested likes object and an Integer
 * under total_likes. The user and likes classes have their own equals, hashCode and toString,
 * which are called from here, so equality is deep across the whole tree. All seven fields start
 * null, and every setter stores its argument unchecked. The three generated methods visit the
 * fields in declaration order, and a new field must be added to all three to keep equals and
 * hashCode consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeCreatePostCommentSuccessRowComment {
  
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
     * Gson fills this from the JSON object under user, which carries user_id, display_name and
     * profile_large.
     */
    @SerializedName("user")
    private LifeCreatePostCommentSuccessRowCommentUser user = null;

    public void setUser(LifeCreatePostCommentSuccessRowCommentUser user) {
        this.user= user;
    }
    
    /**
    * Get user
    * @return user
    **/
    @ApiModelProperty(value = "")
    public LifeCreatePostCommentSuccessRowCommentUser getUser() {
        return user;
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
     * The date stays a String, so Gson does no parsing and stores whatever text the JSON holds;
     * comparing dates here means comparing that text.
     */
    @SerializedName("date")
    private String date = null;

    public void setDate(String date) {
        this.date= date;
    }
    
    /**
    * Get date
    * @return date
    **/
    @ApiModelProperty(value = "")
    public String getDate() {
        return date;
    }
    
  
    /**
     * The likes object carries only a Boolean liked flag, while the count lives separately in
     * totalLikes, and the two are set independently.
     */
    @SerializedName("likes")
    private LifeCreatePostCommentSuccessRowCommentLikes likes = null;

    public void setLikes(LifeCreatePostCommentSuccessRowCommentLikes likes) {
        this.likes= likes;
    }
    
    /**
    * Get likes
    * @return likes
    **/
    @ApiModelProperty(value = "")
    public LifeCreatePostCommentSuccessRowCommentLikes getLikes() {
        return likes;
    }
    
  
    /**
     * No code here derives this count or checks it against likes, so it can be null while likes is
     * present.
     */
    @SerializedName("total_likes")
    private Integer totalLikes = null;

    public void setTotalLikes(Integer totalLikes) {
        this.totalLikes= totalLikes;
    }
    
    /**
    * Get totalLikes
    * @return totalLikes
    **/
    @ApiModelProperty(value = "")
    public Integer getTotalLikes() {
        return totalLikes;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeCreatePostCommentSuccessRowComment {\n");
        
        sb.append("  commentId: ").append(commentId).append("\n");
        sb.append("  postId: ").append(postId).append("\n");
        sb.append("  user: ").append(user).append("\n");
        sb.append("  comment: ").append(comment).append("\n");
        sb.append("  date: ").append(date).append("\n");
        sb.append("  likes: ").append(likes).append("\n");
        sb.append("  totalLikes: ").append(totalLikes).append("\n");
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
    LifeCreatePostCommentSuccessRowComment lifeCreatePostCommentSuccessRowComment = (LifeCreatePostCommentSuccessRowComment) o;
    // The chain stops at the first mismatch, so the cheap Integer checks on the ids run before the
    // deeper user and likes comparisons.
    return (this.commentId == null ? lifeCreatePostCommentSuccessRowComment.commentId == null : this.commentId.equals(lifeCreatePostCommentSuccessRowComment.commentId)) &&
        (this.postId == null ? lifeCreatePostCommentSuccessRowComment.postId == null : this.postId.equals(lifeCreatePostCommentSuccessRowComment.postId)) &&
        (this.user == null ? lifeCreatePostCommentSuccessRowComment.user == null : this.user.equals(lifeCreatePostCommentSuccessRowComment.user)) &&
        (this.comment == null ? lifeCreatePostCommentSuccessRowComment.comment == null : this.comment.equals(lifeCreatePostCommentSuccessRowComment.comment)) &&
        (this.date == null ? lifeCreatePostCommentSuccessRowComment.date == null : this.date.equals(lifeCreatePostCommentSuccessRowComment.date)) &&
        (this.likes == null ? lifeCreatePostCommentSuccessRowComment.likes == null : this.likes.equals(lifeCreatePostCommentSuccessRowComment.likes)) &&
        (this.totalLikes == null ? lifeCreatePostCommentSuccessRowComment.totalLikes == null : this.totalLikes.equals(lifeCreatePostCommentSuccessRowComment.totalLikes));
  }

  @Override
  public int hashCode() {
    // The hash is built over seven fields, each step multiplying the running value by 31 in int
    // arithmetic; that arithmetic wraps silently on overflow, and the wrapped result is still a
    // valid int hash.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.commentId == null ? 0: this.commentId.hashCode());
    hashCode = 31 * hashCode + (this.postId == null ? 0: this.postId.hashCode());
    hashCode = 31 * hashCode + (this.user == null ? 0: this.user.hashCode());
    hashCode = 31 * hashCode + (this.comment == null ? 0: this.comment.hashCode());
    hashCode = 31 * hashCode + (this.date == null ? 0: this.date.hashCode());
    hashCode = 31 * hashCode + (this.likes == null ? 0: this.likes.hashCode());
    hashCode = 31 * hashCode + (this.totalLikes == null ? 0: this.totalLikes.hashCode());
    return hashCode;
  }
}
