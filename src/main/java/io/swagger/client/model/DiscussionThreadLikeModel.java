/*
 * Wraps a single integer questionId, sent and read under "question_id", and equality and hashing
 * depend on that one field alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionThreadLikeModel {
  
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionThreadLikeModel {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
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
    DiscussionThreadLikeModel discussionThreadLikeModel = (DiscussionThreadLikeModel) o;
    // Two instances are equal exactly when their ids are equal or both ids are null.
    return (this.questionId == null ? discussionThreadLikeModel.questionId == null : this.questionId.equals(discussionThreadLikeModel.questionId));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Integer.hashCode is the int value itself, so id 7 gives 17*31+7 = 534, and a null id gives
    // 527.
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    return hashCode;
  }
}
