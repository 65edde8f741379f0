/*
 * Holds one title and action pair that Gson reads from and writes to JSON, matching each
 * @SerializedName key to its field. The setters and getters pass values through unchanged, and
 * equals, hashCode and toString all work on the same two fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetSingleLessonSuccessActionPoints {
  
    /**
     * An absent key leaves this field null, so callers must check for null before using it.
     */
    @SerializedName("title")
    private String title = null;

    public void setTitle(String title) {
        this.title= title;
    }
    
    /**
    * Get title
    * @return title
    **/
    @ApiModelProperty(value = "")
    public String getTitle() {
        return title;
    }
    
  
    @SerializedName("action")
    private String action = null;

    public void setAction(String action) {
        this.action= action;
    }
    
    /**
    * Get action
    * @return action
    **/
    @ApiModelProperty(value = "")
    public String getAction() {
        return action;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccessActionPoints {\n");
        
        sb.append("  title: ").append(title).append("\n");
        sb.append("  action: ").append(action).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Testing getClass rather than instanceof means a subclass instance never equals this one,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetSingleLessonSuccessActionPoints getSingleLessonSuccessActionPoints = (GetSingleLessonSuccessActionPoints) o;
    return (this.title == null ? getSingleLessonSuccessActionPoints.title == null : this.title.equals(getSingleLessonSuccessActionPoints.title)) &&
        (this.action == null ? getSingleLessonSuccessActionPoints.action == null : this.action.equals(getSingleLessonSuccessActionPoints.action));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // With both fields null the result is 31*17 = 527, then 31*527 = 16337; int overflow just
    // wraps around.
    hashCode = 31 * hashCode + (this.title == null ? 0: this.title.hashCode());
    hashCode = 31 * hashCode + (this.action == null ? 0: this.action.hashCode());
    return hashCode;
  }
}
