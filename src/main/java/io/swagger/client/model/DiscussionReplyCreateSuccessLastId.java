/*
 * Holds the record that DiscussionReplyCreateSuccess keeps under last_id: nine nullable values,
 * two of which are nested model types. Gson maps each field by its snake_case JSON key. The
 * setters store exactly what they are given. toString, equals and hashCode cover all nine fields
 * in declaration order. For the nested parts they delegate to
 * DiscussionReplyCreateSuccessLastIdUser and to the list of
 * DiscussionReplyCreateSuccessLastIdAnswerQuotes, so the results depend on those classes' own
 * overrides.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class DiscussionReplyCreateSuccessLastId {
  
    @SerializedName("answer_id")
    private Integer answerId = null;

    public void setAnswerId(Integer answerId) {
        this.answerId= answerId;
    }
    
    /**
    * Get answerId
    * @return answerId
    **/
    @ApiModelProperty(value = "")
    public Integer getAnswerId() {
        return answerId;
    }
    
  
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
    
  
    /**
     * user is a DiscussionReplyCreateSuccessLastIdUser, which itself nests a profile object.
     * Equality and hashing of this class therefore reach two levels down.
     */
    @SerializedName("user")
    private DiscussionReplyCreateSuccessLastIdUser user = null;

    public void setUser(DiscussionReplyCreateSuccessLastIdUser user) {
        this.user= user;
    }
    
    /**
    * Get user
    * @return user
    **/
    @ApiModelProperty(value = "")
    public DiscussionReplyCreateSuccessLastIdUser getUser() {
        return user;
    }
    
  
    @SerializedName("answer")
    private String answer = null;

    public void setAnswer(String answer) {
        this.answer= answer;
    }
    
    /**
    * Get answer
    * @return answer
    **/
    @ApiModelProperty(value = "")
    public String getAnswer() {
        return answer;
    }
    
  
    /**
     * timestamp is kept as the raw JSON string and is not parsed into a date type here. equals
     * compares it as plain, exact string text.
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
    
  
    /**
     * Maps the answer_quotes JSON array to a list of quote objects. A null list and an empty list
     * are different: equals returns false between them, and hashCode adds 0 for null but 1 for an
     * empty list.
     */
    @SerializedName("answer_quotes")
    private List<DiscussionReplyCreateSuccessLastIdAnswerQuotes> answerQuotes = null;

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to that
     * list show up in this object.
     */
    public void setAnswerQuotes(List<DiscussionReplyCreateSuccessLastIdAnswerQuotes> answerQuotes) {
        this.answerQuotes= answerQuotes;
    }
    
    /**
    * Get answerQuotes
    * @return answerQuotes
    **/
    @ApiModelProperty(value = "")
    public List<DiscussionReplyCreateSuccessLastIdAnswerQuotes> getAnswerQuotes() {
        // Returns the stored list itself. Adding or removing elements through it changes this
        // object's equals, hashCode and toString results.
        return answerQuotes;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionReplyCreateSuccessLastId {\n");
        
        sb.append("  answerId: ").append(answerId).append("\n");
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  user: ").append(user).append("\n");
        sb.append("  answer: ").append(answer).append("\n");
        sb.append("  timestamp: ").append(timestamp).append("\n");
        sb.append("  likes: ").append(likes).append("\n");
        sb.append("  liked: ").append(liked).append("\n");
        sb.append("  posts: ").append(posts).append("\n");
        // The list prints through its own toString, which in turn calls each quote's multi-line
        // toString.
        sb.append("  answerQuotes: ").append(answerQuotes).append("\n");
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
    DiscussionReplyCreateSuccessLastId discussionReplyCreateSuccessLastId = (DiscussionReplyCreateSuccessLastId) o;
    // Each field is compared with a null-safe check. The list comparison follows List.equals, so
    // the same quotes in a different order make two objects unequal.
    return (this.answerId == null ? discussionReplyCreateSuccessLastId.answerId == null : this.answerId.equals(discussionReplyCreateSuccessLastId.answerId)) &&
        (this.questionId == null ? discussionReplyCreateSuccessLastId.questionId == null : this.questionId.equals(discussionReplyCreateSuccessLastId.questionId)) &&
        (this.user == null ? discussionReplyCreateSuccessLastId.user == null : this.user.equals(discussionReplyCreateSuccessLastId.user)) &&
        (this.answer == null ? discussionReplyCreateSuccessLastId.answer == null : this.answer.equals(discussionReplyCreateSuccessLastId.answer)) &&
        (this.timestamp == null ? discussionReplyCreateSuccessLastId.timestamp == null : this.timestamp.equals(discussionReplyCreateSuccessLastId.timestamp)) &&
        (this.likes == null ? discussionReplyCreateSuccessLastId.likes == null : this.likes.equals(discussionReplyCreateSuccessLastId.likes)) &&
        (this.liked == null ? discussionReplyCreateSuccessLastId.liked == null : this.liked.equals(discussionReplyCreateSuccessLastId.liked)) &&
        (this.posts == null ? discussionReplyCreateSuccessLastId.posts == null : this.posts.equals(discussionReplyCreateSuccessLastId.posts)) &&
        (this.answerQuotes == null ? discussionReplyCreateSuccessLastId.answerQuotes == null : this.answerQuotes.equals(discussionReplyCreateSuccessLastId.answerQuotes));
  }

  /**
   * Every field has a public setter and the hash covers all of them. Changing any field of an
   * object already stored as a HashMap key or HashSet member leaves it in the wrong bucket, so it
   * cannot be found afterwards.
   */
  @Override
  public int hashCode() {
    int hashCode = 17;
    // Each step multiplies the running value by 31 and adds the next field's hash, using 0 for
    // null. With answerId 7 and everything else null, this step gives 31*17+7 = 534, which is then
    // multiplied by 31 eight more times.
    hashCode = 31 * hashCode + (this.answerId == null ? 0: this.answerId.hashCode());
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.user == null ? 0: this.user.hashCode());
    hashCode = 31 * hashCode + (this.answer == null ? 0: this.answer.hashCode());
    hashCode = 31 * hashCode + (this.timestamp == null ? 0: this.timestamp.hashCode());
    hashCode = 31 * hashCode + (this.likes == null ? 0: this.likes.hashCode());
    hashCode = 31 * hashCode + (this.liked == null ? 0: this.liked.hashCode());
    hashCode = 31 * hashCode + (this.posts == null ? 0: this.posts.hashCode());
    hashCode = 31 * hashCode + (this.answerQuotes == null ? 0: this.answerQuotes.hashCode());
    return hashCode;
  }
}
