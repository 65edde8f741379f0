package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionThreadUpdateModel {
  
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionThreadUpdateModel {\n");
        
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("  content: ").append(content).append("\n");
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
    DiscussionThreadUpdateModel discussionThreadUpdateModel = (DiscussionThreadUpdateModel) o;
    return (this.questionId == null ? discussionThreadUpdateModel.questionId == null : this.questionId.equals(discussionThreadUpdateModel.questionId)) &&
        (this.content == null ? discussionThreadUpdateModel.content == null : this.content.equals(discussionThreadUpdateModel.content));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    hashCode = 31 * hashCode + (this.content == null ? 0: this.content.hashCode());
    return hashCode;
  }
}
