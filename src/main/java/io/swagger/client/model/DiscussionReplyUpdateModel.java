/*
 * Holds an integer answerId and an answer text, written to and read from JSON under "answer_id"
 * and "answer". The class only stores the values and does not require either one to be set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyUpdateModel {
  
    /**
     * Integer rather than int, so an unset id stays null. Under Gson's default settings a null id
     * is left out of the JSON instead of being written as 0.
     */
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionReplyUpdateModel {\n");
        
        sb.append("  answerId: ").append(answerId).append("\n");
        sb.append("  answer: ").append(answer).append("\n");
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
    DiscussionReplyUpdateModel discussionReplyUpdateModel = (DiscussionReplyUpdateModel) o;
    // The && stops at answerId if the ids differ, so the answer texts are compared only when the
    // ids already match.
    return (this.answerId == null ? discussionReplyUpdateModel.answerId == null : this.answerId.equals(discussionReplyUpdateModel.answerId)) &&
        (this.answer == null ? discussionReplyUpdateModel.answer == null : this.answer.equals(discussionReplyUpdateModel.answer));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // With answerId 12 and no answer: 17*31+12 = 539, then 539*31+0 = 16709.
    hashCode = 31 * hashCode + (this.answerId == null ? 0: this.answerId.hashCode());
    hashCode = 31 * hashCode + (this.answer == null ? 0: this.answer.hashCode());
    return hashCode;
  }
}
