/*
 * Holds one decoded reply with a Boolean under the JSON key "complete" and a nested
 * LifePostCommentLikeSuccessRows under "rows", both null until Gson or the setters fill them. Its
 * equals, hashCode and toString cover the two fields in the same order, and they treat null as a
 * value of its own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostCommentLikeSuccess {
  
    @SerializedName("complete")
    private Boolean complete = null;

    public void setComplete(Boolean complete) {
        this.complete= complete;
    }
    
    /**
    * Get complete
    * @return complete
    **/
    @ApiModelProperty(value = "")
    public Boolean getComplete() {
        return complete;
    }
    
  
    @SerializedName("rows")
    private LifePostCommentLikeSuccessRows rows = null;

    public void setRows(LifePostCommentLikeSuccessRows rows) {
        this.rows= rows;
    }
    
    /**
    * Get rows
    * @return rows
    **/
    @ApiModelProperty(value = "")
    public LifePostCommentLikeSuccessRows getRows() {
        return rows;
    }
    

    /**
     * An unset field prints as the word "null". The nested rows object's multi-line text is
     * inserted as it stands, with no extra indentation.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifePostCommentLikeSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  rows: ").append(rows).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  /**
   * Using getClass() instead of instanceof means a subclass instance never counts as equal, so
   * equality stays symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LifePostCommentLikeSuccess lifePostCommentLikeSuccess = (LifePostCommentLikeSuccess) o;
    return (this.complete == null ? lifePostCommentLikeSuccess.complete == null : this.complete.equals(lifePostCommentLikeSuccess.complete)) &&
        (this.rows == null ? lifePostCommentLikeSuccess.rows == null : this.rows.equals(lifePostCommentLikeSuccess.rows));
  }

  /**
   * Starts at 17 and folds each field as 31*h + fieldHash, with null adding 0. For complete=true
   * (Boolean hash 1231) and rows null: 31*17+1231 = 1758, then 1758*31 = 54498. Both fields are
   * mutable, so changing one after the object is placed in a hash set loses it there.
   */
  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.rows == null ? 0: this.rows.hashCode());
    return hashCode;
  }
}
