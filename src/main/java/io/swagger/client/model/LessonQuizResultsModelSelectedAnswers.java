/*
 * Pairs one question id with the chosen answer id, read from and written to the keys question_id
 * and answer_id. Instances are the elements of LessonQuizResultsModel.selectedAnswers. Because
 * equality and hashing use both ids, two entries for the same question with different answers
 * count as different entries.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LessonQuizResultsModelSelectedAnswers {
  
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
        sb.append("class LessonQuizResultsModelSelectedAnswers {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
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
    LessonQuizResultsModelSelectedAnswers lessonQuizResultsModelSelectedAnswers = (LessonQuizResultsModelSelectedAnswers) o;
    // Integer.equals compares values, not references, so ids above the small cached range still
    // match when their numbers are equal.
    return (this.questionId == null ? lessonQuizResultsModelSelectedAnswers.questionId == null : this.questionId.equals(lessonQuizResultsModelSelectedAnswers.questionId)) &&
        (this.answerId == null ? lessonQuizResultsModelSelectedAnswers.answerId == null : this.answerId.equals(lessonQuizResultsModelSelectedAnswers.answerId));
  }

  @Override
  public int hashCode() {
    // Example: questionId 2 and answerId 5 give (527 + 2) * 31 + 5 = 16404. Swapping them gives
    // (527 + 5) * 31 + 2 = 16494, so which field holds which id changes the hash.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.answerId == null ? 0: this.answerId.hashCode());
    return hashCode;
  }
}
