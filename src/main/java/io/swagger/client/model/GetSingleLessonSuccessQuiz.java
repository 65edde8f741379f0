/*
 * Gson fills questionId, question and answers from the keys question_id, question and answers, and
 * builds each list element as a GetSingleLessonSuccessAnswers. The answers list is stored and
 * returned by reference, so this object shares it with whoever set or read it. equals and hashCode
 * defer to the list's own methods, which compare and hash each answer in turn. Two quizzes
 * therefore match only when their answers match one by one in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * One quiz question with its answers.
 */
@ApiModel(description = "")
public class GetSingleLessonSuccessQuiz {
  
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
    
  
    /**
     * A missing answers key leaves null, not an empty list, so loops over getAnswers need a null
     * check first.
     */
    @SerializedName("answers")
    private List<GetSingleLessonSuccessAnswers> answers = null;

    public void setAnswers(List<GetSingleLessonSuccessAnswers> answers) {
        this.answers= answers;
    }
    
    /**
    * Get answers
    * @return answers
    **/
    @ApiModelProperty(value = "")
    public List<GetSingleLessonSuccessAnswers> getAnswers() {
        // Returns the stored list itself; adding to or removing from it changes this object's
        // hash, which matters if the quiz is a HashMap key or sits in a HashSet.
        return answers;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccessQuiz {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  question: ").append(question).append("\n");
        // Appends the list's own toString, which embeds each answer's multi-line text without
        // extra indentation.
        sb.append("  answers: ").append(answers).append("\n");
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
    GetSingleLessonSuccessQuiz getSingleLessonSuccessQuiz = (GetSingleLessonSuccessQuiz) o;
    return (this.questionId == null ? getSingleLessonSuccessQuiz.questionId == null : this.questionId.equals(getSingleLessonSuccessQuiz.questionId)) &&
        (this.question == null ? getSingleLessonSuccessQuiz.question == null : this.question.equals(getSingleLessonSuccessQuiz.question)) &&
        (this.answers == null ? getSingleLessonSuccessQuiz.answers == null : this.answers.equals(getSingleLessonSuccessQuiz.answers));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.question == null ? 0: this.question.hashCode());
    // An empty list hashes to 1 and a null list to 0, so null and empty answers never compare or
    // hash alike.
    hashCode = 31 * hashCode + (this.answers == null ? 0: this.answers.hashCode());
    return hashCode;
  }
}
