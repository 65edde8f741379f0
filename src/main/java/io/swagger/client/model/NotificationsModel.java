/*
 * Wraps the list under the notifications key, and the getter and setter pass the list in and out
 * by reference.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One page of notifications.
 */
@ApiModel(description = "")
public class NotificationsModel {

  /**
   * Gson fills this with NotificationModel elements from the JSON array; an absent key leaves
   * null, not an empty list.
   */
  @SerializedName("notifications")
  private List<NotificationModel> notifications = null;

  @ApiModelProperty(value = "")
  public List<NotificationModel> getNotifications() {
    return notifications;
  }

  public void setNotifications(List<NotificationModel> notifications) {
    this.notifications = notifications;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificationsModel that = (NotificationsModel) o;
    // List.equals compares elements in order with NotificationModel.equals, so the same
    // notifications in another order are unequal.
    return (this.notifications == null ? that.notifications == null : this.notifications.equals(that.notifications));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (notifications == null ? 0: notifications.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificationsModel {\n");

    // Prints through List.toString, which embeds each element's own multi-line toString.
    sb.append("  notifications: ").append(notifications).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
