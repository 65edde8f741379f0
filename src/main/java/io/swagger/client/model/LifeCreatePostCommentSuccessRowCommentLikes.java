/*
 * Wraps one nullable Boolean that Gson maps under the JSON key liked.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeCreatePostCommentSuccessRowCommentLikes {
  
    /**
     * Three states are possible: true, false, and null when the key is missing, so a caller
     * testing it in an if must handle null before unboxing.
     */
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
        sb.append("class LifeCreatePostCommentSuccessRowCommentLikes {\n");
        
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
    LifeCreatePostCommentSuccessRowCommentLikes lifeCreatePostCommentSuccessRowCommentLikes = (LifeCreatePostCommentSuccessRowCommentLikes) o;
    // Boolean.equals compares the wrapped values, so two separate Boolean instances holding true
    // are equal.
    return (this.liked == null ? lifeCreatePostCommentSuccessRowCommentLikes.liked == null : this.liked.equals(lifeCreatePostCommentSuccessRowCommentLikes.liked));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // The Boolean hashes are fixed: true gives 31*17+1231 = 1758, false gives 31*17+1237 = 1764,
    // and null gives 527.
    hashCode = 31 * hashCode + (this.liked == null ? 0: this.liked.hashCode());
    return hashCode;
  }
}
