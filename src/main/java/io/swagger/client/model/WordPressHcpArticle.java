/*
 * Carries one post as read from JSON: Gson fills each field from the post_-prefixed key named in
 * its @SerializedName, and missing keys leave the field null. Apart from the Integer id, every
 * field is a String stored exactly as received. This includes the content body and the video file
 * and thumbnail references, which are never parsed, resolved or checked here. equals, hashCode and
 * toString cover all nine fields in the same order, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class WordPressHcpArticle   {
  
  /**
   * Boxed Integer, so a post without the key has a null id rather than 0; equality compares the
   * value.
   */
  @SerializedName("post_id")
  private Integer postId = null;
  
  @SerializedName("post_title")
  private String postTitle = null;
  
  /**
   * The slug is compared as an exact, case-sensitive string in equals.
   */
  @SerializedName("post_slug")
  private String postSlug = null;
  
  /**
   * toString prints the content in full, so a logged article includes the whole body text.
   */
  @SerializedName("post_content")
  private String postContent = null;
  
  @SerializedName("post_format")
  private String postFormat = null;
  
  @SerializedName("post_video_desc")
  private String postVideoDesc = null;
  
  /**
   * The video file and thumbnail are opaque strings; the class does not check that they refer to
   * anything.
   */
  @SerializedName("post_video_file")
  private String postVideoFile = null;
  
  @SerializedName("post_video_thumb")
  private String postVideoThumb = null;
  
  @SerializedName("post_starring")
  private String postStarring = null;

  @ApiModelProperty(value = "")
  public Integer getPostId() {
    return postId;
  }
  public void setPostId(Integer postId) {
    this.postId = postId;
  }

  @ApiModelProperty(value = "")
  public String getPostTitle() {
    return postTitle;
  }
  public void setPostTitle(String postTitle) {
    this.postTitle = postTitle;
  }

  @ApiModelProperty(value = "")
  public String getPostSlug() {
    return postSlug;
  }
  public void setPostSlug(String postSlug) {
    this.postSlug = postSlug;
  }

  @ApiModelProperty(value = "")
  public String getPostContent() {
    return postContent;
  }
  public void setPostContent(String postContent) {
    this.postContent = postContent;
  }

  @ApiModelProperty(value = "")
  public String getPostFormat() {
    return postFormat;
  }
  public void setPostFormat(String postFormat) {
    this.postFormat = postFormat;
  }

  @ApiModelProperty(value = "")
  public String getPostVideoDesc() {
    return postVideoDesc;
  }
  public void setPostVideoDesc(String postVideoDesc) {
    this.postVideoDesc = postVideoDesc;
  }

  @ApiModelProperty(value = "")
  public String getPostVideoFile() {
    return postVideoFile;
  }
  public void setPostVideoFile(String postVideoFile) {
    this.postVideoFile = postVideoFile;
  }

  @ApiModelProperty(value = "")
  public String getPostVideoThumb() {
    return postVideoThumb;
  }
  public void setPostVideoThumb(String postVideoThumb) {
    this.postVideoThumb = postVideoThumb;
  }

  @ApiModelProperty(value = "")
  public String getPostStarring() {
    return postStarring;
  }
  public void setPostStarring(String postStarring) {
    this.postStarring = postStarring;
  }


  /**
   * Equality requires all nine fields to match, not just postId, so two copies of one post with
   * different content are unequal. A null field matches only another null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    WordPressHcpArticle wordPressHcpArticle = (WordPressHcpArticle) o;
    return (this.postId == null ? wordPressHcpArticle.postId == null : this.postId.equals(wordPressHcpArticle.postId)) &&
        (this.postTitle == null ? wordPressHcpArticle.postTitle == null : this.postTitle.equals(wordPressHcpArticle.postTitle)) &&
        (this.postSlug == null ? wordPressHcpArticle.postSlug == null : this.postSlug.equals(wordPressHcpArticle.postSlug)) &&
        (this.postContent == null ? wordPressHcpArticle.postContent == null : this.postContent.equals(wordPressHcpArticle.postContent)) &&
        (this.postFormat == null ? wordPressHcpArticle.postFormat == null : this.postFormat.equals(wordPressHcpArticle.postFormat)) &&
        (this.postVideoDesc == null ? wordPressHcpArticle.postVideoDesc == null : this.postVideoDesc.equals(wordPressHcpArticle.postVideoDesc)) &&
        (this.postVideoFile == null ? wordPressHcpArticle.postVideoFile == null : this.postVideoFile.equals(wordPressHcpArticle.postVideoFile)) &&
        (this.postVideoThumb == null ? wordPressHcpArticle.postVideoThumb == null : this.postVideoThumb.equals(wordPressHcpArticle.postVideoThumb)) &&
        (this.postStarring == null ? wordPressHcpArticle.postStarring == null : this.postStarring.equals(wordPressHcpArticle.postStarring));
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field as result times 31 plus its hash, or 0 for null. With
    // only postId = 1 set, the first step gives 17*31+1 = 528, which is then multiplied by 31 once
    // for each remaining field, wrapping in int.
    int result = 17;
    result = 31 * result + (postId == null ? 0: postId.hashCode());
    result = 31 * result + (postTitle == null ? 0: postTitle.hashCode());
    result = 31 * result + (postSlug == null ? 0: postSlug.hashCode());
    result = 31 * result + (postContent == null ? 0: postContent.hashCode());
    result = 31 * result + (postFormat == null ? 0: postFormat.hashCode());
    result = 31 * result + (postVideoDesc == null ? 0: postVideoDesc.hashCode());
    result = 31 * result + (postVideoFile == null ? 0: postVideoFile.hashCode());
    result = 31 * result + (postVideoThumb == null ? 0: postVideoThumb.hashCode());
    result = 31 * result + (postStarring == null ? 0: postStarring.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // A null field prints as the text null, which looks the same as a field holding the string
    // "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class WordPressHcpArticle {\n");
    
    sb.append("  postId: ").append(postId).append("\n");
    sb.append("  postTitle: ").append(postTitle).append("\n");
    sb.append("  postSlug: ").append(postSlug).append("\n");
    sb.append("  postContent: ").append(postContent).append("\n");
    sb.append("  postFormat: ").append(postFormat).append("\n");
    sb.append("  postVideoDesc: ").append(postVideoDesc).append("\n");
    sb.append("  postVideoFile: ").append(postVideoFile).append("\n");
    sb.append("  postVideoThumb: ").append(postVideoThumb).append("\n");
    sb.append("  postStarring: ").append(postStarring).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
