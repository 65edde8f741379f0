/*
 * Holds a user record as mutable data that Gson fills from the JSON keys given in each
 * @SerializedName; every field starts null, so an absent key reads back as null. Getters and
 * setters pass values straight through with no checks. toString, equals and hashCode each cover
 * the same eleven fields, and the nested country object is printed, compared and hashed through
 * its own methods. Its fields match LifePostCommentsSuccessUser1 plus displayName, but because
 * equals compares classes, an instance of one never equals an instance of the other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostCommentsSuccessUser {
  
  /**
   * The JSON key string, not the Java field name, has to match the payload for Gson to fill
   * userId.
   */
  @SerializedName("user_id")
  private Integer userId = null;
  @SerializedName("display_name")
  private String displayName = null;
  @SerializedName("firstname")
  private String firstname = null;
  @SerializedName("surname")
  private String surname = null;
  @SerializedName("profile_large")
  private String profileLarge = null;
  @SerializedName("profile_thumb")
  private String profileThumb = null;
  @SerializedName("profile_url")
  private String profileUrl = null;
  /**
   * The three flags are boxed Booleans, so each can be true, false or null when its key is
   * missing. Unboxing null throws NullPointerException.
   */
  @SerializedName("is_admin")
  private Boolean isAdmin = null;
  @SerializedName("is_champion")
  private Boolean isChampion = null;
  @SerializedName("is_complete")
  private Boolean isComplete = null;
  /**
   * country holds a nested model object by reference, so changes made through it are seen by
   * anyone else holding the same object.
   */
  @SerializedName("country")
  private GetDiscussionThreadByIDSuccessDataQuestionUserCountry country = null;

  
  /**
   * Getters return the stored reference unchanged, including null. For country, the caller
   * receives the same object this user holds.
   */
  @ApiModelProperty(value = "")
  public GetDiscussionThreadByIDSuccessDataQuestionUserCountry getCountry() {
    return country;
  }

  
  @ApiModelProperty(value = "")
  public String getDisplayName() {
    return displayName;
  }

  
  @ApiModelProperty(value = "")
  public String getFirstname() {
    return firstname;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getIsAdmin() {
    return isAdmin;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getIsChampion() {
    return isChampion;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getIsComplete() {
    return isComplete;
  }

  
  @ApiModelProperty(value = "")
  public String getProfileLarge() {
    return profileLarge;
  }

  
  @ApiModelProperty(value = "")
  public String getProfileThumb() {
    return profileThumb;
  }

  
  @ApiModelProperty(value = "")
  public String getProfileUrl() {
    return profileUrl;
  }

  
  @ApiModelProperty(value = "")
  public String getSurname() {
    return surname;
  }

  
  @ApiModelProperty(value = "")
  public Integer getUserId() {
    return userId;
  }

  
  /**
   * Setters accept any value, null included, and replace the field with no validation or copying.
   */
  public void setCountry(GetDiscussionThreadByIDSuccessDataQuestionUserCountry country) {
    this.country = country;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public void setIsAdmin(Boolean isAdmin) {
    this.isAdmin = isAdmin;
  }

  public void setIsChampion(Boolean isChampion) {
    this.isChampion = isChampion;
  }

  public void setIsComplete(Boolean isComplete) {
    this.isComplete = isComplete;
  }

  public void setProfileLarge(String profileLarge) {
    this.profileLarge = profileLarge;
  }

  public void setProfileThumb(String profileThumb) {
    this.profileThumb = profileThumb;
  }

  public void setProfileUrl(String profileUrl) {
    this.profileUrl = profileUrl;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  @Override
  public String toString()  {
    // Null fields print as the text null. country is inserted through its own toString.
    return "class LifePostCommentsSuccessUser {\n" +
           "  userId: " + userId + "\n" +
           "  displayName: " + displayName + "\n" +
           "  firstname: " + firstname + "\n" +
           "  surname: " + surname + "\n" +
           "  profileLarge: " + profileLarge + "\n" +
           "  profileThumb: " + profileThumb + "\n" +
           "  profileUrl: " + profileUrl + "\n" +
           "  isAdmin: " + isAdmin + "\n" +
           "  isChampion: " + isChampion + "\n" +
           "  isComplete: " + isComplete + "\n" +
           "  country: " + country + "\n" +
           
           "}\n";
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Classes must match exactly, so a subclass instance or a LifePostCommentsSuccessUser1 with
    // the same values is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LifePostCommentsSuccessUser lifePostCommentsSuccessUser = (LifePostCommentsSuccessUser) o;
    // equals checks displayName before userId, while hashCode uses the reverse order. The order
    // only decides which mismatch stops the && chain first, since both methods cover the same
    // eleven fields and so stay consistent.
    return (this.displayName == null ? lifePostCommentsSuccessUser.displayName == null : this.displayName.equals(lifePostCommentsSuccessUser.displayName)) &&
        (this.userId == null ? lifePostCommentsSuccessUser.userId == null : this.userId.equals(lifePostCommentsSuccessUser.userId)) &&
        (this.firstname == null ? lifePostCommentsSuccessUser.firstname == null : this.firstname.equals(lifePostCommentsSuccessUser.firstname)) &&
        (this.surname == null ? lifePostCommentsSuccessUser.surname == null : this.surname.equals(lifePostCommentsSuccessUser.surname)) &&
        (this.profileLarge == null ? lifePostCommentsSuccessUser.profileLarge == null : this.profileLarge.equals(lifePostCommentsSuccessUser.profileLarge)) &&
        (this.profileThumb == null ? lifePostCommentsSuccessUser.profileThumb == null : this.profileThumb.equals(lifePostCommentsSuccessUser.profileThumb)) &&
        (this.profileUrl == null ? lifePostCommentsSuccessUser.profileUrl == null : this.profileUrl.equals(lifePostCommentsSuccessUser.profileUrl)) &&
        (this.isAdmin == null ? lifePostCommentsSuccessUser.isAdmin == null : this.isAdmin.equals(lifePostCommentsSuccessUser.isAdmin)) &&
        (this.isChampion == null ? lifePostCommentsSuccessUser.isChampion == null : this.isChampion.equals(lifePostCommentsSuccessUser.isChampion)) &&
        (this.isComplete == null ? lifePostCommentsSuccessUser.isComplete == null : this.isComplete.equals(lifePostCommentsSuccessUser.isComplete)) &&
        (this.country == null ? lifePostCommentsSuccessUser.country == null : this.country.equals(lifePostCommentsSuccessUser.country));
  }

  @Override
  public int hashCode() {
    // Each step computes result = 31 * result + hash, with 0 for null. For a user with only userId
    // 7 set, the first step gives 31 * 17 + 7 = 534, and each later null field just multiplies the
    // total by 31, wrapping on int overflow.
    int result = 17;
    result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());
    result = 31 * result + (this.displayName == null ? 0 : this.displayName.hashCode());
    result = 31 * result + (this.firstname == null ? 0 : this.firstname.hashCode());
    result = 31 * result + (this.surname == null ? 0 : this.surname.hashCode());
    result = 31 * result + (this.profileLarge == null ? 0 : this.profileLarge.hashCode());
    result = 31 * result + (this.profileThumb == null ? 0 : this.profileThumb.hashCode());
    result = 31 * result + (this.profileUrl == null ? 0 : this.profileUrl.hashCode());
    result = 31 * result + (this.isAdmin == null ? 0 : this.isAdmin.hashCode());
    result = 31 * result + (this.isChampion == null ? 0 : this.isChampion.hashCode());
    result = 31 * result + (this.isComplete == null ? 0 : this.isComplete.hashCode());
    result = 31 * result + (this.country == null ? 0 : this.country.hashCode());
    return result;
  }
}
