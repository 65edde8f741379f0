/*
 * Holds a user entry, with an Integer under user_id and two Strings under display_name and
 * profile_large, all mapped by Gson and null until set. It is nested in
 * LifeCreatePostCommentSuccessRowComment, whose equals and hashCode call the ones here. Any new
 * field must therefore join both methods, or the outer comparisons go wrong.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeCreatePostCommentSuccessRowCommentUser {
  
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
     * Any String is accepted, including null, and equality on it is exact and case-sensitive.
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
    
  
    /**
     * Stored as an unchecked String; an empty string and null count as different values for
     * equals.
     */
    @SerializedName("profile_large")
    private String profileLarge = null;

    public void setProfileLarge(String profileLarge) {
        this.profileLarge= profileLarge;
    }
    
    /**
    * Get profileLarge
    * @return profileLarge
    **/
    @ApiModelProperty(value = "")
    public String getProfileLarge() {
        return profileLarge;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeCreatePostCommentSuccessRowCommentUser {\n");
        
        sb.append("  userId: ").append(userId).append("\n");
        sb.append("  displayName: ").append(displayName).append("\n");
        sb.append("  profileLarge: ").append(profileLarge).append("\n");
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
    LifeCreatePostCommentSuccessRowCommentUser lifeCreatePostCommentSuccessRowCommentUser = (LifeCreatePostCommentSuccessRowCommentUser) o;
    // All three fields must match null-safely, so two users with the same userId but a different
    // displayName are not equal.
    return (this.userId == null ? lifeCreatePostCommentSuccessRowCommentUser.userId == null : this.userId.equals(lifeCreatePostCommentSuccessRowCommentUser.userId)) &&
        (this.displayName == null ? lifeCreatePostCommentSuccessRowCommentUser.displayName == null : this.displayName.equals(lifeCreatePostCommentSuccessRowCommentUser.displayName)) &&
        (this.profileLarge == null ? lifeCreatePostCommentSuccessRowCommentUser.profileLarge == null : this.profileLarge.equals(lifeCreatePostCommentSuccessRowCommentUser.profileLarge));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // userId 7 alone, with both Strings null, hashes to 31*17+7 = 534, then 534*31 = 16554, then
    // 16554*31 = 513174.
    hashCode = 31 * hashCode + (this.userId == null ? 0: this.userId.hashCode());
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    hashCode = 31 * hashCode + (this.profileLarge == null ? 0: this.profileLarge.hashCode());
    return hashCode;
  }
}
