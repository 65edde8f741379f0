/*
 * Holds one nullable answer_id value that Gson reads from and writes to JSON, with a readable
 * toString and value-based equals and hashCode. All three overrides look only at that one field.
 * Two instances with the same id are therefore equal and hash alike, and so are two instances
 * whose id is null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyCreateModelReplies {
  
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
        sb.append("class DiscussionReplyCreateModelReplies {\n");
        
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
    DiscussionReplyCreateModelReplies discussionReplyCreateModelReplies = (DiscussionReplyCreateModelReplies) o;
    return (this.answerId == null ? discussionReplyCreateModelReplies.answerId == null : this.answerId.equals(discussionReplyCreateModelReplies.answerId));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // With answerId 5 the result is 31 * 17 + 5 = 532. With answerId null it is 31 * 17 = 527.
    hashCode = 31 * hashCode + (this.answerId == null ? 0: this.answerId.hashCode());
    return hashCode;
  }
}
