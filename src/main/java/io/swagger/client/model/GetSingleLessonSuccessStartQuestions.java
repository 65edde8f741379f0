/*
 * Maps the JSON keys question_id and question to a boxed id and its text through Gson. It has the
 * same two fields as GetSingleLessonSuccessQuiz but no answers list. Instances of the two classes
 * are never equal, because equals checks the exact class.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A question rated before the lesson starts.
 */
@ApiModel(description = "")
public class GetSingleLessonSuccessStartQuestions {
  
    /**
     * A boxed Integer lets a missing id stay null rather than becoming 0.
     */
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
    
  
    @SerializedName("question")
    private String question = null;

    public void setQuestion(String question) {
        this.question= question;
    }
    
    /**
    * Get question
    * @return question
    **/
    @ApiModelProperty(value = "")
    public String getQuestion() {
        return question;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccessStartQuestions {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  question: ").append(question).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any other class gives false here, including a GetSingleLessonSuccessQuiz with the same id
    // and text.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetSingleLessonSuccessStartQuestions getSingleLessonSuccessStartQuestions = (GetSingleLessonSuccessStartQuestions) o;
    return (this.questionId == null ? getSingleLessonSuccessStartQuestions.questionId == null : this.questionId.equals(getSingleLessonSuccessStartQuestions.questionId)) &&
        (this.question == null ? getSingleLessonSuccessStartQuestions.question == null : this.question.equals(getSingleLessonSuccessStartQuestions.question));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Id 3 with null text gives 31*17+3 = 530, then 530*31 = 16430.
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.question == null ? 0: this.question.hashCode());
    return hashCode;
  }
}
