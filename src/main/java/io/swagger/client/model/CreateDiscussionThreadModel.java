/*
 * A request body of question, content and lessonId, which Gson writes under question, content and
 * lesson_id. Each field is declared next to its setter and getter. equals, hashCode and toString
 * cover the three fields in the same order. By default Gson omits null fields when serializing, so
 * an unset lessonId is left out of the JSON unless the Gson instance is configured otherwise.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A new question, optionally about one lesson.
 */
@ApiModel(description = "")
public class CreateDiscussionThreadModel {
  
    @SerializedName("question")
    private String question = null;

    /**
     * Setters store the value unchecked; null is accepted and simply clears the field.
     */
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
    
  
    @SerializedName("content")
    private String content = null;

    public void setContent(String content) {
        this.content= content;
    }
    
    /**
    * Get content
    * @return content
    **/
    @ApiModelProperty(value = "")
    public String getContent() {
        return content;
    }
    
  
    /**
     * Boxed, so the id can stay null. equals treats null as a distinct value, so two requests
     * differ if only one carries a lesson id.
     */
    @SerializedName("lesson_id")
    private Integer lessonId = null;

    public void setLessonId(Integer lessonId) {
        this.lessonId= lessonId;
    }
    
    /**
    * Get lessonId
    * @return lessonId
    **/
    @ApiModelProperty(value = "")
    public Integer getLessonId() {
        return lessonId;
    }
    

    @Override
    public String toString()  {
        // Unset fields print as the text null, each on its own indented line.
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateDiscussionThreadModel {\n");
        
        sb.append("  question: ").append(question).append("\n");
        sb.append("  content: ").append(content).append("\n");
        sb.append("  lessonId: ").append(lessonId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class matching means a subclass never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateDiscussionThreadModel createDiscussionThreadModel = (CreateDiscussionThreadModel) o;
    // Null matches only null; otherwise String or Integer equals decides, field by field.
    return (this.question == null ? createDiscussionThreadModel.question == null : this.question.equals(createDiscussionThreadModel.question)) &&
        (this.content == null ? createDiscussionThreadModel.content == null : this.content.equals(createDiscussionThreadModel.content)) &&
        (this.lessonId == null ? createDiscussionThreadModel.lessonId == null : this.lessonId.equals(createDiscussionThreadModel.lessonId));
  }

  @Override
  public int hashCode() {
    // For example, question "a" with the other fields null gives 31 * 17 + 97 = 624, then 19344,
    // then 599664.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.question == null ? 0: this.question.hashCode());
    hashCode = 31 * hashCode + (this.content == null ? 0: this.content.hashCode());
    hashCode = 31 * hashCode + (this.lessonId == null ? 0: this.lessonId.hashCode());
    return hashCode;
  }
}
