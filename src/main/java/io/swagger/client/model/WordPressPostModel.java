/*
 * Holds one post for display: several text fields for its title, slug, body, excerpt, media,
 * author, format and date, two counts, a favourited flag and a list of category entries. Gson
 * fills the fields from post_* keys, and each field sits next to its own setter and getter. equals
 * and hashCode cover all fifteen fields in one fixed order. The category list is compared through
 * WordPressPostModelPostCats.equals, so two posts match only when their lists hold equal entries
 * in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A lifestyle post with its counts and the user's favourite flag.
 */
@ApiModel(description = "")
public class WordPressPostModel {
  
    /**
     * Every field in this class is a boxed type that starts as null, so a post whose JSON has no
     * post_id keeps a null id, and unboxing it to int would throw.
     */
    @SerializedName("post_id")
    private Integer postId = null;

    /**
     * Each setter in this class stores the given value as-is, with no checks or conversion.
     */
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
     * The title is held exactly as the JSON gives it, with no trimming or decoding here.
     */
    @SerializedName("post_title")
    private String postTitle = null;

    public void setPostTitle(String postTitle) {
        this.postTitle= postTitle;
    }
    
    /**
    * Get postTitle
    * @return postTitle
    **/
    @ApiModelProperty(value = "")
    public String getPostTitle() {
        return postTitle;
    }
    
  
    /**
     * The slug is kept separately from the title, and nothing in this class derives one from the
     * other.
     */
    @SerializedName("post_slug")
    private String postSlug = null;

    public void setPostSlug(String postSlug) {
        this.postSlug= postSlug;
    }
    
    /**
    * Get postSlug
    * @return postSlug
    **/
    @ApiModelProperty(value = "")
    public String getPostSlug() {
        return postSlug;
    }
    
  
    /**
     * The whole body is one string, and equals compares it in full whenever the fields before it
     * already match.
     */
    @SerializedName("post_content")
    private String postContent = null;

    public void setPostContent(String postContent) {
        this.postContent= postContent;
    }
    
    /**
    * Get postContent
    * @return postContent
    **/
    @ApiModelProperty(value = "")
    public String getPostContent() {
        return postContent;
    }
    
  
    /**
     * The excerpt is independent of the content, so setting one never updates the other.
     */
    @SerializedName("post_excerpt")
    private String postExcerpt = null;

    public void setPostExcerpt(String postExcerpt) {
        this.postExcerpt= postExcerpt;
    }
    
    /**
    * Get postExcerpt
    * @return postExcerpt
    **/
    @ApiModelProperty(value = "")
    public String getPostExcerpt() {
        return postExcerpt;
    }
    
  
    /**
     * The image value is a plain string and is not parsed or checked here.
     */
    @SerializedName("post_image")
    private String postImage = null;

    public void setPostImage(String postImage) {
        this.postImage= postImage;
    }
    
    /**
    * Get postImage
    * @return postImage
    **/
    @ApiModelProperty(value = "")
    public String getPostImage() {
        return postImage;
    }
    
  
    /**
     * The author is stored as a string rather than as an id or a nested object.
     */
    @SerializedName("post_author")
    private String postAuthor = null;

    public void setPostAuthor(String postAuthor) {
        this.postAuthor= postAuthor;
    }
    
    /**
    * Get postAuthor
    * @return postAuthor
    **/
    @ApiModelProperty(value = "")
    public String getPostAuthor() {
        return postAuthor;
    }
    
  
    /**
     * The author image is a separate string from postImage, and equals compares the two fields
     * independently.
     */
    @SerializedName("post_author_img")
    private String postAuthorImg = null;

    public void setPostAuthorImg(String postAuthorImg) {
        this.postAuthorImg= postAuthorImg;
    }
    
    /**
    * Get postAuthorImg
    * @return postAuthorImg
    **/
    @ApiModelProperty(value = "")
    public String getPostAuthorImg() {
        return postAuthorImg;
    }
    
  
    /**
     * The format is free text with no allowed set of values enforced here, so any code that
     * branches on it must match the exact string.
     */
    @SerializedName("post_format")
    private String postFormat = null;

    public void setPostFormat(String postFormat) {
        this.postFormat= postFormat;
    }
    
    /**
    * Get postFormat
    * @return postFormat
    **/
    @ApiModelProperty(value = "")
    public String getPostFormat() {
        return postFormat;
    }
    
  
    /**
     * The video value is a plain string that may be null when the post has none.
     */
    @SerializedName("post_video")
    private String postVideo = null;

    public void setPostVideo(String postVideo) {
        this.postVideo= postVideo;
    }
    
    /**
    * Get postVideo
    * @return postVideo
    **/
    @ApiModelProperty(value = "")
    public String getPostVideo() {
        return postVideo;
    }
    
  
    /**
     * The date stays a String with no parsing in this class, so sorting posts by this field
     * compares text, not time.
     */
    @SerializedName("post_date")
    private String postDate = null;

    public void setPostDate(String postDate) {
        this.postDate= postDate;
    }
    
    /**
    * Get postDate
    * @return postDate
    **/
    @ApiModelProperty(value = "")
    public String getPostDate() {
        return postDate;
    }
    
  
    /**
     * A null count means the key was absent, which equals treats as different from a count of 0.
     */
    @SerializedName("post_favourites")
    private Integer postFavourites = null;

    public void setPostFavourites(Integer postFavourites) {
        this.postFavourites= postFavourites;
    }
    
    /**
    * Get postFavourites
    * @return postFavourites
    **/
    @ApiModelProperty(value = "")
    public Integer getPostFavourites() {
        return postFavourites;
    }
    
  
    /**
     * The comment count is boxed like the favourite count and is compared and hashed the same way.
     */
    @SerializedName("post_comments")
    private Integer postComments = null;

    public void setPostComments(Integer postComments) {
        this.postComments= postComments;
    }
    
    /**
    * Get postComments
    * @return postComments
    **/
    @ApiModelProperty(value = "")
    public Integer getPostComments() {
        return postComments;
    }
    
  
    /**
     * The flag can be true, false or null, and the getter returns the boxed value, so if
     * (post.getPostFavourited()) throws when it is null.
     */
    @SerializedName("post_favourited")
    private Boolean postFavourited = null;

    public void setPostFavourited(Boolean postFavourited) {
        this.postFavourited= postFavourited;
    }
    
    /**
    * Get postFavourited
    * @return postFavourited
    **/
    @ApiModelProperty(value = "")
    public Boolean getPostFavourited() {
        return postFavourited;
    }
    
  
    /**
     * The category entries are kept in the order received; the setter and getter share one list
     * reference with the caller.
     */
    @SerializedName("post_cats")
    private List<WordPressPostModelPostCats> postCats = null;

    public void setPostCats(List<WordPressPostModelPostCats> postCats) {
        this.postCats= postCats;
    }
    
    /**
    * Get postCats
    * @return postCats
    **/
    @ApiModelProperty(value = "")
    public List<WordPressPostModelPostCats> getPostCats() {
        return postCats;
    }
    

    @Override
    public String toString()  {
        // Appends the fields in declaration order. postCats prints through List.toString, which
        // calls each entry's toString, so nested class blocks appear inside square brackets.
        StringBuilder sb = new StringBuilder();
        sb.append("class WordPressPostModel {\n");
        
        sb.append("  postId: ").append(postId).append("\n");
        sb.append("  postTitle: ").append(postTitle).append("\n");
        sb.append("  postSlug: ").append(postSlug).append("\n");
        sb.append("  postContent: ").append(postContent).append("\n");
        sb.append("  postExcerpt: ").append(postExcerpt).append("\n");
        sb.append("  postImage: ").append(postImage).append("\n");
        sb.append("  postAuthor: ").append(postAuthor).append("\n");
        sb.append("  postAuthorImg: ").append(postAuthorImg).append("\n");
        sb.append("  postFormat: ").append(postFormat).append("\n");
        sb.append("  postVideo: ").append(postVideo).append("\n");
        sb.append("  postDate: ").append(postDate).append("\n");
        sb.append("  postFavourites: ").append(postFavourites).append("\n");
        sb.append("  postComments: ").append(postComments).append("\n");
        sb.append("  postFavourited: ").append(postFavourited).append("\n");
        sb.append("  postCats: ").append(postCats).append("\n");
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
    WordPressPostModel wordPressPostModel = (WordPressPostModel) o;
    // Stops at the first field that differs, in declaration order. postCats goes through
    // List.equals, which checks the sizes and then each pair of entries with
    // WordPressPostModelPostCats.equals.
    return (this.postId == null ? wordPressPostModel.postId == null : this.postId.equals(wordPressPostModel.postId)) &&
        (this.postTitle == null ? wordPressPostModel.postTitle == null : this.postTitle.equals(wordPressPostModel.postTitle)) &&
        (this.postSlug == null ? wordPressPostModel.postSlug == null : this.postSlug.equals(wordPressPostModel.postSlug)) &&
        (this.postContent == null ? wordPressPostModel.postContent == null : this.postContent.equals(wordPressPostModel.postContent)) &&
        (this.postExcerpt == null ? wordPressPostModel.postExcerpt == null : this.postExcerpt.equals(wordPressPostModel.postExcerpt)) &&
        (this.postImage == null ? wordPressPostModel.postImage == null : this.postImage.equals(wordPressPostModel.postImage)) &&
        (this.postAuthor == null ? wordPressPostModel.postAuthor == null : this.postAuthor.equals(wordPressPostModel.postAuthor)) &&
        (this.postAuthorImg == null ? wordPressPostModel.postAuthorImg == null : this.postAuthorImg.equals(wordPressPostModel.postAuthorImg)) &&
        (this.postFormat == null ? wordPressPostModel.postFormat == null : this.postFormat.equals(wordPressPostModel.postFormat)) &&
        (this.postVideo == null ? wordPressPostModel.postVideo == null : this.postVideo.equals(wordPressPostModel.postVideo)) &&
        (this.postDate == null ? wordPressPostModel.postDate == null : this.postDate.equals(wordPressPostModel.postDate)) &&
        (this.postFavourites == null ? wordPressPostModel.postFavourites == null : this.postFavourites.equals(wordPressPostModel.postFavourites)) &&
        (this.postComments == null ? wordPressPostModel.postComments == null : this.postComments.equals(wordPressPostModel.postComments)) &&
        (this.postFavourited == null ? wordPressPostModel.postFavourited == null : this.postFavourited.equals(wordPressPostModel.postFavourited)) &&
        (this.postCats == null ? wordPressPostModel.postCats == null : this.postCats.equals(wordPressPostModel.postCats));
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals: start at 17, then 31 * hashCode + field hash for
    // each field, null adding 0 and int overflow wrapping around. A post with only postFavourited
    // set to true adds Boolean's 1231 at the fourteenth step and is multiplied by 31 once more for
    // the null postCats.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.postId == null ? 0: this.postId.hashCode());
    hashCode = 31 * hashCode + (this.postTitle == null ? 0: this.postTitle.hashCode());
    hashCode = 31 * hashCode + (this.postSlug == null ? 0: this.postSlug.hashCode());
    hashCode = 31 * hashCode + (this.postContent == null ? 0: this.postContent.hashCode());
    hashCode = 31 * hashCode + (this.postExcerpt == null ? 0: this.postExcerpt.hashCode());
    hashCode = 31 * hashCode + (this.postImage == null ? 0: this.postImage.hashCode());
    hashCode = 31 * hashCode + (this.postAuthor == null ? 0: this.postAuthor.hashCode());
    hashCode = 31 * hashCode + (this.postAuthorImg == null ? 0: this.postAuthorImg.hashCode());
    hashCode = 31 * hashCode + (this.postFormat == null ? 0: this.postFormat.hashCode());
    hashCode = 31 * hashCode + (this.postVideo == null ? 0: this.postVideo.hashCode());
    hashCode = 31 * hashCode + (this.postDate == null ? 0: this.postDate.hashCode());
    hashCode = 31 * hashCode + (this.postFavourites == null ? 0: this.postFavourites.hashCode());
    hashCode = 31 * hashCode + (this.postComments == null ? 0: this.postComments.hashCode());
    hashCode = 31 * hashCode + (this.postFavourited == null ? 0: this.postFavourited.hashCode());
    hashCode = 31 * hashCode + (this.postCats == null ? 0: this.postCats.hashCode());
    return hashCode;
  }
}
