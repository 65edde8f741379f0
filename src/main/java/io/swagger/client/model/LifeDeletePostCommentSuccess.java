/*
 * Wraps a Boolean complete, an Integer status and a nested LifeDeletePostCommentSuccessRows under
 * the JSON key rows, all mapped by Gson and null by default. Although the key is plural, the field
 * holds a single object rather than a list, so Gson expects a JSON object there and cannot map a
 * JSON array into it. equals, hashCode and toString call into the nested object's overrides.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifeDeletePostCommentSuccess {
  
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
    
  
    @SerializedName("status")
    private Integer status = null;

    public void setStatus(Integer status) {
        this.status= status;
    }
    
    /**
    * Get status
    * @return status
    **/
    @ApiModelProperty(value = "")
    public Integer getStatus() {
        return status;
    }
    
  
    /**
     * The nested object carries comment_id and a Boolean status, which is separate from the
     * Integer status on this class.
     */
    @SerializedName("rows")
    private LifeDeletePostCommentSuccessRows rows = null;

    public void setRows(LifeDeletePostCommentSuccessRows rows) {
        this.rows= rows;
    }
    
    /**
    * Get rows
    * @return rows
    **/
    @ApiModelProperty(value = "")
    public LifeDeletePostCommentSuccessRows getRows() {
        return rows;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class LifeDeletePostCommentSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("  rows: ").append(rows).append("\n");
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
    LifeDeletePostCommentSuccess lifeDeletePostCommentSuccess = (LifeDeletePostCommentSuccess) o;
    // complete and status are checked before the nested rows object, which compares its own two
    // fields null-safely.
    return (this.complete == null ? lifeDeletePostCommentSuccess.complete == null : this.complete.equals(lifeDeletePostCommentSuccess.complete)) &&
        (this.status == null ? lifeDeletePostCommentSuccess.status == null : this.status.equals(lifeDeletePostCommentSuccess.status)) &&
        (this.rows == null ? lifeDeletePostCommentSuccess.rows == null : this.rows.equals(lifeDeletePostCommentSuccess.rows));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // A null complete adds 0, so a body with only status 200 gives (527+0)*31+200 = 16537, and a
    // null rows then gives 16537*31 = 512647.
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    hashCode = 31 * hashCode + (this.rows == null ? 0: this.rows.hashCode());
    return hashCode;
  }
}
