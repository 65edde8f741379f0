package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostCommentsSuccessLikes1 {
  
    @SerializedName("liked")
    private Boolean liked = null;

    public void setLiked(Boolean liked) {
        this.liked= liked;
    }
    
    /**
    * Get liked
    * @return liked
    **/
    @ApiModelProperty(value = "")
    public Boolean getLiked() {
        return liked;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifePostCommentsSuccessLikes1 {\n");
        
        sb.append("  liked: ").append(liked).append("\n");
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
    LifePostCommentsSuccessLikes1 lifePostCommentsSuccessLikes1 = (LifePostCommentsSuccessLikes1) o;
    return (this.liked == null ? lifePostCommentsSuccessLikes1.liked == null : this.liked.equals(lifePostCommentsSuccessLikes1.liked));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.liked == null ? 0: this.liked.hashCode());
    return hashCode;
  }
}
