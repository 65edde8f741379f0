/*
 * Wraps a single string, filled by Gson from the standard_def key, so that
 * GetSingleLessonSuccessVideos can hold it as a nested object. Equality and hashing depend only on
 * that string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetSingleLessonSuccessVideosVimeo {
  
    @SerializedName("standard_def")
    private String standardDef = null;

    public void setStandardDef(String standardDef) {
        this.standardDef= standardDef;
    }
    
    /**
    * Get standardDef
    * @return standardDef
    **/
    @ApiModelProperty(value = "")
    public String getStandardDef() {
        return standardDef;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccessVideosVimeo {\n");
        
        sb.append("  standardDef: ").append(standardDef).append("\n");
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
    GetSingleLessonSuccessVideosVimeo getSingleLessonSuccessVideosVimeo = (GetSingleLessonSuccessVideosVimeo) o;
    // This is never equal to a GetSingleLessonSuccessVideosVimeoAp with the same string, since the
    // class check above rejects it first.
    return (this.standardDef == null ? getSingleLessonSuccessVideosVimeo.standardDef == null : this.standardDef.equals(getSingleLessonSuccessVideosVimeo.standardDef));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // A null standardDef hashes to 527, the same as in GetSingleLessonSuccessVideosVimeoAp; only
    // the getClass test in equals keeps the two apart.
    hashCode = 31 * hashCode + (this.standardDef == null ? 0: this.standardDef.hashCode());
    return hashCode;
  }
}
