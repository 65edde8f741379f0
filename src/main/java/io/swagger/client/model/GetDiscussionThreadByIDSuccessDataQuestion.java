/*
 * Holds the question part of a discussion-thread response as a mutable bean that Gson fills from
 * JSON, binding each field to the snake_case key in its @SerializedName annotation. A field whose
 * key is missing stays null, so callers must null-check before unboxing questionId, likes, liked
 * or posts. The user field holds a GetDiscussionThreadByIDSuccessDataQuestionUser, so toString,
 * equals and hashCode recurse into it and then into its profile and country. equals and hashCode
 * read the same eight fields, which keeps equal objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations here and on the getters only carry empty descriptions for API
 * documentation; they do not affect how Gson reads the fields.
 */
@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccessDataQuestion {
  
    /**
     * Gson matches the JSON key "question_id", not the field name, so the field can be renamed
     * freely but changing the annotation breaks parsing.
     */
    @SerializedName("question_id")
    private Integer questionId = null;

    /**
     * Stores the argument as is, with no check; passing null clears the value.
     */
    public void setQuestionId(Integer questionId) {
        this.questionId= questionId;
    }
    
    /**
    * Get questionId
    * @return questionId
    **/
    @ApiModelProperty(value = "")
    public Integer getQuestionId() {
        return questionId;
    }
    
  
    @SerializedName("question")
    private String question = null;

    public void setQuestion(String question) {
        this.question= question;
    }
    
    /**
    * Get question
    * @return question
    **/
    @ApiModelProperty(value = "")
    public String getQuestion() {
        return question;
    }
    
  
    @SerializedName("content")
    private String content = null;

    public void setContent(String content) {
        this.content= content;
    }
    
    /**
    * Get content
    * @return content
    **/
    @ApiModelProperty(value = "")
    public String getContent() {
        return content;
    }
    
  
    /**
     * The nested author is stored by reference, so edits made through the object returned by
     * getUser() change this object's equals and hashCode.
     */
    @SerializedName("user")
    private GetDiscussionThreadByIDSuccessDataQuestionUser user = null;

    public void setUser(GetDiscussionThreadByIDSuccessDataQuestionUser user) {
        this.user= user;
    }
    
    /**
    * Get user
    * @return user
    **/
    @ApiModelProperty(value = "")
    public GetDiscussionThreadByIDSuccessDataQuestionUser getUser() {
        return user;
    }
    
  
    /**
     * Kept as the raw JSON text and never parsed here, so whatever format arrives is stored
     * unchanged.
     */
    @SerializedName("timestamp")
    private String timestamp = null;

    public void setTimestamp(String timestamp) {
        this.timestamp= timestamp;
    }
    
    /**
    * Get timestamp
    * @return timestamp
    **/
    @ApiModelProperty(value = "")
    public String getTimestamp() {
        return timestamp;
    }
    
  
    /**
     * likes, liked and posts are boxed so an absent key reads as null rather than 0 or false;
     * auto-unboxing a null one throws NullPointerException.
     */
    @SerializedName("likes")
    private Integer likes = null;

    public void setLikes(Integer likes) {
        this.likes= likes;
    }
    
    /**
    * Get likes
    * @return likes
    **/
    @ApiModelProperty(value = "")
    public Integer getLikes() {
        return likes;
    }
    
  
    @SerializedName("liked")
    private Boolean liked = null;

    public void setLiked(Boolean liked) {
        this.liked= liked;
    }
    
    /**
    * Get liked
    * @return liked
    **/
    @ApiModelProperty(value = "")
    public Boolean getLiked() {
        return liked;
    }
    
  
    @SerializedName("posts")
    private Integer posts = null;

    public void setPosts(Integer posts) {
        this.posts= posts;
    }
    
    /**
    * Get posts
    * @return posts
    **/
    @ApiModelProperty(value = "")
    public Integer getPosts() {
        return posts;
    }
    

    @Override
    public String toString()  {
        // Writes one "  name: value" line per field; StringBuilder.append prints a null field as
        // the text null, and the user line embeds the nested multi-line toString without
        // re-indenting it.
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionThreadByIDSuccessDataQuestion {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  question: ").append(question).append("\n");
        sb.append("  content: ").append(content).append("\n");
        sb.append("  user: ").append(user).append("\n");
        sb.append("  timestamp: ").append(timestamp).append("\n");
        sb.append("  likes: ").append(likes).append("\n");
        sb.append("  liked: ").append(liked).append("\n");
        sb.append("  posts: ").append(posts).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  /**
   * Equal only for exactly the same runtime class, so a subclass instance never equals a plain
   * one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetDiscussionThreadByIDSuccessDataQuestion getDiscussionThreadByIDSuccessDataQuestion = (GetDiscussionThreadByIDSuccessDataQuestion) o;
    // Each field matches when both are null or when the field's own equals agrees; the && chain
    // stops at the first mismatch.
    return (this.questionId == null ? getDiscussionThreadByIDSuccessDataQuestion.questionId == null : this.questionId.equals(getDiscussionThreadByIDSuccessDataQuestion.questionId)) &&
        (this.question == null ? getDiscussionThreadByIDSuccessDataQuestion.question == null : this.question.equals(getDiscussionThreadByIDSuccessDataQuestion.question)) &&
        (this.content == null ? getDiscussionThreadByIDSuccessDataQuestion.content == null : this.content.equals(getDiscussionThreadByIDSuccessDataQuestion.content)) &&
        (this.user == null ? getDiscussionThreadByIDSuccessDataQuestion.user == null : this.user.equals(getDiscussionThreadByIDSuccessDataQuestion.user)) &&
        (this.timestamp == null ? getDiscussionThreadByIDSuccessDataQuestion.timestamp == null : this.timestamp.equals(getDiscussionThreadByIDSuccessDataQuestion.timestamp)) &&
        (this.likes == null ? getDiscussionThreadByIDSuccessDataQuestion.likes == null : this.likes.equals(getDiscussionThreadByIDSuccessDataQuestion.likes)) &&
        (this.liked == null ? getDiscussionThreadByIDSuccessDataQuestion.liked == null : this.liked.equals(getDiscussionThreadByIDSuccessDataQuestion.liked)) &&
        (this.posts == null ? getDiscussionThreadByIDSuccessDataQuestion.posts == null : this.posts.equals(getDiscussionThreadByIDSuccessDataQuestion.posts));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and, per field in declaration order, multiplies by 31 and adds the field's
    // hash, with null adding 0; int overflow wraps silently, and reordering these lines changes
    // every hash.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.question == null ? 0: this.question.hashCode());
    hashCode = 31 * hashCode + (this.content == null ? 0: this.content.hashCode());
    hashCode = 31 * hashCode + (this.user == null ? 0: this.user.hashCode());
    hashCode = 31 * hashCode + (this.timestamp == null ? 0: this.timestamp.hashCode());
    hashCode = 31 * hashCode + (this.likes == null ? 0: this.likes.hashCode());
    // Boolean.hashCode adds 1231 for true and 1237 for false.
    hashCode = 31 * hashCode + (this.liked == null ? 0: this.liked.hashCode());
    hashCode = 31 * hashCode + (this.posts == null ? 0: this.posts.hashCode());
    return hashCode;
  }
}
