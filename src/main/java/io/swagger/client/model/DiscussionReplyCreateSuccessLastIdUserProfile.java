/*
 * Holds the profile object nested in DiscussionReplyCreateSuccessLastIdUser: a nullable integer
 * profile_id and a nullable url string, both mapped by Gson. Beyond storing them it only provides
 * a toString, plus equals and hashCode over the two fields, which the user class calls for its own
 * comparison and hash.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyCreateSuccessLastIdUserProfile {
  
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
    
  
    /**
     * url is an unchecked string; no parsing or validation takes place here.
     */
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
        sb.append("class DiscussionReplyCreateSuccessLastIdUserProfile {\n");
        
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscussionReplyCreateSuccessLastIdUserProfile discussionReplyCreateSuccessLastIdUserProfile = (DiscussionReplyCreateSuccessLastIdUserProfile) o;
    // Both fields must match, and a null field matches only null.
    return (this.profileId == null ? discussionReplyCreateSuccessLastIdUserProfile.profileId == null : this.profileId.equals(discussionReplyCreateSuccessLastIdUserProfile.profileId)) &&
        (this.url == null ? discussionReplyCreateSuccessLastIdUserProfile.url == null : this.url.equals(discussionReplyCreateSuccessLastIdUserProfile.url));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.profileId == null ? 0: this.profileId.hashCode());
    // With profileId 10 and url null: 31*17+10 = 537, then 31*537+0 = 16647.
    hashCode = 31 * hashCode + (this.url == null ? 0: this.url.hashCode());
    return hashCode;
  }
}
