package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A user in a followers, following or everyone list.
 */
@ApiModel(description = "")
public class FollowersGetSuccess {
  
    @SerializedName("follow_id")
    private Integer followId = null;

    public void setFollowId(Integer followId) {
        this.followId= followId;
    }
    
    /**
    * Get followId
    * @return followId
    **/
    @ApiModelProperty(value = "")
    public Integer getFollowId() {
        return followId;
    }
    
  
    @SerializedName("type")
    private String type = null;

    public void setType(String type) {
        this.type= type;
    }
    
    /**
    * Get type
    * @return type
    **/
    @ApiModelProperty(value = "")
    public String getType() {
        return type;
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
    
  
    @SerializedName("fullname")
    private String fullname = null;

    public void setFullname(String fullname) {
        this.fullname= fullname;
    }
    
    /**
    * Get fullname
    * @return fullname
    **/
    @ApiModelProperty(value = "")
    public String getFullname() {
        return fullname;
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
    
  
    @SerializedName("is_following")
    private Boolean isFollowing = null;

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing= isFollowing;
    }
    
    /**
    * Get isFollowing
    * @return isFollowing
    **/
    @ApiModelProperty(value = "")
    public Boolean getIsFollowing() {
        return isFollowing;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class FollowersGetSuccess {\n");
        
        sb.append("  followId: ").append(followId).append("\n");
        sb.append("  type: ").append(type).append("\n");
        sb.append("  url: ").append(url).append("\n");
        sb.append("  displayName: ").append(displayName).append("\n");
        sb.append("  fullname: ").append(fullname).append("\n");
        sb.append("  diabetesType: ").append(diabetesType).append("\n");
        sb.append("  profileLarge: ").append(profileLarge).append("\n");
        sb.append("  isFollowing: ").append(isFollowing).append("\n");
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
    FollowersGetSuccess followersGetSuccess = (FollowersGetSuccess) o;
    return (this.followId == null ? followersGetSuccess.followId == null : this.followId.equals(followersGetSuccess.followId)) &&
        (this.type == null ? followersGetSuccess.type == null : this.type.equals(followersGetSuccess.type)) &&
        (this.url == null ? followersGetSuccess.url == null : this.url.equals(followersGetSuccess.url)) &&
        (this.displayName == null ? followersGetSuccess.displayName == null : this.displayName.equals(followersGetSuccess.displayName)) &&
        (this.fullname == null ? followersGetSuccess.fullname == null : this.fullname.equals(followersGetSuccess.fullname)) &&
        (this.diabetesType == null ? followersGetSuccess.diabetesType == null : this.diabetesType.equals(followersGetSuccess.diabetesType)) &&
        (this.profileLarge == null ? followersGetSuccess.profileLarge == null : this.profileLarge.equals(followersGetSuccess.profileLarge)) &&
        (this.isFollowing == null ? followersGetSuccess.isFollowing == null : this.isFollowing.equals(followersGetSuccess.isFollowing));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.followId == null ? 0: this.followId.hashCode());
    hashCode = 31 * hashCode + (this.type == null ? 0: this.type.hashCode());
    hashCode = 31 * hashCode + (this.url == null ? 0: this.url.hashCode());
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    hashCode = 31 * hashCode + (this.fullname == null ? 0: this.fullname.hashCode());
    hashCode = 31 * hashCode + (this.diabetesType == null ? 0: this.diabetesType.hashCode());
    hashCode = 31 * hashCode + (this.profileLarge == null ? 0: this.profileLarge.hashCode());
    hashCode = 31 * hashCode + (this.isFollowing == null ? 0: this.isFollowing.hashCode());
    return hashCode;
  }
}
