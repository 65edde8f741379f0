/*
 * Wraps one nullable answer_id for JSON via Gson, with toString, equals and hashCode that each
 * read only that field. Its shape matches DiscussionReplyCreateModelReplies field for field. Even
 * so, equals never treats the two as equal, because it requires the exact same class.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyLikeModel {
  
    /**
     * Maps the answer_id JSON key. The field stays null until the setter or Gson fills it.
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionReplyLikeModel {\n");
        
        sb.append("  answerId: ").append(answerId).append("\n");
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
    DiscussionReplyLikeModel discussionReplyLikeModel = (DiscussionReplyLikeModel) o;
    return (this.answerId == null ? discussionReplyLikeModel.answerId == null : this.answerId.equals(discussionReplyLikeModel.answerId));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // With answerId 42 the hash is 31*17+42 = 569. With null it is 527.
    hashCode = 31 * hashCode + (this.answerId == null ? 0: this.answerId.hashCode());
    return hashCode;
  }
}
