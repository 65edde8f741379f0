/*
 * Holds a reply author's profile reference as an id from "profile_id" and a url from "url". It
 * serves as the profile field of GetDiscussionThreadByIDSuccessDataUser, so its equals and
 * hashCode feed directly into that class's results.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccessDataUserProfile {
  
    /**
     * Boxed so a missing key reads as null; unboxing it then throws NullPointerException.
     */
    @SerializedName("profile_id")
    private Integer profileId = null;

    public void setProfileId(Integer profileId) {
        this.profileId= profileId;
    }
    
    /**
    * Get profileId
    * @return profileId
    **/
    @ApiModelProperty(value = "")
    public Integer getProfileId() {
        return profileId;
    }
    
  
    @SerializedName("url")
    private String url = null;

    public void setUrl(String url) {
        this.url= url;
    }
    
    /**
    * Get url
    * @return url
    **/
    @ApiModelProperty(value = "")
    public String getUrl() {
        return url;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionThreadByIDSuccessDataUserProfile {\n");
        
        sb.append("  profileId: ").append(profileId).append("\n");
        sb.append("  url: ").append(url).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a GetDiscussionThreadByIDSuccessDataQuestionUserProfile
    // with identical values is still unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetDiscussionThreadByIDSuccessDataUserProfile getDiscussionThreadByIDSuccessDataUserProfile = (GetDiscussionThreadByIDSuccessDataUserProfile) o;
    return (this.profileId == null ? getDiscussionThreadByIDSuccessDataUserProfile.profileId == null : this.profileId.equals(getDiscussionThreadByIDSuccessDataUserProfile.profileId)) &&
        (this.url == null ? getDiscussionThreadByIDSuccessDataUserProfile.url == null : this.url.equals(getDiscussionThreadByIDSuccessDataUserProfile.url));
  }

  @Override
  public int hashCode() {
    // Example: profileId 3 with url null gives (17*31+3)*31 = 530*31 = 16430.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.profileId == null ? 0: this.profileId.hashCode());
    hashCode = 31 * hashCode + (this.url == null ? 0: this.url.hashCode());
    return hashCode;
  }
}
