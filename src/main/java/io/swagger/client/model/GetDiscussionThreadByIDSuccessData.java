/*
 * Holds a question object and a list of replies, both filled by Gson from the question and replies
 * keys. equals and hashCode delegate to the nested question's methods and to List's element-wise
 * ones, so two instances match only with the same replies in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A question and one page of its replies.
 */
@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccessData {
  
    /**
     * Nested type whose own equals and hashCode are used below.
     */
    @SerializedName("question")
    private GetDiscussionThreadByIDSuccessDataQuestion question = null;

    public void setQuestion(GetDiscussionThreadByIDSuccessDataQuestion question) {
        this.question= question;
    }
    
    /**
    * Get question
    * @return question
    **/
    @ApiModelProperty(value = "")
    public GetDiscussionThreadByIDSuccessDataQuestion getQuestion() {
        return question;
    }
    
  
    @SerializedName("replies")
    private List<GetDiscussionThreadByIDSuccessDataReplies> replies = null;

    /**
     * Keeps the caller's list itself, so adding to that list later also changes this object.
     */
    public void setReplies(List<GetDiscussionThreadByIDSuccessDataReplies> replies) {
        this.replies= replies;
    }
    
    /**
    * Get replies
    * @return replies
    **/
    @ApiModelProperty(value = "")
    public List<GetDiscussionThreadByIDSuccessDataReplies> getReplies() {
        // Returns the live list, not a copy; callers that modify it change what this object holds
        // and hashes.
        return replies;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionThreadByIDSuccessData {\n");
        
        sb.append("  question: ").append(question).append("\n");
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
    GetDiscussionThreadByIDSuccessData getDiscussionThreadByIDSuccessData = (GetDiscussionThreadByIDSuccessData) o;
    // A null replies list never equals an empty one.
    return (this.question == null ? getDiscussionThreadByIDSuccessData.question == null : this.question.equals(getDiscussionThreadByIDSuccessData.question)) &&
        (this.replies == null ? getDiscussionThreadByIDSuccessData.replies == null : this.replies.equals(getDiscussionThreadByIDSuccessData.replies));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.question == null ? 0: this.question.hashCode());
    // List.hashCode folds element hashes with 31 starting at 1, so an empty list contributes 1 and
    // a null list 0.
    hashCode = 31 * hashCode + (this.replies == null ? 0: this.replies.hashCode());
    return hashCode;
  }
}
