/*
 * Carries a nullable Boolean under the JSON key complete and a nullable Integer under status, both
 * mapped by Gson through @SerializedName. Both start null, so a JSON body missing either key
 * leaves that getter returning null, and callers that unbox the value must check it first.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LessonRatingStartSuccess {
  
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
     * Null fields print as the word null, because StringBuilder.append writes null references that
     * way.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonRatingStartSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals this
    // class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LessonRatingStartSuccess lessonRatingStartSuccess = (LessonRatingStartSuccess) o;
    return (this.complete == null ? lessonRatingStartSuccess.complete == null : this.complete.equals(lessonRatingStartSuccess.complete)) &&
        (this.status == null ? lessonRatingStartSuccess.status == null : this.status.equals(lessonRatingStartSuccess.status));
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode is 1231 for true: complete true and status 200 give 31*17+1231 = 1758, then
    // 31*1758+200 = 54698.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
