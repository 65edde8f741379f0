/*
 * Holds a single nested LifeCreatePostCommentSuccessRowComment under the JSON key comment, adding
 * one level between LifeCreatePostCommentSuccess and the comment fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeCreatePostCommentSuccessRow {
  
    @SerializedName("comment")
    private LifeCreatePostCommentSuccessRowComment comment = null;

    public void setComment(LifeCreatePostCommentSuccessRowComment comment) {
        this.comment= comment;
    }
    
    /**
    * Get comment
    * @return comment
    **/
    @ApiModelProperty(value = "")
    public LifeCreatePostCommentSuccessRowComment getComment() {
        return comment;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeCreatePostCommentSuccessRow {\n");
        
        // A null comment prints as null; otherwise the nested object's multi-line text is inserted
        // after the label.
        sb.append("  comment: ").append(comment).append("\n");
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
    LifeCreatePostCommentSuccessRow lifeCreatePostCommentSuccessRow = (LifeCreatePostCommentSuccessRow) o;
    // With only one field, equality reduces to the two comment objects being equal or both null,
    // so an empty row equals any other empty row.
    return (this.comment == null ? lifeCreatePostCommentSuccessRow.comment == null : this.comment.equals(lifeCreatePostCommentSuccessRow.comment));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // A null comment gives 31*17+0 = 527, the hash that every empty instance shares.
    hashCode = 31 * hashCode + (this.comment == null ? 0: this.comment.hashCode());
    return hashCode;
  }
}
