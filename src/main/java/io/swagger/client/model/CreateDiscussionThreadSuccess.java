/*
 * A reply holding a completion flag, an integer status and the id of the created question, which
 * Gson fills from complete, status and question_id. All three are boxed, so a key absent from the
 * JSON leaves null rather than false or 0. equals and hashCode cover the three fields in one
 * order, and toString prints them in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CreateDiscussionThreadSuccess {
  
    /**
     * Unboxing a null here, as in if (reply.getComplete()), throws NullPointerException, so check
     * for null first.
     */
    @SerializedName("complete")
    private Boolean complete = null;

    public void setComplete(Boolean complete) {
        this.complete= complete;
    }
    
    /**
    * Get complete
    * @return complete
    **/
    @ApiModelProperty(value = "")
    public Boolean getComplete() {
        return complete;
    }
    
  
    /**
     * Holds whatever integer the JSON carries; nothing here checks its range.
     */
    @SerializedName("status")
    private Integer status = null;

    public void setStatus(Integer status) {
        this.status= status;
    }
    
    /**
    * Get status
    * @return status
    **/
    @ApiModelProperty(value = "")
    public Integer getStatus() {
        return status;
    }
    
  
    /**
     * Null when the reply carried no question_id.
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateDiscussionThreadSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("  questionId: ").append(questionId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance is never equal, because the classes must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateDiscussionThreadSuccess createDiscussionThreadSuccess = (CreateDiscussionThreadSuccess) o;
    // Each pair is compared null-safely, so null equals only null.
    return (this.complete == null ? createDiscussionThreadSuccess.complete == null : this.complete.equals(createDiscussionThreadSuccess.complete)) &&
        (this.status == null ? createDiscussionThreadSuccess.status == null : this.status.equals(createDiscussionThreadSuccess.status)) &&
        (this.questionId == null ? createDiscussionThreadSuccess.questionId == null : this.questionId.equals(createDiscussionThreadSuccess.questionId));
  }

  @Override
  public int hashCode() {
    // Boolean true hashes to 1231. With complete true, status 200 and questionId null, the hash
    // goes 1758, then 54698, then 1695638.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    hashCode = 31 * hashCode + (this.questionId == null ? 0: this.questionId.hashCode());
    return hashCode;
  }
}
