package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetDiscussionsTopContributorsSuccess {
  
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
    
  
    @SerializedName("posts")
    private Integer posts = null;

    public void setPosts(Integer posts) {
        this.posts= posts;
    }
    
    /**
    * Get posts
    * @return posts
    **/
    @ApiModelProperty(value = "")
    public Integer getPosts() {
        return posts;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionsTopContributorsSuccess {\n");
        
        sb.append("  userId: ").append(userId).append("\n");
        sb.append("  displayName: ").append(displayName).append("\n");
        sb.append("  profileLarge: ").append(profileLarge).append("\n");
        sb.append("  url: ").append(url).append("\n");
        sb.append("  posts: ").append(posts).append("\n");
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
    GetDiscussionsTopContributorsSuccess getDiscussionsTopContributorsSuccess = (GetDiscussionsTopContributorsSuccess) o;
    return (this.userId == null ? getDiscussionsTopContributorsSuccess.userId == null : this.userId.equals(getDiscussionsTopContributorsSuccess.userId)) &&
        (this.displayName == null ? getDiscussionsTopContributorsSuccess.displayName == null : this.displayName.equals(getDiscussionsTopContributorsSuccess.displayName)) &&
        (this.profileLarge == null ? getDiscussionsTopContributorsSuccess.profileLarge == null : this.profileLarge.equals(getDiscussionsTopContributorsSuccess.profileLarge)) &&
        (this.url == null ? getDiscussionsTopContributorsSuccess.url == null : this.url.equals(getDiscussionsTopContributorsSuccess.url)) &&
        (this.posts == null ? getDiscussionsTopContributorsSuccess.posts == null : this.posts.equals(getDiscussionsTopContributorsSuccess.posts));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.userId == null ? 0: this.userId.hashCode());
    hashCode = 31 * hashCode + (this.displayName == null ? 0: this.displayName.hashCode());
    hashCode = 31 * hashCode + (this.profileLarge == null ? 0: this.profileLarge.hashCode());
    hashCode = 31 * hashCode + (this.url == null ? 0: this.url.hashCode());
    hashCode = 31 * hashCode + (this.posts == null ? 0: this.posts.hashCode());
    return hashCode;
  }
}
