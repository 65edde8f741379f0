/*
 * Models a success-style response body with the Gson keys error, message and status, each null
 * until JSON or a setter supplies it. The error accessors are spelled geterror and seterror, so
 * callers must use those exact names, while the JSON binding goes through the field annotation
 * alone. equals, hashCode and toString read error, message and status in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ResponseSuccess   {
  
  @SerializedName("error")
  private Boolean error = null;
  @SerializedName("message")
  private String message = null;
  @SerializedName("status")
  private String status = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseSuccess responseSuccess = (ResponseSuccess) o;
    // Null-safe comparison of all three fields; every field null on both sides counts as equal.
    return (this.error == null ? responseSuccess.error == null : this.error.equals(responseSuccess.error)) &&
        (this.message == null ? responseSuccess.message == null : this.message.equals(responseSuccess.message)) &&
        (this.status == null ? responseSuccess.status == null : this.status.equals(responseSuccess.status));
  }

   /**
   * Get message
   * @return message
  **/
  @ApiModelProperty
  public String getMessage() {
    return message;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty
  public String getStatus() {
    return status;
  }

   /**
   * Get error
   * @return error
  **/
  @ApiModelProperty
  public Boolean geterror() {
    // Returns the Boolean wrapper, which may be null; unboxing it into a boolean without a check
    // throws NullPointerException.
    return error;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Example: error false with message and status null gives 17*31+1237 = 1764, 1764*31 = 54684,
    // 54684*31 = 1695204.
    result = 31 * result + (error == null ? 0: error.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    result = 31 * result + (status == null ? 0: status.hashCode());
    return result;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void seterror(Boolean error) {
    this.error = error;
  }

  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseSuccess {\n");
    
    // Printed in field order, so the error value comes first even though its getter is declared
    // last.
    sb.append("  error: ").append(error).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
