/*
 * Holds one notification as Gson maps it: an id, type and typeableText strings, a routesTo string,
 * firstname, surname and profileLarge strings, and two date strings. The setters and getters store
 * and return the values unchanged, with no parsing of dates or routes. equals, hashCode and
 * toString each go over the nine fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One in-app notification. Dates are date-time text; dateSeen is null until seen.
 */
@ApiModel(description = "")
public class NotificationModel {

  /**
   * Boxed Integer, so a notification read without notification_id reports null here rather than 0.
   */
  @SerializedName("notification_id")
  private Integer notificationId = null;
  @SerializedName("type")
  private String type = null;
  @SerializedName("typeable_text")
  private String typeableText = null;
  /**
   * Kept as the raw routes_to string; nothing in this class checks or resolves it.
   */
  @SerializedName("routes_to")
  private String routesTo = null;
  @SerializedName("firstname")
  private String firstname = null;
  @SerializedName("surname")
  private String surname = null;
  @SerializedName("profile_large")
  private String profileLarge = null;
  @SerializedName("date_created")
  private String dateCreated = null;
  /**
   * Compared and hashed like every other field, so setting this changes both equals and hashCode;
   * an instance already stored in a HashSet or used as a HashMap key then sits under its old hash.
   */
  @SerializedName("date_seen")
  private String dateSeen = null;

  @ApiModelProperty(value = "")
  public Integer getNotificationId() {
    return notificationId;
  }

  public void setNotificationId(Integer notificationId) {
    this.notificationId = notificationId;
  }

  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @ApiModelProperty(value = "")
  public String getTypeableText() {
    return typeableText;
  }

  public void setTypeableText(String typeableText) {
    this.typeableText = typeableText;
  }

  @ApiModelProperty(value = "")
  public String getRoutesTo() {
    return routesTo;
  }

  public void setRoutesTo(String routesTo) {
    this.routesTo = routesTo;
  }

  @ApiModelProperty(value = "")
  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  @ApiModelProperty(value = "")
  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  @ApiModelProperty(value = "")
  public String getProfileLarge() {
    return profileLarge;
  }

  public void setProfileLarge(String profileLarge) {
    this.profileLarge = profileLarge;
  }

  @ApiModelProperty(value = "")
  public String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  @ApiModelProperty(value = "")
  public String getDateSeen() {
    return dateSeen;
  }

  public void setDateSeen(String dateSeen) {
    this.dateSeen = dateSeen;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Checks identity first as a shortcut, then the exact class, which rejects null and
    // subclasses, then all nine fields null-safely; the && chain stops at the first field that
    // differs.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificationModel that = (NotificationModel) o;
    return (this.notificationId == null ? that.notificationId == null : this.notificationId.equals(that.notificationId)) &&
        (this.type == null ? that.type == null : this.type.equals(that.type)) &&
        (this.typeableText == null ? that.typeableText == null : this.typeableText.equals(that.typeableText)) &&
        (this.routesTo == null ? that.routesTo == null : this.routesTo.equals(that.routesTo)) &&
        (this.firstname == null ? that.firstname == null : this.firstname.equals(that.firstname)) &&
        (this.surname == null ? that.surname == null : this.surname.equals(that.surname)) &&
        (this.profileLarge == null ? that.profileLarge == null : this.profileLarge.equals(that.profileLarge)) &&
        (this.dateCreated == null ? that.dateCreated == null : this.dateCreated.equals(that.dateCreated)) &&
        (this.dateSeen == null ? that.dateSeen == null : this.dateSeen.equals(that.dateSeen));
  }

  @Override
  public int hashCode() {
    // Folds the nine fields into a start value of 17 with multiplier 31, null fields adding 0, and
    // the int arithmetic wraps around silently.
    int result = 17;
    result = 31 * result + (notificationId == null ? 0: notificationId.hashCode());
    result = 31 * result + (type == null ? 0: type.hashCode());
    result = 31 * result + (typeableText == null ? 0: typeableText.hashCode());
    result = 31 * result + (routesTo == null ? 0: routesTo.hashCode());
    result = 31 * result + (firstname == null ? 0: firstname.hashCode());
    result = 31 * result + (surname == null ? 0: surname.hashCode());
    result = 31 * result + (profileLarge == null ? 0: profileLarge.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (dateSeen == null ? 0: dateSeen.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Prints one line per field and the text null for unset ones, e.g. "  dateSeen: null" when
    // that field is empty.
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificationModel {\n");

    sb.append("  notificationId: ").append(notificationId).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  typeableText: ").append(typeableText).append("\n");
    sb.append("  routesTo: ").append(routesTo).append("\n");
    sb.append("  firstname: ").append(firstname).append("\n");
    sb.append("  surname: ").append(surname).append("\n");
    sb.append("  profileLarge: ").append(profileLarge).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  dateSeen: ").append(dateSeen).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
