/*
 * Holds a display name and an answer text that Gson maps from display_name and answer, with equals
 * and hashCode over both strings.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccessDataAnswerQuotes {
  
    /**
     * String as received; no trimming or length limit is applied.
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
        sb.append("class GetDiscussionThreadByIDSuccessDataAnswerQuotes {\n");
        
        // Null values print as null; the answer prints in full, including any line breaks it
        // contains.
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
    GetDiscussionThreadByIDSuccessDataAnswerQuotes getDiscussionThreadByIDSuccessDataAnswerQuotes = (GetDiscussionThreadByIDSuccessDataAnswerQuotes) o;
    // String.equals is exact, so differences in case or whitespace make two quotes unequal.
    return (this.displayName == null ? getDiscussionThreadByIDSuccessDataAnswerQuotes.displayName == null : this.displayName.equals(getDiscussionThreadByIDSuccessDataAnswerQuotes.displayName)) &&
        (this.answer == null ? getDiscussionThreadByIDSuccessDataAnswerQuotes.answer == null : this.answer.equals(getDiscussionThreadByIDSuccessDataAnswerQuotes.answer));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Example with both fields null: 17 * 31 + 0 = 527, then 527 * 31 + 0 = 16337. Swapping the
    // two lines changes the result for non-null values, so their order matters.
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    hashCode = 31 * hashCode + (this.answer == null ? 0: this.answer.hashCode());
    return hashCode;
  }
}
