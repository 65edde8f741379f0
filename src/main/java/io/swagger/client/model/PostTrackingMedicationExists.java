/*
 * Pairs an error flag with a message string read from the error and message keys, with the usual
 * equals, hashCode and toString over both.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Failure reply to adding a medication the user already has. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class PostTrackingMedicationExists   {
  
  /**
   * A boxed Boolean is null when the key is absent, so a caller testing it as if (getError())
   * throws NullPointerException in that case.
   */
  @SerializedName("error")
  private Boolean error = null;
  
  @SerializedName("message")
  private String message = null;
  
  @ApiModelProperty(value = "")
  public Boolean getError() {
    return error;
  }
  public void setError(Boolean error) {
    this.error = error;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    PostTrackingMedicationExists postTrackingMedicationExists = (PostTrackingMedicationExists) o;
    // Both the flag and the text must match, and null matches only null.
    return (this.error == null ? postTrackingMedicationExists.error == null : this.error.equals(postTrackingMedicationExists.error)) &&
        (this.message == null ? postTrackingMedicationExists.message == null : this.message.equals(postTrackingMedicationExists.message));
  }

  @Override
  public int hashCode() {
    // Example: error true and message null give 17 * 31 + 1231 = 1758, then 1758 * 31 + 0 = 54498.
    int result = 17;
    result = 31 * result + (error == null ? 0: error.hashCode());
    result = 31 * result + (message == null ? 0: message.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostTrackingMedicationExists {\n");
    
    sb.append("  error: ").append(error).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
