/*
 * Carries three nullable values that Gson maps to JSON: a complete flag, an integer status, and a
 * nested DiscussionReplyCreateSuccessLastId under last_id. Each field is set and read on its own,
 * with no validation and no required order of calls. equals, hashCode and toString walk the same
 * three fields in the same order. For the nested object they call its own equals, hashCode and
 * toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DiscussionReplyCreateSuccess {
  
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
     * The last_id key maps to a whole nested DiscussionReplyCreateSuccessLastId object, not a
     * number. The setter stores the reference it is given.
     */
    @SerializedName("last_id")
    private DiscussionReplyCreateSuccessLastId lastId = null;

    public void setLastId(DiscussionReplyCreateSuccessLastId lastId) {
        this.lastId= lastId;
    }
    
    /**
    * Get lastId
    * @return lastId
    **/
    @ApiModelProperty(value = "")
    public DiscussionReplyCreateSuccessLastId getLastId() {
        return lastId;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DiscussionReplyCreateSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  status: ").append(status).append("\n");
        // The nested object prints through its own multi-line toString. A null lastId prints as
        // the text null.
        sb.append("  lastId: ").append(lastId).append("\n");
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
    DiscussionReplyCreateSuccess discussionReplyCreateSuccess = (DiscussionReplyCreateSuccess) o;
    // A null field on one side equals only a null field on the other. lastId is compared deeply
    // through the nested class's equals.
    return (this.complete == null ? discussionReplyCreateSuccess.complete == null : this.complete.equals(discussionReplyCreateSuccess.complete)) &&
        (this.status == null ? discussionReplyCreateSuccess.status == null : this.status.equals(discussionReplyCreateSuccess.status)) &&
        (this.lastId == null ? discussionReplyCreateSuccess.lastId == null : this.lastId.equals(discussionReplyCreateSuccess.lastId));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    // For complete true, status 200 and lastId null: 31*17+1231 = 1758, then 31*1758+200 = 54698,
    // then 31*54698+0 = 1695638.
    hashCode = 31 * hashCode + (this.lastId == null ? 0: this.lastId.hashCode());
    return hashCode;
  }
}
