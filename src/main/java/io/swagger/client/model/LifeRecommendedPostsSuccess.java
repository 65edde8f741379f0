package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The most viewed and the most recent posts.
 */
@ApiModel(description = "")
public class LifeRecommendedPostsSuccess {
  
    @SerializedName("most_popular")
    private List<LifeRecommendedPostsSuccessMostPopular> mostPopular = null;

    public void setMostPopular(List<LifeRecommendedPostsSuccessMostPopular> mostPopular) {
        this.mostPopular= mostPopular;
    }
    
    /**
    * Get mostPopular
    * @return mostPopular
    **/
    @ApiModelProperty(value = "")
    public List<LifeRecommendedPostsSuccessMostPopular> getMostPopular() {
        return mostPopular;
    }
    
  
    @SerializedName("recent")
    private List<LifeRecommendedPostsSuccessRecent> recent = null;

    public void setRecent(List<LifeRecommendedPostsSuccessRecent> recent) {
        this.recent= recent;
    }
    
    /**
    * Get recent
    * @return recent
    **/
    @ApiModelProperty(value = "")
    public List<LifeRecommendedPostsSuccessRecent> getRecent() {
        return recent;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeRecommendedPostsSuccess {\n");
        
        sb.append("  mostPopular: ").append(mostPopular).append("\n");
        sb.append("  recent: ").append(recent).append("\n");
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
    LifeRecommendedPostsSuccess lifeRecommendedPostsSuccess = (LifeRecommendedPostsSuccess) o;
    return (this.mostPopular == null ? lifeRecommendedPostsSuccess.mostPopular == null : this.mostPopular.equals(lifeRecommendedPostsSuccess.mostPopular)) &&
        (this.recent == null ? lifeRecommendedPostsSuccess.recent == null : this.recent.equals(lifeRecommendedPostsSuccess.recent));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.mostPopular == null ? 0: this.mostPopular.hashCode());
    hashCode = 31 * hashCode + (this.recent == null ? 0: this.recent.hashCode());
    return hashCode;
  }
}
