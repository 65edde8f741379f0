/*
 * Carries the message of a reply where no surgery matched, read from the JSON key "message";
 * equality and hashing go by that text alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Reply when no surgery matches.
 */
@ApiModel(description = "")
public class SurgeryNotFound {

  @SerializedName("message")
  private String message = null;

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SurgeryNotFound that = (SurgeryNotFound) o;
    return (this.message == null ? that.message == null : this.message.equals(that.message));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null message adds 0, so an object with no message hashes to 31*17 = 527.
    result = 31 * result + (message == null ? 0: message.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SurgeryNotFound {\n");

    // A null message is printed as the word null, since StringBuilder appends null references that
    // way.
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
