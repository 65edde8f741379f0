/*
 * Models the author of a reply: id, display name, avatar, diabetes type, three Boolean flags and a
 * nested profile, each filled by Gson from its snake_case key. Unlike the question author class it
 * carries isAdmin, isChampion and isComplete but no country. Fields stay null until set, and
 * toString, equals and hashCode read all eight in declaration order, recursing into profile.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccessDataUser {
  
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
    
  
    /**
     * The display name is stored as received; no method trims it or checks it for emptiness.
     */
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
    
  
    /**
     * Null when "is_admin" is absent, so a test such as if (getIsAdmin()) throws
     * NullPointerException; Boolean.TRUE.equals(getIsAdmin()) treats null as false.
     */
    @SerializedName("is_admin")
    private Boolean isAdmin = null;

    /**
     * Gson reads and writes the annotated field directly, so renaming this setter or its getter
     * does not change the JSON mapping.
     */
    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin= isAdmin;
    }
    
    /**
    * Get isAdmin
    * @return isAdmin
    **/
    @ApiModelProperty(value = "")
    public Boolean getIsAdmin() {
        return isAdmin;
    }
    
  
    /**
     * isChampion and isComplete follow the same rule: three states, true, false and null.
     */
    @SerializedName("is_champion")
    private Boolean isChampion = null;

    public void setIsChampion(Boolean isChampion) {
        this.isChampion= isChampion;
    }
    
    /**
    * Get isChampion
    * @return isChampion
    **/
    @ApiModelProperty(value = "")
    public Boolean getIsChampion() {
        return isChampion;
    }
    
  
    @SerializedName("is_complete")
    private Boolean isComplete = null;

    public void setIsComplete(Boolean isComplete) {
        this.isComplete= isComplete;
    }
    
    /**
    * Get isComplete
    * @return isComplete
    **/
    @ApiModelProperty(value = "")
    public Boolean getIsComplete() {
        return isComplete;
    }
    
  
    @SerializedName("profile")
    private GetDiscussionThreadByIDSuccessDataUserProfile profile = null;

    /**
     * Stores the caller's profile without copying; later edits to it change this object's
     * equality.
     */
    public void setProfile(GetDiscussionThreadByIDSuccessDataUserProfile profile) {
        this.profile= profile;
    }
    
    /**
    * Get profile
    * @return profile
    **/
    @ApiModelProperty(value = "")
    public GetDiscussionThreadByIDSuccessDataUserProfile getProfile() {
        return profile;
    }
    

    @Override
    public String toString()  {
        // The profile line embeds the nested profile's multi-line block, or null when unset.
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionThreadByIDSuccessDataUser {\n");
        
        sb.append("  userId: ").append(userId).append("\n");
        sb.append("  displayName: ").append(displayName).append("\n");
        sb.append("  avatar: ").append(avatar).append("\n");
        sb.append("  diabetesType: ").append(diabetesType).append("\n");
        sb.append("  isAdmin: ").append(isAdmin).append("\n");
        sb.append("  isChampion: ").append(isChampion).append("\n");
        sb.append("  isComplete: ").append(isComplete).append("\n");
        sb.append("  profile: ").append(profile).append("\n");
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
    GetDiscussionThreadByIDSuccessDataUser getDiscussionThreadByIDSuccessDataUser = (GetDiscussionThreadByIDSuccessDataUser) o;
    // Boolean flags match only when both are null or both hold the same value, so null never
    // equals false.
    return (this.userId == null ? getDiscussionThreadByIDSuccessDataUser.userId == null : this.userId.equals(getDiscussionThreadByIDSuccessDataUser.userId)) &&
        (this.displayName == null ? getDiscussionThreadByIDSuccessDataUser.displayName == null : this.displayName.equals(getDiscussionThreadByIDSuccessDataUser.displayName)) &&
        (this.avatar == null ? getDiscussionThreadByIDSuccessDataUser.avatar == null : this.avatar.equals(getDiscussionThreadByIDSuccessDataUser.avatar)) &&
        (this.diabetesType == null ? getDiscussionThreadByIDSuccessDataUser.diabetesType == null : this.diabetesType.equals(getDiscussionThreadByIDSuccessDataUser.diabetesType)) &&
        (this.isAdmin == null ? getDiscussionThreadByIDSuccessDataUser.isAdmin == null : this.isAdmin.equals(getDiscussionThreadByIDSuccessDataUser.isAdmin)) &&
        (this.isChampion == null ? getDiscussionThreadByIDSuccessDataUser.isChampion == null : this.isChampion.equals(getDiscussionThreadByIDSuccessDataUser.isChampion)) &&
        (this.isComplete == null ? getDiscussionThreadByIDSuccessDataUser.isComplete == null : this.isComplete.equals(getDiscussionThreadByIDSuccessDataUser.isComplete)) &&
        (this.profile == null ? getDiscussionThreadByIDSuccessDataUser.profile == null : this.profile.equals(getDiscussionThreadByIDSuccessDataUser.profile));
  }

  @Override
  public int hashCode() {
    // Example: with only isAdmin true, four null fields give 17*31^4 = 15699857, then
    // 15699857*31+1231 = 486696798, and the next multiplication by 31 already overflows and wraps.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.userId == null ? 0: this.userId.hashCode());
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    hashCode = 31 * hashCode + (this.avatar == null ? 0: this.avatar.hashCode());
    hashCode = 31 * hashCode + (this.diabetesType == null ? 0: this.diabetesType.hashCode());
    hashCode = 31 * hashCode + (this.isAdmin == null ? 0: this.isAdmin.hashCode());
    hashCode = 31 * hashCode + (this.isChampion == null ? 0: this.isChampion.hashCode());
    hashCode = 31 * hashCode + (this.isComplete == null ? 0: this.isComplete.hashCode());
    hashCode = 31 * hashCode + (this.profile == null ? 0: this.profile.hashCode());
    return hashCode;
  }
}
