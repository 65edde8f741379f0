/*
 * Two boxed flags, read by Gson from start_questions and end_questions, each of which takes one of
 * three states: true, false, or null when the key is absent. equals and hashCode treat null as a
 * distinct value, so an object with both flags false differs from a freshly built one.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Which of the lesson's ratings the user has already given.
 */
@ApiModel(description = "")
public class GetSingleLessonSuccessTaken {
  
    /**
     * This field is a Boolean, not the GetSingleLessonSuccessStartQuestions type whose name it
     * shares; it holds only a flag.
     */
    @SerializedName("start_questions")
    private Boolean startQuestions = null;

    public void setStartQuestions(Boolean startQuestions) {
        this.startQuestions= startQuestions;
    }
    
    /**
    * Get startQuestions
    * @return startQuestions
    **/
    @ApiModelProperty(value = "")
    public Boolean getStartQuestions() {
        return startQuestions;
    }
    
  
    @SerializedName("end_questions")
    private Boolean endQuestions = null;

    public void setEndQuestions(Boolean endQuestions) {
        this.endQuestions= endQuestions;
    }
    
    /**
    * Get endQuestions
    * @return endQuestions
    **/
    @ApiModelProperty(value = "")
    public Boolean getEndQuestions() {
        return endQuestions;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccessTaken {\n");
        
        // An unset flag prints as null, so a missing key can be told apart from false.
        sb.append("  startQuestions: ").append(startQuestions).append("\n");
        sb.append("  endQuestions: ").append(endQuestions).append("\n");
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
    GetSingleLessonSuccessTaken getSingleLessonSuccessTaken = (GetSingleLessonSuccessTaken) o;
    return (this.startQuestions == null ? getSingleLessonSuccessTaken.startQuestions == null : this.startQuestions.equals(getSingleLessonSuccessTaken.startQuestions)) &&
        (this.endQuestions == null ? getSingleLessonSuccessTaken.endQuestions == null : this.endQuestions.equals(getSingleLessonSuccessTaken.endQuestions));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.startQuestions == null ? 0: this.startQuestions.hashCode());
    // Both flags false gives 31*17+1237 = 1764, then 1764*31+1237 = 55921; both null gives 16337.
    hashCode = 31 * hashCode + (this.endQuestions == null ? 0: this.endQuestions.hashCode());
    return hashCode;
  }
}
