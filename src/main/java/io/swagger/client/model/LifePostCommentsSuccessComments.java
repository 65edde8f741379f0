/*
 * Represents one comment entry. Gson maps snake_case keys such as "comment_id", "post_id" and
 * "total_likes" onto the camelCase fields. It nests a LifePostCommentsSuccessUser under "user", a
 * LifeCreatePostCommentSuccessRowCommentLikes under "likes" and a list of
 * LifePostCommentsSuccessReplies under "replies". Decoding, equality, hashing and printing all
 * recurse into those types. Every field is nullable and starts as null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class LifePostCommentsSuccessComments {
  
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
    
  
    @SerializedName("user")
    private LifePostCommentsSuccessUser user = null;

    public void setUser(LifePostCommentsSuccessUser user) {
        this.user= user;
    }
    
    /**
    * Get user
    * @return user
    **/
    @ApiModelProperty(value = "")
    public LifePostCommentsSuccessUser getUser() {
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
     * Kept as the raw JSON string with no parsing. Two equal instants written in different formats
     * therefore compare unequal.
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
     * No code links this object to totalLikes; each is filled independently from its own JSON key.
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
    
  
    /**
     * Null when "replies" is absent, which differs from an empty JSON array (Gson decodes that as
     * an empty list).
     */
    @SerializedName("replies")
    private List<LifePostCommentsSuccessReplies> replies = null;

    /**
     * Keeps the caller's list reference, so mutating that list afterwards changes this comment's
     * equals and hashCode results.
     */
    public void setReplies(List<LifePostCommentsSuccessReplies> replies) {
        this.replies= replies;
    }
    
    /**
    * Get replies
    * @return replies
    **/
    @ApiModelProperty(value = "")
    public List<LifePostCommentsSuccessReplies> getReplies() {
        return replies;
    }
    

    /**
     * The nested user, likes and replies print through their own toString. The output grows with
     * the reply list and is multi-line, with no added indentation.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifePostCommentsSuccessComments {\n");
        
        sb.append("  commentId: ").append(commentId).append("\n");
        sb.append("  postId: ").append(postId).append("\n");
        sb.append("  user: ").append(user).append("\n");
        sb.append("  comment: ").append(comment).append("\n");
        sb.append("  date: ").append(date).append("\n");
        sb.append("  likes: ").append(likes).append("\n");
        sb.append("  totalLikes: ").append(totalLikes).append("\n");
        sb.append("  replies: ").append(replies).append("\n");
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
    LifePostCommentsSuccessComments lifePostCommentsSuccessComments = (LifePostCommentsSuccessComments) o;
    // Compares all eight fields joined by &&, in declaration order, and stops at the first field
    // that differs. Equal commentId values alone do not make two comments equal.
    return (this.commentId == null ? lifePostCommentsSuccessComments.commentId == null : this.commentId.equals(lifePostCommentsSuccessComments.commentId)) &&
        (this.postId == null ? lifePostCommentsSuccessComments.postId == null : this.postId.equals(lifePostCommentsSuccessComments.postId)) &&
        (this.user == null ? lifePostCommentsSuccessComments.user == null : this.user.equals(lifePostCommentsSuccessComments.user)) &&
        (this.comment == null ? lifePostCommentsSuccessComments.comment == null : this.comment.equals(lifePostCommentsSuccessComments.comment)) &&
        (this.date == null ? lifePostCommentsSuccessComments.date == null : this.date.equals(lifePostCommentsSuccessComments.date)) &&
        (this.likes == null ? lifePostCommentsSuccessComments.likes == null : this.likes.equals(lifePostCommentsSuccessComments.likes)) &&
        (this.totalLikes == null ? lifePostCommentsSuccessComments.totalLikes == null : this.totalLikes.equals(lifePostCommentsSuccessComments.totalLikes)) &&
        (this.replies == null ? lifePostCommentsSuccessComments.replies == null : this.replies.equals(lifePostCommentsSuccessComments.replies));
  }

  /**
   * Starts at 17 and folds eight fields as h = 31*h + fieldHash, with null adding 0. Eight
   * multiplications by 31 push the value past the int range, and Java int arithmetic wraps
   * silently rather than failing.
   */
  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.commentId == null ? 0: this.commentId.hashCode());
    hashCode = 31 * hashCode + (this.postId == null ? 0: this.postId.hashCode());
    hashCode = 31 * hashCode + (this.user == null ? 0: this.user.hashCode());
    hashCode = 31 * hashCode + (this.comment == null ? 0: this.comment.hashCode());
    hashCode = 31 * hashCode + (this.date == null ? 0: this.date.hashCode());
    hashCode = 31 * hashCode + (this.likes == null ? 0: this.likes.hashCode());
    hashCode = 31 * hashCode + (this.totalLikes == null ? 0: this.totalLikes.hashCode());
    hashCode = 31 * hashCode + (this.replies == null ? 0: this.replies.hashCode());
    return hashCode;
  }
}
