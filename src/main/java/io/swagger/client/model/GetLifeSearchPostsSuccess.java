/*
 * Holds a search result that Gson builds from the key total and a posts array whose elements
 * become WordPressPostModel objects. The list is kept by reference, and equals, hashCode and
 * toString reach into each post through its own overrides.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class GetLifeSearchPostsSuccess {
  
    /**
     * total is read separately from the JSON; nothing here checks it against posts.size().
     */
    @SerializedName("total")
    private Integer total = null;

    public void setTotal(Integer total) {
        this.total= total;
    }
    
    /**
    * Get total
    * @return total
    **/
    @ApiModelProperty(value = "")
    public Integer getTotal() {
        return total;
    }
    
  
    @SerializedName("posts")
    private List<WordPressPostModel> posts = null;

    public void setPosts(List<WordPressPostModel> posts) {
        this.posts= posts;
    }
    
    /**
    * Get posts
    * @return posts
    **/
    @ApiModelProperty(value = "")
    public List<WordPressPostModel> getPosts() {
        return posts;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetLifeSearchPostsSuccess {\n");
        
        sb.append("  total: ").append(total).append("\n");
        // The list prints through its own toString, so each post's text appears inside square
        // brackets, separated by commas.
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
    GetLifeSearchPostsSuccess getLifeSearchPostsSuccess = (GetLifeSearchPostsSuccess) o;
    // Lists match only when they hold equal posts in the same order, as judged by
    // WordPressPostModel.equals.
    return (this.total == null ? getLifeSearchPostsSuccess.total == null : this.total.equals(getLifeSearchPostsSuccess.total)) &&
        (this.posts == null ? getLifeSearchPostsSuccess.posts == null : this.posts.equals(getLifeSearchPostsSuccess.posts));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.total == null ? 0: this.total.hashCode());
    // The list hash combines each post's hashCode in order, so reordering the posts changes this
    // result.
    hashCode = 31 * hashCode + (this.posts == null ? 0: this.posts.hashCode());
    return hashCode;
  }
}
