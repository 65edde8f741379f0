/*
 * Describes one listed question as Gson reads it: eleven boxed or String fields, each bound to a
 * JSON key by @SerializedName and reached through plain setters and getters.
 * GetDiscussionsQuestionsSuccess keeps instances of this class in its questions list, so the
 * equals and hashCode here decide how a whole page compares. No field is derived from another, and
 * nothing checks that the counts agree with anything.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A question as listed, with its author and counts.
 */
@ApiModel(description = "")
public class GetDiscussionsQuestionsSuccessQuestions {
  
    /**
     * Gson matches the key question_id, not the Java name; renaming the field keeps the JSON
     * mapping, but the annotation string must equal the key exactly.
     */
    @SerializedName("question_id")
    private Integer questionId = null;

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
     * display_name and profile_large likewise reach their camelCase fields only through these
     * annotations.
     */
    @SerializedName("display_name")
    private String displayName = null;

    public void setDisplayName(String displayName) {
        this.displayName= displayName;
    }
    
    /**
    * Get displayName
    * @return displayName
    **/
    @ApiModelProperty(value = "")
    public String getDisplayName() {
        return displayName;
    }
    
  
    @SerializedName("profile_large")
    private String profileLarge = null;

    public void setProfileLarge(String profileLarge) {
        this.profileLarge= profileLarge;
    }
    
    /**
    * Get profileLarge
    * @return profileLarge
    **/
    @ApiModelProperty(value = "")
    public String getProfileLarge() {
        return profileLarge;
    }
    
  
    /**
     * Stored as text with no format check; an empty string and null are different values for
     * equals.
     */
    @SerializedName("url")
    private String url = null;

    public void setUrl(String url) {
        this.url= url;
    }
    
    /**
    * Get url
    * @return url
    **/
    @ApiModelProperty(value = "")
    public String getUrl() {
        return url;
    }
    
  
    /**
     * Kept as the raw JSON string with no parsing or time zone handling, so callers parse it
     * themselves, and equality compares the text, not the moment it names.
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
     * likes is a boxed count, so a missing key gives null rather than 0, and unboxing it into an
     * int throws NullPointerException.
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
    
  
    /**
     * liked is a boxed flag separate from the likes count; null, false and true stay distinct.
     */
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
    
  
    @SerializedName("replies")
    private Integer replies = null;

    public void setReplies(Integer replies) {
        this.replies= replies;
    }
    
    /**
    * Get replies
    * @return replies
    **/
    @ApiModelProperty(value = "")
    public Integer getReplies() {
        return replies;
    }
    
  
    /**
     * Also boxed: if (getHidden()) throws NullPointerException when the key was missing, while
     * Boolean.TRUE.equals(getHidden()) treats null as false.
     */
    @SerializedName("hidden")
    private Boolean hidden = null;

    public void setHidden(Boolean hidden) {
        this.hidden= hidden;
    }
    
    /**
    * Get hidden
    * @return hidden
    **/
    @ApiModelProperty(value = "")
    public Boolean getHidden() {
        return hidden;
    }
    

    @Override
    public String toString()  {
        // Labels use the Java field names, not the JSON keys, so the output reads questionId
        // rather than question_id.
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionsQuestionsSuccessQuestions {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  question: ").append(question).append("\n");
        sb.append("  content: ").append(content).append("\n");
        sb.append("  displayName: ").append(displayName).append("\n");
        sb.append("  profileLarge: ").append(profileLarge).append("\n");
        sb.append("  url: ").append(url).append("\n");
        sb.append("  timestamp: ").append(timestamp).append("\n");
        sb.append("  likes: ").append(likes).append("\n");
        sb.append("  liked: ").append(liked).append("\n");
        sb.append("  replies: ").append(replies).append("\n");
        sb.append("  hidden: ").append(hidden).append("\n");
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
    GetDiscussionsQuestionsSuccessQuestions getDiscussionsQuestionsSuccessQuestions = (GetDiscussionsQuestionsSuccessQuestions) o;
    // All eleven fields must match, each compared null-safely. Strings differing only in case or
    // whitespace are unequal, and the same moment written in two timestamp formats is unequal too.
    return (this.questionId == null ? getDiscussionsQuestionsSuccessQuestions.questionId == null : this.questionId.equals(getDiscussionsQuestionsSuccessQuestions.questionId)) &&
        (this.question == null ? getDiscussionsQuestionsSuccessQuestions.question == null : this.question.equals(getDiscussionsQuestionsSuccessQuestions.question)) &&
        (this.content == null ? getDiscussionsQuestionsSuccessQuestions.content == null : this.content.equals(getDiscussionsQuestionsSuccessQuestions.content)) &&
        (this.displayName == null ? getDiscussionsQuestionsSuccessQuestions.displayName == null : this.displayName.equals(getDiscussionsQuestionsSuccessQuestions.displayName)) &&
        (this.profileLarge == null ? getDiscussionsQuestionsSuccessQuestions.profileLarge == null : this.profileLarge.equals(getDiscussionsQuestionsSuccessQuestions.profileLarge)) &&
        (this.url == null ? getDiscussionsQuestionsSuccessQuestions.url == null : this.url.equals(getDiscussionsQuestionsSuccessQuestions.url)) &&
        (this.timestamp == null ? getDiscussionsQuestionsSuccessQuestions.timestamp == null : this.timestamp.equals(getDiscussionsQuestionsSuccessQuestions.timestamp)) &&
        (this.likes == null ? getDiscussionsQuestionsSuccessQuestions.likes == null : this.likes.equals(getDiscussionsQuestionsSuccessQuestions.likes)) &&
        (this.liked == null ? getDiscussionsQuestionsSuccessQuestions.liked == null : this.liked.equals(getDiscussionsQuestionsSuccessQuestions.liked)) &&
        (this.replies == null ? getDiscussionsQuestionsSuccessQuestions.replies == null : this.replies.equals(getDiscussionsQuestionsSuccessQuestions.replies)) &&
        (this.hidden == null ? getDiscussionsQuestionsSuccessQuestions.hidden == null : this.hidden.equals(getDiscussionsQuestionsSuccessQuestions.hidden));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Uses the same 17 and 31 scheme and field order as equals. For questionId 5 the first step
    // gives 17*31+5=532. Later steps overflow int and wrap silently, so the result can be
    // negative.
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.question == null ? 0: this.question.hashCode());
    hashCode = 31 * hashCode + (this.content == null ? 0: this.content.hashCode());
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    hashCode = 31 * hashCode + (this.profileLarge == null ? 0: this.profileLarge.hashCode());
    hashCode = 31 * hashCode + (this.url == null ? 0: this.url.hashCode());
    hashCode = 31 * hashCode + (this.timestamp == null ? 0: this.timestamp.hashCode());
    hashCode = 31 * hashCode + (this.likes == null ? 0: this.likes.hashCode());
    hashCode = 31 * hashCode + (this.liked == null ? 0: this.liked.hashCode());
    hashCode = 31 * hashCode + (this.replies == null ? 0: this.replies.hashCode());
    hashCode = 31 * hashCode + (this.hidden == null ? 0: this.hidden.hashCode());
    return hashCode;
  }
}
