/*
 * Gson fills the count under total and builds each element of the questions array as a
 * GetDiscussionsQuestionsSuccessQuestions, kept in array order. The list reference is stored and
 * returned as given, so changes made through the getter's list show in this object and alter its
 * hashCode.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * One page of questions.
 */
@ApiModel(description = "")
public class GetDiscussionsQuestionsSuccess {
  
    @SerializedName("total")
    private Integer total = null;

    public void setTotal(Integer total) {
        this.total= total;
    }
    
    /**
    * Get total
    * @return total
    **/
    @ApiModelProperty(value = "")
    public Integer getTotal() {
        return total;
    }
    
  
    /**
     * total is read separately from the JSON; nothing here checks it against questions.size().
     */
    @SerializedName("questions")
    private List<GetDiscussionsQuestionsSuccessQuestions> questions = null;

    public void setQuestions(List<GetDiscussionsQuestionsSuccessQuestions> questions) {
        this.questions= questions;
    }
    
    /**
    * Get questions
    * @return questions
    **/
    @ApiModelProperty(value = "")
    public List<GetDiscussionsQuestionsSuccessQuestions> getQuestions() {
        return questions;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionsQuestionsSuccess {\n");
        
        sb.append("  total: ").append(total).append("\n");
        // The list prints through its own toString, so each question's multi-line block appears
        // inside square brackets, separated by commas.
        sb.append("  questions: ").append(questions).append("\n");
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
    GetDiscussionsQuestionsSuccess getDiscussionsQuestionsSuccess = (GetDiscussionsQuestionsSuccess) o;
    // Lists compare by List.equals, so the same questions in a different order do not match, and
    // each pair of elements is judged by GetDiscussionsQuestionsSuccessQuestions.equals.
    return (this.total == null ? getDiscussionsQuestionsSuccess.total == null : this.total.equals(getDiscussionsQuestionsSuccess.total)) &&
        (this.questions == null ? getDiscussionsQuestionsSuccess.questions == null : this.questions.equals(getDiscussionsQuestionsSuccess.questions));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.total == null ? 0: this.total.hashCode());
    // The list hash is built from every element's hashCode in order, so reordering the questions
    // changes this result.
    hashCode = 31 * hashCode + (this.questions == null ? 0: this.questions.hashCode());
    return hashCode;
  }
}
