/*
 * Maps a reply with an Integer under "total" and a list of LifePostCommentsSuccessComments under
 * "comments". Gson fills the list from the JSON array in array order. Nothing here checks that
 * total matches the list's size.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * One page of a post's comments.
 */
@ApiModel(description = "")
public class LifePostCommentsSuccess {
  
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
    
  
    /**
     * Stays null, not an empty list, when the key is absent, so code that iterates getComments()
     * must check for null first.
     */
    @SerializedName("comments")
    private List<LifePostCommentsSuccessComments> comments = null;

    /**
     * Stores the caller's list reference itself. Later additions to that list show up in this
     * object and change its hashCode.
     */
    public void setComments(List<LifePostCommentsSuccessComments> comments) {
        this.comments= comments;
    }
    
    /**
    * Get comments
    * @return comments
    **/
    @ApiModelProperty(value = "")
    public List<LifePostCommentsSuccessComments> getComments() {
        return comments;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifePostCommentsSuccess {\n");
        
        sb.append("  total: ").append(total).append("\n");
        sb.append("  comments: ").append(comments).append("\n");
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
    LifePostCommentsSuccess lifePostCommentsSuccess = (LifePostCommentsSuccess) o;
    // List.equals compares element by element in order, so the same comments in a different order
    // make two replies unequal.
    return (this.total == null ? lifePostCommentsSuccess.total == null : this.total.equals(lifePostCommentsSuccess.total)) &&
        (this.comments == null ? lifePostCommentsSuccess.comments == null : this.comments.equals(lifePostCommentsSuccess.comments));
  }

  /**
   * List.hashCode folds in every element's hash. The cost therefore grows with the number of
   * comments and, through them, their nested replies.
   */
  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.total == null ? 0: this.total.hashCode());
    hashCode = 31 * hashCode + (this.comments == null ? 0: this.comments.hashCode());
    return hashCode;
  }
}
