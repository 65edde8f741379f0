/*
 * Wraps a single post id for Gson under the post_id key, with a pass-through getter and setter and
 * with equals and hashCode that treat two instances as equal when both ids are null or both are
 * equal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostFavouriteModel {
  
  @SerializedName("post_id")
  private Integer postId = null;

  
  @ApiModelProperty(value = "")
  public Integer getPostId() {
    return postId;
  }

  
  public void setPostId(Integer postId) {
    this.postId = postId;
  }

  @Override
  public String toString()  {
    return "class LifePostFavouriteModel {\n" +
           "  postId: " + postId + "\n" +
           "}\n";
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LifePostFavouriteModel lifePostFavouriteModel = (LifePostFavouriteModel) o;
    // A null postId equals only another null postId. Otherwise the comparison uses Integer.equals,
    // which compares values rather than references.
    return (this.postId == null ? lifePostFavouriteModel.postId == null : this.postId.equals(lifePostFavouriteModel.postId));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With postId null the hash is 31 * 17 = 527. With postId 5 it is 527 + 5 = 532, since an
    // Integer hashes to its own value.
    result = 31 * result + (this.postId == null ? 0 : this.postId.hashCode());
    return result;
  }
}
