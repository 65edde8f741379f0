/*
 * Holds a locked flag and a remaining count that Gson fills from the keys locked and remaining.
 * Both are boxed, so each can be null when its key is missing. Nothing here relates the two values
 * or limits the range of remaining.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetSingleLessonSuccessStatus {
  
    /**
     * Unboxing a null locked into a boolean throws NullPointerException, so check for null or
     * compare against Boolean.TRUE.
     */
    @SerializedName("locked")
    private Boolean locked = null;

    public void setLocked(Boolean locked) {
        this.locked= locked;
    }
    
    /**
    * Get locked
    * @return locked
    **/
    @ApiModelProperty(value = "")
    public Boolean getLocked() {
        return locked;
    }
    
  
    @SerializedName("remaining")
    private Integer remaining = null;

    public void setRemaining(Integer remaining) {
        this.remaining= remaining;
    }
    
    /**
    * Get remaining
    * @return remaining
    **/
    @ApiModelProperty(value = "")
    public Integer getRemaining() {
        return remaining;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccessStatus {\n");
        
        sb.append("  locked: ").append(locked).append("\n");
        sb.append("  remaining: ").append(remaining).append("\n");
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
    GetSingleLessonSuccessStatus getSingleLessonSuccessStatus = (GetSingleLessonSuccessStatus) o;
    return (this.locked == null ? getSingleLessonSuccessStatus.locked == null : this.locked.equals(getSingleLessonSuccessStatus.locked)) &&
        (this.remaining == null ? getSingleLessonSuccessStatus.remaining == null : this.remaining.equals(getSingleLessonSuccessStatus.remaining));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Boolean.TRUE hashes to 1231 and FALSE to 1237, so locked true with remaining 2 gives
    // 31*17+1231 = 1758, then 1758*31+2 = 54500.
    hashCode = 31 * hashCode + (this.locked == null ? 0: this.locked.hashCode());
    hashCode = 31 * hashCode + (this.remaining == null ? 0: this.remaining.hashCode());
    return hashCode;
  }
}
