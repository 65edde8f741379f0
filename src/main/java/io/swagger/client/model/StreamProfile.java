package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class StreamProfile {
  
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
        sb.append("class StreamProfile {\n");
        
        sb.append("  url: ").append(url).append("\n");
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
    StreamProfile streamProfile = (StreamProfile) o;
    return (this.url == null ? streamProfile.url == null : this.url.equals(streamProfile.url)) &&
        (this.profileLarge == null ? streamProfile.profileLarge == null : this.profileLarge.equals(streamProfile.profileLarge));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.url == null ? 0: this.url.hashCode());
    hashCode = 31 * hashCode + (this.profileLarge == null ? 0: this.profileLarge.hashCode());
    return hashCode;
  }
}
