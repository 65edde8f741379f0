/*
 * Holds one entry of the answer_quotes list carried by DiscussionReplyCreateSuccessLastId: a
 * display_name string and an answer string, both mapped by Gson. The two fields are independent
 * and unvalidated. equals and hashCode compare both strings exactly, and the parent class's list
 * comparison and hash depend on them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyCreateSuccessLastIdAnswerQuotes {
  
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
    
  
    /**
     * This answer field is separate from the parent's own answer field, even though both use the
     * JSON key answer.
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionReplyCreateSuccessLastIdAnswerQuotes {\n");
        
        sb.append("  displayName: ").append(displayName).append("\n");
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
    DiscussionReplyCreateSuccessLastIdAnswerQuotes discussionReplyCreateSuccessLastIdAnswerQuotes = (DiscussionReplyCreateSuccessLastIdAnswerQuotes) o;
    // String equality is exact and case-sensitive, so text that differs only in whitespace or case
    // counts as a different quote.
    return (this.displayName == null ? discussionReplyCreateSuccessLastIdAnswerQuotes.displayName == null : this.displayName.equals(discussionReplyCreateSuccessLastIdAnswerQuotes.displayName)) &&
        (this.answer == null ? discussionReplyCreateSuccessLastIdAnswerQuotes.answer == null : this.answer.equals(discussionReplyCreateSuccessLastIdAnswerQuotes.answer));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    // With displayName "a" and answer "b", the String hashes are 97 and 98: 31*17+97 = 624, then
    // 31*624+98 = 19442.
    hashCode = 31 * hashCode + (this.answer == null ? 0: this.answer.hashCode());
    return hashCode;
  }
}
