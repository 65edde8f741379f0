/*
 * Holds one reply under a post comment as plain mutable data: Gson fills the private fields from
 * the JSON keys named in each @SerializedName, and callers read them through the getters or
 * replace them through the setters. Every field starts null, so a key missing from the JSON leaves
 * that field null and its getter returns null. The nested user and likes objects are held by
 * reference. toString, equals and hashCode all cover the same eleven fields, and they hand the
 * nested user and likes values to those types' own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostCommentsSuccessReplies {
  
  @SerializedName("sub_comment_id")
  private Integer subCommentId = null;
  @SerializedName("post_id")
  private Integer postId = null;
  @SerializedName("comment_id")
  private Integer commentId = null;
  @SerializedName("user")
  private LifePostCommentsSuccessUser1 user = null;
  @SerializedName("comment")
  private String comment = null;
  /**
   * timestamp and date are kept as the raw JSON strings; nothing here parses them or checks their
   * format.
   */
  @SerializedName("timestamp")
  private String timestamp = null;
  @SerializedName("date")
  private String date = null;
  @SerializedName("likes")
  private LifePostCommentsSuccessLikes1 likes = null;
  /**
   * totalLikes is stored apart from the likes object, and nothing in this class keeps the two in
   * step.
   */
  @SerializedName("total_likes")
  private Integer totalLikes = null;
  @SerializedName("show")
  private Boolean show = null;
  @SerializedName("editcomment")
  private Boolean editcomment = null;

  
  /**
   * Getters return the stored value as is and give no default for null. Unboxing a missing Integer
   * or Boolean therefore throws NullPointerException in the caller.
   */
  @ApiModelProperty(value = "")
  public String getComment() {
    return comment;
  }

  
  @ApiModelProperty(value = "")
  public Integer getCommentId() {
    return commentId;
  }

  
  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getEditcomment() {
    return editcomment;
  }

  
  @ApiModelProperty(value = "")
  public LifePostCommentsSuccessLikes1 getLikes() {
    return likes;
  }

  
  @ApiModelProperty(value = "")
  public Integer getPostId() {
    return postId;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getShow() {
    return show;
  }

  
  @ApiModelProperty(value = "")
  public Integer getSubCommentId() {
    return subCommentId;
  }

  
  @ApiModelProperty(value = "")
  public String getTimestamp() {
    return timestamp;
  }

  
  @ApiModelProperty(value = "")
  public Integer getTotalLikes() {
    return totalLikes;
  }

  
  @ApiModelProperty(value = "")
  public LifePostCommentsSuccessUser1 getUser() {
    return user;
  }

  
  /**
   * Setters store the argument without any check. Passing null is allowed and makes the field read
   * as absent again.
   */
  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setCommentId(Integer commentId) {
    this.commentId = commentId;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setEditcomment(Boolean editcomment) {
    this.editcomment = editcomment;
  }

  public void setLikes(LifePostCommentsSuccessLikes1 likes) {
    this.likes = likes;
  }

  public void setPostId(Integer postId) {
    this.postId = postId;
  }

  public void setShow(Boolean show) {
    this.show = show;
  }

  public void setSubCommentId(Integer subCommentId) {
    this.subCommentId = subCommentId;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public void setTotalLikes(Integer totalLikes) {
    this.totalLikes = totalLikes;
  }

  public void setUser(LifePostCommentsSuccessUser1 user) {
    this.user = user;
  }

  @Override
  public String toString()  {
    // String concatenation prints a null field as the text null. The nested user and likes values
    // are inserted through their own toString.
    return "class LifePostCommentsSuccessReplies {\n" +
           "  subCommentId: " + subCommentId + "\n" +
           "  postId: " + postId + "\n" +
           "  commentId: " + commentId + "\n" +
           "  user: " + user + "\n" +
           "  comment: " + comment + "\n" +
           "  timestamp: " + timestamp + "\n" +
           "  date: " + date + "\n" +
           "  likes: " + likes + "\n" +
           "  totalLikes: " + totalLikes + "\n" +
           "  show: " + show + "\n" +
           "  editcomment: " + editcomment + "\n" +
           
           "}\n";
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LifePostCommentsSuccessReplies lifePostCommentsSuccessReplies = (LifePostCommentsSuccessReplies) o;
    // A field pair matches when both sides are null or when this side's equals accepts the other.
    // All eleven pairs must match. The && chain stops at the first mismatch, and user and likes
    // rely on their own types' equals.
    return (this.subCommentId == null ? lifePostCommentsSuccessReplies.subCommentId == null : this.subCommentId.equals(lifePostCommentsSuccessReplies.subCommentId)) &&
        (this.postId == null ? lifePostCommentsSuccessReplies.postId == null : this.postId.equals(lifePostCommentsSuccessReplies.postId)) &&
        (this.commentId == null ? lifePostCommentsSuccessReplies.commentId == null : this.commentId.equals(lifePostCommentsSuccessReplies.commentId)) &&
        (this.user == null ? lifePostCommentsSuccessReplies.user == null : this.user.equals(lifePostCommentsSuccessReplies.user)) &&
        (this.comment == null ? lifePostCommentsSuccessReplies.comment == null : this.comment.equals(lifePostCommentsSuccessReplies.comment)) &&
        (this.timestamp == null ? lifePostCommentsSuccessReplies.timestamp == null : this.timestamp.equals(lifePostCommentsSuccessReplies.timestamp)) &&
        (this.date == null ? lifePostCommentsSuccessReplies.date == null : this.date.equals(lifePostCommentsSuccessReplies.date)) &&
        (this.likes == null ? lifePostCommentsSuccessReplies.likes == null : this.likes.equals(lifePostCommentsSuccessReplies.likes)) &&
        (this.totalLikes == null ? lifePostCommentsSuccessReplies.totalLikes == null : this.totalLikes.equals(lifePostCommentsSuccessReplies.totalLikes)) &&
        (this.show == null ? lifePostCommentsSuccessReplies.show == null : this.show.equals(lifePostCommentsSuccessReplies.show)) &&
        (this.editcomment == null ? lifePostCommentsSuccessReplies.editcomment == null : this.editcomment.equals(lifePostCommentsSuccessReplies.editcomment));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as result = 31 * result + hash, using 0 for null. Int
    // overflow wraps silently and throws nothing. Because it covers the same fields as equals,
    // equal replies get equal hashes.
    int result = 17;
    result = 31 * result + (this.subCommentId == null ? 0 : this.subCommentId.hashCode());
    result = 31 * result + (this.postId == null ? 0 : this.postId.hashCode());
    result = 31 * result + (this.commentId == null ? 0 : this.commentId.hashCode());
    result = 31 * result + (this.user == null ? 0 : this.user.hashCode());
    result = 31 * result + (this.comment == null ? 0 : this.comment.hashCode());
    result = 31 * result + (this.timestamp == null ? 0 : this.timestamp.hashCode());
    result = 31 * result + (this.date == null ? 0 : this.date.hashCode());
    result = 31 * result + (this.likes == null ? 0 : this.likes.hashCode());
    result = 31 * result + (this.totalLikes == null ? 0 : this.totalLikes.hashCode());
    result = 31 * result + (this.show == null ? 0 : this.show.hashCode());
    result = 31 * result + (this.editcomment == null ? 0 : this.editcomment.hashCode());
    return result;
  }
}
