/*
 * Holds the reply to a quiz submission as read by Gson: a complete flag, a percentage and a
 * numeric status. The class does no arithmetic. The percentage is taken as sent with no check that
 * it lies between 0 and 100, and complete is not derived from it. equals, hashCode and toString
 * cover the three fields in the order complete, percentage, status.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The quiz score in percent.
 */
@ApiModel(description = "")
public class LessonQuizResultsSuccess {
  
    /**
     * Boolean rather than boolean, so it has three states: true, false and null when the key is
     * absent.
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
     * Double.equals compares bit patterns, so NaN equals NaN here and 0.0 differs from -0.0.
     */
    @SerializedName("percentage")
    private Double percentage = null;

    public void setPercentage(Double percentage) {
        this.percentage= percentage;
    }
    
    /**
    * Get percentage
    * @return percentage
    **/
    @ApiModelProperty(value = "")
    public Double getPercentage() {
        return percentage;
    }
    
  
    /**
     * An Integer taken from the body; nothing in this class compares it with anything else.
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonQuizResultsSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  percentage: ").append(percentage).append("\n");
        sb.append("  status: ").append(status).append("\n");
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
    LessonQuizResultsSuccess lessonQuizResultsSuccess = (LessonQuizResultsSuccess) o;
    // All three fields must match, with two nulls counting as a match.
    return (this.complete == null ? lessonQuizResultsSuccess.complete == null : this.complete.equals(lessonQuizResultsSuccess.complete)) &&
        (this.percentage == null ? lessonQuizResultsSuccess.percentage == null : this.percentage.equals(lessonQuizResultsSuccess.percentage)) &&
        (this.status == null ? lessonQuizResultsSuccess.status == null : this.status.equals(lessonQuizResultsSuccess.status));
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false. With only complete = true set, the
    // first step yields 17 * 31 + 1231 = 1758.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.percentage == null ? 0: this.percentage.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
