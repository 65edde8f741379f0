package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeRecommendedPostsSuccessMostPopular {
  
    @SerializedName("post_id")
    private Integer postId = null;

    public void setPostId(Integer postId) {
        this.postId= postId;
    }
    
    /**
    * Get postId
    * @return postId
    **/
    @ApiModelProperty(value = "")
    public Integer getPostId() {
        return postId;
    }
    
  
    @SerializedName("post_title")
    private String postTitle = null;

    public void setPostTitle(String postTitle) {
        this.postTitle= postTitle;
    }
    
    /**
    * Get postTitle
    * @return postTitle
    **/
    @ApiModelProperty(value = "")
    public String getPostTitle() {
        return postTitle;
    }
    
  
    @SerializedName("post_slug")
    private String postSlug = null;

    public void setPostSlug(String postSlug) {
        this.postSlug= postSlug;
    }
    
    /**
    * Get postSlug
    * @return postSlug
    **/
    @ApiModelProperty(value = "")
    public String getPostSlug() {
        return postSlug;
    }
    
  
    @SerializedName("post_image")
    private String postImage = null;

    public void setPostImage(String postImage) {
        this.postImage= postImage;
    }
    
    /**
    * Get postImage
    * @return postImage
    **/
    @ApiModelProperty(value = "")
    public String getPostImage() {
        return postImage;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeRecommendedPostsSuccessMostPopular {\n");
        
        sb.append("  postId: ").append(postId).append("\n");
        sb.append("  postTitle: ").append(postTitle).append("\n");
        sb.append("  postSlug: ").append(postSlug).append("\n");
        sb.append("  postImage: ").append(postImage).append("\n");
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
    LifeRecommendedPostsSuccessMostPopular lifeRecommendedPostsSuccessMostPopular = (LifeRecommendedPostsSuccessMostPopular) o;
    return (this.postId == null ? lifeRecommendedPostsSuccessMostPopular.postId == null : this.postId.equals(lifeRecommendedPostsSuccessMostPopular.postId)) &&
        (this.postTitle == null ? lifeRecommendedPostsSuccessMostPopular.postTitle == null : this.postTitle.equals(lifeRecommendedPostsSuccessMostPopular.postTitle)) &&
        (this.postSlug == null ? lifeRecommendedPostsSuccessMostPopular.postSlug == null : this.postSlug.equals(lifeRecommendedPostsSuccessMostPopular.postSlug)) &&
        (this.postImage == null ? lifeRecommendedPostsSuccessMostPopular.postImage == null : this.postImage.equals(lifeRecommendedPostsSuccessMostPopular.postImage));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.postId == null ? 0: this.postId.hashCode());
    hashCode = 31 * hashCode + (this.postTitle == null ? 0: this.postTitle.hashCode());
    hashCode = 31 * hashCode + (this.postSlug == null ? 0: this.postSlug.hashCode());
    hashCode = 31 * hashCode + (this.postImage == null ? 0: this.postImage.hashCode());
    return hashCode;
  }
}
