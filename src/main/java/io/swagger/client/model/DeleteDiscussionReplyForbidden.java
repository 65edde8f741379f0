/*
 * An error payload with three boxed fields, error, message and status, which Gson fills from keys
 * of the same names. Any missing key stays null. Two payloads are equal only when every field
 * matches, where both sides being null counts as a match.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DeleteDiscussionReplyForbidden {
  
    @SerializedName("error")
    private Boolean error = null;

    /**
     * Setters store the value unchecked, including null.
     */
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
    
  
    /**
     * Null when the JSON had no status key; nothing here validates the number.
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
        sb.append("class DeleteDiscussionReplyForbidden {\n");
        
        // Each field goes on its own indented line, with unset fields printed as null.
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
    // Requires the exact same class, so subclass instances are never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteDiscussionReplyForbidden deleteDiscussionReplyForbidden = (DeleteDiscussionReplyForbidden) o;
    // Fields are compared in declaration order; the first mismatch ends the check.
    return (this.error == null ? deleteDiscussionReplyForbidden.error == null : this.error.equals(deleteDiscussionReplyForbidden.error)) &&
        (this.message == null ? deleteDiscussionReplyForbidden.message == null : this.message.equals(deleteDiscussionReplyForbidden.message)) &&
        (this.status == null ? deleteDiscussionReplyForbidden.status == null : this.status.equals(deleteDiscussionReplyForbidden.status));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Boolean false hashes to 1237. With error false, message null and status 3, the hash goes
    // 1764, then 54684, then 1695207.
    hashCode = 31 * hashCode + (this.error == null ? 0: this.error.hashCode());
    hashCode = 31 * hashCode + (this.message == null ? 0: this.message.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }
}
