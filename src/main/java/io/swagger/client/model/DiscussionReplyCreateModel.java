/*
 * Holds an integer question id, an answer text and a list of DiscussionReplyCreateModelReplies,
 * which Gson writes out under "question_id", "answer" and "replies". Under Gson's default settings
 * a null field is left out of the JSON, so an unset replies list sends no "replies" key. equals,
 * hashCode and toString cover all three fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A reply to a question; replies names the answers it quotes.
 */
@ApiModel(description = "")
public class DiscussionReplyCreateModel {
  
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
     * The list is kept by reference, not copied.
     */
    @SerializedName("replies")
    private List<DiscussionReplyCreateModelReplies> replies = null;

    /**
     * Changes the caller makes to this list after passing it in show up in this object, in its
     * equals result and in its hash.
     */
    public void setReplies(List<DiscussionReplyCreateModelReplies> replies) {
        this.replies= replies;
    }
    
    /**
    * Get replies
    * @return replies
    **/
    @ApiModelProperty(value = "")
    public List<DiscussionReplyCreateModelReplies> getReplies() {
        return replies;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionReplyCreateModel {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  answer: ").append(answer).append("\n");
        // The list prints through its own toString, with each element's text nested inline. A null
        // list prints as null, while an empty list prints as [].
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
    DiscussionReplyCreateModel discussionReplyCreateModel = (DiscussionReplyCreateModel) o;
    // List equality goes element by element in order, so the same replies in a different order
    // make two models unequal.
    return (this.questionId == null ? discussionReplyCreateModel.questionId == null : this.questionId.equals(discussionReplyCreateModel.questionId)) &&
        (this.answer == null ? discussionReplyCreateModel.answer == null : this.answer.equals(discussionReplyCreateModel.answer)) &&
        (this.replies == null ? discussionReplyCreateModel.replies == null : this.replies.equals(discussionReplyCreateModel.replies));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.answer == null ? 0: this.answer.hashCode());
    // List.hashCode combines the element hashes in order. An empty list contributes 1 here, while
    // a null list contributes 0, so an empty list and a null list hash differently.
    hashCode = 31 * hashCode + (this.replies == null ? 0: this.replies.hashCode());
    return hashCode;
  }
}
