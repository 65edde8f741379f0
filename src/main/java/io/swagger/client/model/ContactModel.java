/*
 * Carries a message and a platform string that Gson maps to the keys message and platform. It adds
 * null-safe value equality over both fields, a matching hash and a multi-line text dump.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A contact enquiry or feedback message.
 */
@ApiModel(description = "")
public class ContactModel {

  @SerializedName("message")
  private String message = null;
  @SerializedName("platform")
  private String platform = null;

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class matching keeps subclass instances unequal and equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactModel that = (ContactModel) o;
    return (this.message == null ? that.message == null : this.message.equals(that.message)) &&
        (this.platform == null ? that.platform == null : this.platform.equals(that.platform));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // For example, message "hi" with platform null gives 31 * 17 + 3329 = 3856, then 31 * 3856 + 0
    // = 119536.
    result = 31 * result + (message == null ? 0: message.hashCode());
    result = 31 * result + (platform == null ? 0: platform.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContactModel {\n");

    sb.append("  message: ").append(message).append("\n");
    sb.append("  platform: ").append(platform).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
