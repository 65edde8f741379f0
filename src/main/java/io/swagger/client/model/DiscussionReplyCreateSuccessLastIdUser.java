/*
 * Holds the user object nested under user in DiscussionReplyCreateSuccessLastId: a numeric id,
 * three strings, and a nested DiscussionReplyCreateSuccessLastIdUserProfile. Gson maps each field
 * by its JSON key. toString, equals and hashCode walk the five fields in the same order and pass
 * the profile to that class's own methods. A change to the profile's fields therefore changes this
 * object's results too.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyCreateSuccessLastIdUser {
  
    /**
     * Maps the user_id key. As a nullable Integer it can be absent, and unboxing a null value to
     * int throws NullPointerException.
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
     * avatar is kept as an unparsed string, and nothing here checks its format.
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
     * diabetes_type is a free string, not an enum. Any value the JSON carries is accepted and
     * compared exactly.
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
    
  
    /**
     * The profile reference is stored and returned as is. This object and any caller holding the
     * reference share the same profile instance.
     */
    @SerializedName("profile")
    private DiscussionReplyCreateSuccessLastIdUserProfile profile = null;

    public void setProfile(DiscussionReplyCreateSuccessLastIdUserProfile profile) {
        this.profile= profile;
    }
    
    /**
    * Get profile
    * @return profile
    **/
    @ApiModelProperty(value = "")
    public DiscussionReplyCreateSuccessLastIdUserProfile getProfile() {
        return profile;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionReplyCreateSuccessLastIdUser {\n");
        
        sb.append("  userId: ").append(userId).append("\n");
        sb.append("  displayName: ").append(displayName).append("\n");
        sb.append("  avatar: ").append(avatar).append("\n");
        sb.append("  diabetesType: ").append(diabetesType).append("\n");
        // The profile's toString output spans several lines and is appended unindented after the
        // profile label.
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
    DiscussionReplyCreateSuccessLastIdUser discussionReplyCreateSuccessLastIdUser = (DiscussionReplyCreateSuccessLastIdUser) o;
    // Two users are equal only when all five fields match, with the profile matched deeply through
    // its own equals. A user whose profile is null never equals one whose profile is set.
    return (this.userId == null ? discussionReplyCreateSuccessLastIdUser.userId == null : this.userId.equals(discussionReplyCreateSuccessLastIdUser.userId)) &&
        (this.displayName == null ? discussionReplyCreateSuccessLastIdUser.displayName == null : this.displayName.equals(discussionReplyCreateSuccessLastIdUser.displayName)) &&
        (this.avatar == null ? discussionReplyCreateSuccessLastIdUser.avatar == null : this.avatar.equals(discussionReplyCreateSuccessLastIdUser.avatar)) &&
        (this.diabetesType == null ? discussionReplyCreateSuccessLastIdUser.diabetesType == null : this.diabetesType.equals(discussionReplyCreateSuccessLastIdUser.diabetesType)) &&
        (this.profile == null ? discussionReplyCreateSuccessLastIdUser.profile == null : this.profile.equals(discussionReplyCreateSuccessLastIdUser.profile));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.userId == null ? 0: this.userId.hashCode());
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    hashCode = 31 * hashCode + (this.avatar == null ? 0: this.avatar.hashCode());
    hashCode = 31 * hashCode + (this.diabetesType == null ? 0: this.diabetesType.hashCode());
    // With userId 3 and all other fields null: 31*17+3 = 530. Four more multiplications by 31 give
    // 530*923521 = 489466130.
    hashCode = 31 * hashCode + (this.profile == null ? 0: this.profile.hashCode());
    return hashCode;
  }
}
