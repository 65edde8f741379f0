/*
 * Pairs a message text with an updated flag, both filled by Gson from the JSON keys message and
 * updated. equals, hashCode and toString cover both fields in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Status line the server attaches to an activity entry. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class StatusUpdateModel   {
  
  /**
   * Any string or null is accepted; nothing checks its content.
   */
  @SerializedName("message")
  private String message = null;
  
  @SerializedName("updated")
  private Boolean updated = null;
  
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  @ApiModelProperty(value = "")
  public Boolean getUpdated() {
    return updated;
  }
  public void setUpdated(Boolean updated) {
    this.updated = updated;
  }


  /**
   * Each field matches when both sides are null or both hold equal values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    StatusUpdateModel statusUpdateModel = (StatusUpdateModel) o;
    return (this.message == null ? statusUpdateModel.message == null : this.message.equals(statusUpdateModel.message)) &&
        (this.updated == null ? statusUpdateModel.updated == null : this.updated.equals(statusUpdateModel.updated));
  }

  /**
   * Worked example: message null and updated true give 17*31=527, then 527*31+1231=17568.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (message == null ? 0: message.hashCode());
    result = 31 * result + (updated == null ? 0: updated.hashCode());
    return result;
  }

  /**
   * A missing message or flag prints as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatusUpdateModel {\n");
    
    sb.append("  message: ").append(message).append("\n");
    sb.append("  updated: ").append(updated).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
