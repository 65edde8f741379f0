/*
 * Holds the user attached to a reply, the type of LifePostCommentsSuccessReplies.user, as mutable
 * data that Gson fills from the JSON keys named in each @SerializedName. Every field starts null,
 * so an absent key reads as null. Getters and setters pass values through with no checks.
 * toString, equals and hashCode cover the same ten fields, and the nested country object is
 * handled through its own methods. Its fields match LifePostCommentsSuccessUser except that it has
 * no displayName.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostCommentsSuccessUser1 {
  
  /**
   * Gson matches the user_id key, not the field name, so the string must stay as the payload
   * spells it.
   */
  @SerializedName("user_id")
  private Integer userId = null;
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
   * isAdmin, isChampion and isComplete are boxed Booleans and read as null when their keys are
   * missing. Test for null before unboxing.
   */
  @SerializedName("is_admin")
  private Boolean isAdmin = null;
  @SerializedName("is_champion")
  private Boolean isChampion = null;
  @SerializedName("is_complete")
  private Boolean isComplete = null;
  /**
   * The country object is held by reference and shared with whoever supplied it.
   */
  @SerializedName("country")
  private GetDiscussionThreadByIDSuccessDataQuestionUserCountry country = null;

  
  /**
   * Getters hand back the stored value or reference unchanged, null included.
   */
  @ApiModelProperty(value = "")
  public GetDiscussionThreadByIDSuccessDataQuestionUserCountry getCountry() {
    return country;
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
   * Setters overwrite the field directly, with no validation or copying, and accept null.
   */
  public void setCountry(GetDiscussionThreadByIDSuccessDataQuestionUserCountry country) {
    this.country = country;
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
    // Null fields print as null, and country prints through its own toString.
    return "class LifePostCommentsSuccessUser1 {\n" +
           "  userId: " + userId + "\n" +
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
    // Comparing getClass rather than using instanceof means only exact
    // LifePostCommentsSuccessUser1 instances can be equal. Even a LifePostCommentsSuccessUser with
    // the same values is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LifePostCommentsSuccessUser1 lifePostCommentsSuccessUser1 = (LifePostCommentsSuccessUser1) o;
    // Each pair matches when both sides are null or equal. country relies on its own type's
    // equals, and the chain stops at the first mismatch.
    return (this.userId == null ? lifePostCommentsSuccessUser1.userId == null : this.userId.equals(lifePostCommentsSuccessUser1.userId)) &&
        (this.firstname == null ? lifePostCommentsSuccessUser1.firstname == null : this.firstname.equals(lifePostCommentsSuccessUser1.firstname)) &&
        (this.surname == null ? lifePostCommentsSuccessUser1.surname == null : this.surname.equals(lifePostCommentsSuccessUser1.surname)) &&
        (this.profileLarge == null ? lifePostCommentsSuccessUser1.profileLarge == null : this.profileLarge.equals(lifePostCommentsSuccessUser1.profileLarge)) &&
        (this.profileThumb == null ? lifePostCommentsSuccessUser1.profileThumb == null : this.profileThumb.equals(lifePostCommentsSuccessUser1.profileThumb)) &&
        (this.profileUrl == null ? lifePostCommentsSuccessUser1.profileUrl == null : this.profileUrl.equals(lifePostCommentsSuccessUser1.profileUrl)) &&
        (this.isAdmin == null ? lifePostCommentsSuccessUser1.isAdmin == null : this.isAdmin.equals(lifePostCommentsSuccessUser1.isAdmin)) &&
        (this.isChampion == null ? lifePostCommentsSuccessUser1.isChampion == null : this.isChampion.equals(lifePostCommentsSuccessUser1.isChampion)) &&
        (this.isComplete == null ? lifePostCommentsSuccessUser1.isComplete == null : this.isComplete.equals(lifePostCommentsSuccessUser1.isComplete)) &&
        (this.country == null ? lifePostCommentsSuccessUser1.country == null : this.country.equals(lifePostCommentsSuccessUser1.country));
  }

  @Override
  public int hashCode() {
    // Each step computes result = 31 * result + hash, with 0 for null. With only firstname set to
    // "A": userId gives 31 * 17 + 0 = 527, then 31 * 527 + 65 = 16402, and each remaining null
    // field multiplies by 31, wrapping on overflow.
    int result = 17;
    result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());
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
