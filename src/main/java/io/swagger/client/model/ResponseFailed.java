/*
 * Models an error-style response body with the Gson keys error, message and sub_message, each null
 * until JSON or a setter supplies it. equals, hashCode and toString each read the three fields in
 * the same order, treating null as a distinct value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class ResponseFailed   {
  
  /**
   * Boolean wrapper rather than boolean, so a body without an error key leaves null, which stays
   * distinct from false.
   */
  @SerializedName("error")
  private Boolean error = null;
  @SerializedName("message")
  private String message = null;
  /**
   * The JSON key sub_message maps to the camelCase field subMessage; editing the annotation value
   * changes which key is read.
   */
  @SerializedName("sub_message")
  private String subMessage = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseFailed responseFailed = (ResponseFailed) o;
    // All three fields must match; two instances with every field null are equal.
    return (this.error == null ? responseFailed.error == null : this.error.equals(responseFailed.error)) &&
        (this.message == null ? responseFailed.message == null : this.message.equals(responseFailed.message)) &&
        (this.subMessage == null ? responseFailed.subMessage == null : this.subMessage.equals(responseFailed.subMessage));
  }

   /**
   * Get error
   * @return error
  **/
  @ApiModelProperty(value = "")
  public Boolean getError() {
    return error;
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
   * Get subMessage
   * @return subMessage
  **/
  @ApiModelProperty(value = "")
  public String getSubMessage() {
    return subMessage;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Boolean.hashCode gives 1231 for true and 1237 for false; e.g. error true with both messages
    // null: 17*31+1231 = 1758, 1758*31 = 54498, 54498*31 = 1689438.
    result = 31 * result + (error == null ? 0: error.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    result = 31 * result + (subMessage == null ? 0: subMessage.hashCode());
    return result;
  }

  public void setError(Boolean error) {
    this.error = error;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setSubMessage(String subMessage) {
    this.subMessage = subMessage;
  }

  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseFailed {\n");
    
    sb.append("  error: ").append(error).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  subMessage: ").append(subMessage).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
