/*
 * Wraps a successful thread lookup reply: a completion flag, an integer status and a nested data
 * object, each read by Gson from its key. The nested data carries the question and replies; this
 * wrapper only holds, compares and prints it. equals and hashCode treat a null field as equal to
 * null and hash it as 0, starting from 17.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetDiscussionThreadByIDSuccess {
  
    /**
     * Boolean, so a missing key reads as null, which is distinct from false; writing if
     * (getComplete()) throws NullPointerException on unboxing when it is null.
     */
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
    
  
    @SerializedName("data")
    private GetDiscussionThreadByIDSuccessData data = null;

    /**
     * Stores the reference, so later edits to that data object change this wrapper's equals and
     * hashCode.
     */
    public void setData(GetDiscussionThreadByIDSuccessData data) {
        this.data= data;
    }
    
    /**
    * Get data
    * @return data
    **/
    @ApiModelProperty(value = "")
    public GetDiscussionThreadByIDSuccessData getData() {
        return data;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetDiscussionThreadByIDSuccess {\n");
        
        sb.append("  complete: ").append(complete).append("\n");
        sb.append("  status: ").append(status).append("\n");
        // Prints the nested data through its own toString, which in turn prints the question and
        // every reply.
        sb.append("  data: ").append(data).append("\n");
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
    GetDiscussionThreadByIDSuccess getDiscussionThreadByIDSuccess = (GetDiscussionThreadByIDSuccess) o;
    // Compares data last, so differing flag or status values short-circuit before the nested
    // comparison.
    return (this.complete == null ? getDiscussionThreadByIDSuccess.complete == null : this.complete.equals(getDiscussionThreadByIDSuccess.complete)) &&
        (this.status == null ? getDiscussionThreadByIDSuccess.status == null : this.status.equals(getDiscussionThreadByIDSuccess.status)) &&
        (this.data == null ? getDiscussionThreadByIDSuccess.data == null : this.data.equals(getDiscussionThreadByIDSuccess.data));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complete == null ? 0: this.complete.hashCode());
    hashCode = 31 * hashCode + (this.status == null ? 0: this.status.hashCode());
    hashCode = 31 * hashCode + (this.data == null ? 0: this.data.hashCode());
    return hashCode;
  }
}
