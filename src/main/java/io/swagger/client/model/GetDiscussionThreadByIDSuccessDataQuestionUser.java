/*
 * Models the author of a thread's question as a Gson-filled bean with two nested objects, a
 * profile and a country, each of its own class. Fields start null and change only through Gson or
 * the setters; no method checks or derives a value. toString, equals and hashCode walk the six
 * fields in declaration order and delegate to the nested objects for profile and country, so their
 * results shift whenever a nested object is mutated.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccessDataQuestionUser {
  
    /**
     * Boxed, so a missing "user_id" key leaves null rather than 0.
     */
    @SerializedName("user_id")
    private Integer userId = null;

    public void setUserId(Integer userId) {
        this.userId= userId;
    }
    
    /**
    * Get userId
    * @return userId
    **/
    @ApiModelProperty(value = "")
    public Integer getUserId() {
        return userId;
    }
    
  
    @SerializedName("display_name")
    private String displayName = null;

    public void setDisplayName(String displayName) {
        this.displayName= displayName;
    }
    
    /**
    * Get displayName
    * @return displayName
    **/
    @ApiModelProperty(value = "")
    public String getDisplayName() {
        return displayName;
    }
    
  
    /**
     * The avatar text is stored as received and is neither checked nor resolved here.
     */
    @SerializedName("avatar")
    private String avatar = null;

    public void setAvatar(String avatar) {
        this.avatar= avatar;
    }
    
    /**
    * Get avatar
    * @return avatar
    **/
    @ApiModelProperty(value = "")
    public String getAvatar() {
        return avatar;
    }
    
  
    /**
     * Free text from the "diabetes_type" key; no set of allowed values is enforced.
     */
    @SerializedName("diabetes_type")
    private String diabetesType = null;

    public void setDiabetesType(String diabetesType) {
        this.diabetesType= diabetesType;
    }
    
    /**
    * Get diabetesType
    * @return diabetesType
    **/
    @ApiModelProperty(value = "")
    public String getDiabetesType() {
        return diabetesType;
    }
    
  
    @SerializedName("profile")
    private GetDiscussionThreadByIDSuccessDataQuestionUserProfile profile = null;

    /**
     * Keeps the caller's instance without copying, so later edits to it change this object's
     * equality and hash.
     */
    public void setProfile(GetDiscussionThreadByIDSuccessDataQuestionUserProfile profile) {
        this.profile= profile;
    }
    
    /**
    * Get profile
    * @return profile
    **/
    @ApiModelProperty(value = "")
    public GetDiscussionThreadByIDSuccessDataQuestionUserProfile getProfile() {
        return profile;
    }
    
  
    @SerializedName("country")
    private GetDiscussionThreadByIDSuccessDataQuestionUserCountry country = null;

    public void setCountry(GetDiscussionThreadByIDSuccessDataQuestionUserCountry country) {
        this.country= country;
    }
    
    /**
    * Get country
    * @return country
    **/
    @ApiModelProperty(value = "")
    public GetDiscussionThreadByIDSuccessDataQuestionUserCountry getCountry() {
        return country;
    }
    

    @Override
    public String toString()  {
        // The profile and country lines embed those objects' own "class ... {" blocks, or the text
        // null when unset.
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionThreadByIDSuccessDataQuestionUser {\n");
        
        sb.append("  userId: ").append(userId).append("\n");
        sb.append("  displayName: ").append(displayName).append("\n");
        sb.append("  avatar: ").append(avatar).append("\n");
        sb.append("  diabetesType: ").append(diabetesType).append("\n");
        sb.append("  profile: ").append(profile).append("\n");
        sb.append("  country: ").append(country).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetDiscussionThreadByIDSuccessDataQuestionUser getDiscussionThreadByIDSuccessDataQuestionUser = (GetDiscussionThreadByIDSuccessDataQuestionUser) o;
    // A null field matches only a null field; profile and country are compared through their own
    // equals, field by field.
    return (this.userId == null ? getDiscussionThreadByIDSuccessDataQuestionUser.userId == null : this.userId.equals(getDiscussionThreadByIDSuccessDataQuestionUser.userId)) &&
        (this.displayName == null ? getDiscussionThreadByIDSuccessDataQuestionUser.displayName == null : this.displayName.equals(getDiscussionThreadByIDSuccessDataQuestionUser.displayName)) &&
        (this.avatar == null ? getDiscussionThreadByIDSuccessDataQuestionUser.avatar == null : this.avatar.equals(getDiscussionThreadByIDSuccessDataQuestionUser.avatar)) &&
        (this.diabetesType == null ? getDiscussionThreadByIDSuccessDataQuestionUser.diabetesType == null : this.diabetesType.equals(getDiscussionThreadByIDSuccessDataQuestionUser.diabetesType)) &&
        (this.profile == null ? getDiscussionThreadByIDSuccessDataQuestionUser.profile == null : this.profile.equals(getDiscussionThreadByIDSuccessDataQuestionUser.profile)) &&
        (this.country == null ? getDiscussionThreadByIDSuccessDataQuestionUser.country == null : this.country.equals(getDiscussionThreadByIDSuccessDataQuestionUser.country));
  }

  @Override
  public int hashCode() {
    // Example: with only userId set to 7, the first step gives 17*31+7 = 534, then each of the
    // five remaining null fields multiplies by 31 and adds 0, wrapping on overflow.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.userId == null ? 0: this.userId.hashCode());
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    hashCode = 31 * hashCode + (this.avatar == null ? 0: this.avatar.hashCode());
    hashCode = 31 * hashCode + (this.diabetesType == null ? 0: this.diabetesType.hashCode());
    hashCode = 31 * hashCode + (this.profile == null ? 0: this.profile.hashCode());
    hashCode = 31 * hashCode + (this.country == null ? 0: this.country.hashCode());
    return hashCode;
  }
}
