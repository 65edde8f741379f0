/*
 * Models one reply in a discussion thread: its id, the id of the question it answers, its author,
 * text, timestamp, counters and a list of quoted answers, all filled by Gson from snake_case keys.
 * The author is a GetDiscussionThreadByIDSuccessDataUser, a different class from the question's
 * author type, so a reply author never equals a question author. toString, equals and hashCode
 * cover all nine fields, recursing into user and into every element of answerQuotes.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccessDataReplies {
  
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
    
  
    /**
     * Read from the reply's own JSON; nothing here checks that it matches the enclosing question's
     * id.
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
    
  
    /**
     * Reply authors use a different class from question authors, with admin, champion and
     * completion flags but no country.
     */
    @SerializedName("user")
    private GetDiscussionThreadByIDSuccessDataUser user = null;

    public void setUser(GetDiscussionThreadByIDSuccessDataUser user) {
        this.user= user;
    }
    
    /**
    * Get user
    * @return user
    **/
    @ApiModelProperty(value = "")
    public GetDiscussionThreadByIDSuccessDataUser getUser() {
        return user;
    }
    
  
    /**
     * The reply text is stored raw; nothing trims or limits it.
     */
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
     * Boxed counters: null means the key was absent, and unboxing null throws
     * NullPointerException.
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
    
  
    /**
     * Stays null, not empty, when the key is missing, so callers must handle both cases.
     */
    @SerializedName("answer_quotes")
    private List<GetDiscussionThreadByIDSuccessDataAnswerQuotes> answerQuotes = null;

    /**
     * Stores the caller's list itself; adding or removing elements through it or through
     * getAnswerQuotes() changes this object's equals and hashCode.
     */
    public void setAnswerQuotes(List<GetDiscussionThreadByIDSuccessDataAnswerQuotes> answerQuotes) {
        this.answerQuotes= answerQuotes;
    }
    
    /**
    * Get answerQuotes
    * @return answerQuotes
    **/
    @ApiModelProperty(value = "")
    public List<GetDiscussionThreadByIDSuccessDataAnswerQuotes> getAnswerQuotes() {
        return answerQuotes;
    }
    

    @Override
    public String toString()  {
        // A standard java.util list prints as bracketed, comma-separated element strings, each
        // element's toString appearing inline.
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionThreadByIDSuccessDataReplies {\n");
        
        sb.append("  answerId: ").append(answerId).append("\n");
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  user: ").append(user).append("\n");
        sb.append("  answer: ").append(answer).append("\n");
        sb.append("  timestamp: ").append(timestamp).append("\n");
        sb.append("  likes: ").append(likes).append("\n");
        sb.append("  liked: ").append(liked).append("\n");
        sb.append("  posts: ").append(posts).append("\n");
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
    GetDiscussionThreadByIDSuccessDataReplies getDiscussionThreadByIDSuccessDataReplies = (GetDiscussionThreadByIDSuccessDataReplies) o;
    // List.equals compares size and then elements pairwise in order, so the same quotes reordered
    // do not match, and a null list never equals an empty one.
    return (this.answerId == null ? getDiscussionThreadByIDSuccessDataReplies.answerId == null : this.answerId.equals(getDiscussionThreadByIDSuccessDataReplies.answerId)) &&
        (this.questionId == null ? getDiscussionThreadByIDSuccessDataReplies.questionId == null : this.questionId.equals(getDiscussionThreadByIDSuccessDataReplies.questionId)) &&
        (this.user == null ? getDiscussionThreadByIDSuccessDataReplies.user == null : this.user.equals(getDiscussionThreadByIDSuccessDataReplies.user)) &&
        (this.answer == null ? getDiscussionThreadByIDSuccessDataReplies.answer == null : this.answer.equals(getDiscussionThreadByIDSuccessDataReplies.answer)) &&
        (this.timestamp == null ? getDiscussionThreadByIDSuccessDataReplies.timestamp == null : this.timestamp.equals(getDiscussionThreadByIDSuccessDataReplies.timestamp)) &&
        (this.likes == null ? getDiscussionThreadByIDSuccessDataReplies.likes == null : this.likes.equals(getDiscussionThreadByIDSuccessDataReplies.likes)) &&
        (this.liked == null ? getDiscussionThreadByIDSuccessDataReplies.liked == null : this.liked.equals(getDiscussionThreadByIDSuccessDataReplies.liked)) &&
        (this.posts == null ? getDiscussionThreadByIDSuccessDataReplies.posts == null : this.posts.equals(getDiscussionThreadByIDSuccessDataReplies.posts)) &&
        (this.answerQuotes == null ? getDiscussionThreadByIDSuccessDataReplies.answerQuotes == null : this.answerQuotes.equals(getDiscussionThreadByIDSuccessDataReplies.answerQuotes));
  }

  @Override
  public int hashCode() {
    // List.hashCode depends on element order and each element's hash; an empty list contributes 1
    // while null contributes 0, and with all fields null the result is 17 times 31 to the ninth
    // power, wrapped to int.
    int hashCode = 17;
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
