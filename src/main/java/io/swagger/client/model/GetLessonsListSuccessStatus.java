/*
 * Holds the two values Gson reads from a lesson's nested status object: a boxed flag under locked
 * and a boxed integer under remaining. GetLessonsListSuccess keeps one instance of this class and
 * relies on its equals, hashCode and toString for its own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Lock state of a lesson; remaining counts the days until it opens.
 */
@ApiModel(description = "")
public class GetLessonsListSuccessStatus {
  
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
    
  
    /**
     * The code sets no unit or range here; the value can be null, zero or negative, exactly as the
     * JSON gives it.
     */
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
        sb.append("class GetLessonsListSuccessStatus {\n");
        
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
    GetLessonsListSuccessStatus getLessonsListSuccessStatus = (GetLessonsListSuccessStatus) o;
    return (this.locked == null ? getLessonsListSuccessStatus.locked == null : this.locked.equals(getLessonsListSuccessStatus.locked)) &&
        (this.remaining == null ? getLessonsListSuccessStatus.remaining == null : this.remaining.equals(getLessonsListSuccessStatus.remaining));
  }

  @Override
  public int hashCode() {
    // For locked true and remaining 3: 17*31+1231 (Boolean.TRUE's hash) is 1758, then 1758*31+3 is
    // 54501. With both fields null the result is 16337.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.locked == null ? 0: this.locked.hashCode());
    hashCode = 31 * hashCode + (this.remaining == null ? 0: this.remaining.hashCode());
    return hashCode;
  }
}
