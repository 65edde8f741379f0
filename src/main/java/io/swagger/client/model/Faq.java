package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One frequently asked question with its answer.
 */
@ApiModel(description = "")
public class Faq {

  @SerializedName("faq_id")
  private Integer faqId = null;
  @SerializedName("category_id")
  private Integer categoryId = null;
  @SerializedName("question")
  private String question = null;
  @SerializedName("answer")
  private String answer = null;

  @ApiModelProperty(value = "")
  public Integer getFaqId() {
    return faqId;
  }

  public void setFaqId(Integer faqId) {
    this.faqId = faqId;
  }

  @ApiModelProperty(value = "")
  public Integer getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  @ApiModelProperty(value = "")
  public String getQuestion() {
    return question;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  @ApiModelProperty(value = "")
  public String getAnswer() {
    return answer;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Faq that = (Faq) o;
    return (this.faqId == null ? that.faqId == null : this.faqId.equals(that.faqId)) &&
        (this.categoryId == null ? that.categoryId == null : this.categoryId.equals(that.categoryId)) &&
        (this.question == null ? that.question == null : this.question.equals(that.question)) &&
        (this.answer == null ? that.answer == null : this.answer.equals(that.answer));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (faqId == null ? 0: faqId.hashCode());
    result = 31 * result + (categoryId == null ? 0: categoryId.hashCode());
    result = 31 * result + (question == null ? 0: question.hashCode());
    result = 31 * result + (answer == null ? 0: answer.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Faq {\n");

    sb.append("  faqId: ").append(faqId).append("\n");
    sb.append("  categoryId: ").append(categoryId).append("\n");
    sb.append("  question: ").append(question).append("\n");
    sb.append("  answer: ").append(answer).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
