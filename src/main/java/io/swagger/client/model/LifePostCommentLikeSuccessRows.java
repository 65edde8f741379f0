/*
 * Maps the nested "rows" object: a Boolean under "status" and an Integer under "total_likes", each
 * null when its key is absent. Equality, hashing and printing all walk the two fields in
 * declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The like state after the toggle, and the comment's like count.
 */
@ApiModel(description = "")
public class LifePostCommentLikeSuccessRows {
  
    @SerializedName("status")
    private Boolean status = null;

    public void setStatus(Boolean status) {
        this.status= status;
    }
    
    /**
    * Get status
    * @return status
    **/
    @ApiModelProperty(value = "")
    public Boolean getStatus() {
        return status;
    }
    
  
    /**
     * Boxed, so a reply without "total_likes" stays distinct from a count of zero. getTotalLikes()
     * then returns null, and unboxing that into an int throws NullPointerException.
     */
    @SerializedName("total_likes")
    private Integer totalLikes = null;

    public void setTotalLikes(Integer totalLikes) {
        this.totalLikes= totalLikes;
    }
    
    /**
    * Get totalLikes
    * @return totalLikes
    **/
    @ApiModelProperty(value = "")
    public Integer getTotalLikes() {
        return totalLikes;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifePostCommentLikeSuccessRows {\n");
        
        sb.append("  status: ").append(status).append("\n");
        sb.append("  totalLikes: ").append(totalLikes).append("\n");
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
    LifePostCommentLikeSuccessRows lifePostCommentLikeSuccessRows = (LifePostCommentLikeSuccessRows) o;
    // Integer.equals compares values, not identity, so two separately decoded counts of 5 match. A
    // null field equals only a null field.
    return (this.status == null ? lifePostCommentLikeSuccessRows.status == null : this.status.equals(lifePostCommentLikeSuccessRows.status)) &&
        (this.totalLikes == null ? lifePostCommentLikeSuccessRows.totalLikes == null : this.totalLikes.equals(lifePostCommentLikeSuccessRows.totalLikes));
  }

  /**
   * With status=true and totalLikes=5: 31*17+1231 = 1758, then 1758*31+5 = 54503. With both fields
   * null the result is 17*31*31 = 16337.
   */
  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    hashCode = 31 * hashCode + (this.totalLikes == null ? 0: this.totalLikes.hashCode());
    return hashCode;
  }
}
