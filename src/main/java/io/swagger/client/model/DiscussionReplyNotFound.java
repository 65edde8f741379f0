/*
 * Holds three nullable values that Gson maps from the keys error, message and status: a Boolean
 * flag, a text message and an integer. It only stores what it is given, with no checks. toString,
 * equals and hashCode each read the three fields in the same order, and equals requires the exact
 * same class.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyNotFound {
  
    /**
     * error is a Boolean object that is null until set, so unboxing it without a null check throws
     * NullPointerException.
     */
    @SerializedName("error")
    private Boolean error = null;

    public void setError(Boolean error) {
        this.error= error;
    }
    
    /**
    * Get error
    * @return error
    **/
    @ApiModelProperty(value = "")
    public Boolean getError() {
        return error;
    }
    
  
    @SerializedName("message")
    private String message = null;

    public void setMessage(String message) {
        this.message= message;
    }
    
    /**
    * Get message
    * @return message
    **/
    @ApiModelProperty(value = "")
    public String getMessage() {
        return message;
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
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionReplyNotFound {\n");
        
        sb.append("  error: ").append(error).append("\n");
        sb.append("  message: ").append(message).append("\n");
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
    DiscussionReplyNotFound discussionReplyNotFound = (DiscussionReplyNotFound) o;
    // Messages are compared with String.equals, so equality is exact and case-sensitive, and a
    // null message matches only null.
    return (this.error == null ? discussionReplyNotFound.error == null : this.error.equals(discussionReplyNotFound.error)) &&
        (this.message == null ? discussionReplyNotFound.message == null : this.message.equals(discussionReplyNotFound.message)) &&
        (this.status == null ? discussionReplyNotFound.status == null : this.status.equals(discussionReplyNotFound.status));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.error == null ? 0: this.error.hashCode());
    hashCode = 31 * hashCode + (this.message == null ? 0: this.message.hashCode());
    // For error true, message null and status 7: 31*17+1231 = 1758, then 31*1758+0 = 54498, then
    // 31*54498+7 = 1689445.
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
