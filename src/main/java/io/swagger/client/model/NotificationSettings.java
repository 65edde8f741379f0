/*
 * Two nullable Boolean switches mapped from the answer and follow keys, both used by equals,
 * hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Which events send the user a notification. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class NotificationSettings   {
  
  /**
   * A boxed Boolean has three states: true, false, or null when the key was absent.
   */
  @SerializedName("answer")
  private Boolean answer = null;
  
  @SerializedName("follow")
  private Boolean follow = null;
  
  @ApiModelProperty(value = "")
  public Boolean getAnswer() {
    return answer;
  }
  public void setAnswer(Boolean answer) {
    this.answer = answer;
  }

  @ApiModelProperty(value = "")
  public Boolean getFollow() {
    return follow;
  }
  public void setFollow(Boolean follow) {
    this.follow = follow;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    NotificationSettings notificationSettings = (NotificationSettings) o;
    return (this.answer == null ? notificationSettings.answer == null : this.answer.equals(notificationSettings.answer)) &&
        (this.follow == null ? notificationSettings.follow == null : this.follow.equals(notificationSettings.follow));
  }

  @Override
  public int hashCode() {
    // Example: answer true and follow false give 17 * 31 + 1231 = 1758, then 1758 * 31 + 1237 =
    // 55735, since Boolean hashes true as 1231 and false as 1237.
    int result = 17;
    result = 31 * result + (answer == null ? 0: answer.hashCode());
    result = 31 * result + (follow == null ? 0: follow.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificationSettings {\n");
    
    sb.append("  answer: ").append(answer).append("\n");
    sb.append("  follow: ").append(follow).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
