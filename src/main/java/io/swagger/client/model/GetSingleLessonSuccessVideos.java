/*
 * Groups two nested objects that Gson reads from the keys vimeo and vimeo_ap into
 * GetSingleLessonSuccessVideosVimeo and GetSingleLessonSuccessVideosVimeoAp. Equality, hashing and
 * printing all defer to those objects' own methods, so the nested classes decide what makes two
 * instances alike. Either member may be null when its key is absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The lesson's video in its two encodings.
 */
@ApiModel(description = "")
public class GetSingleLessonSuccessVideos {
  
    @SerializedName("vimeo")
    private GetSingleLessonSuccessVideosVimeo vimeo = null;

    public void setVimeo(GetSingleLessonSuccessVideosVimeo vimeo) {
        this.vimeo= vimeo;
    }
    
    /**
    * Get vimeo
    * @return vimeo
    **/
    @ApiModelProperty(value = "")
    public GetSingleLessonSuccessVideosVimeo getVimeo() {
        return vimeo;
    }
    
  
    @SerializedName("vimeo_ap")
    private GetSingleLessonSuccessVideosVimeoAp vimeoAp = null;

    public void setVimeoAp(GetSingleLessonSuccessVideosVimeoAp vimeoAp) {
        this.vimeoAp= vimeoAp;
    }
    
    /**
    * Get vimeoAp
    * @return vimeoAp
    **/
    @ApiModelProperty(value = "")
    public GetSingleLessonSuccessVideosVimeoAp getVimeoAp() {
        return vimeoAp;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccessVideos {\n");
        
        // The nested toString adds its own class line and braces, so the output embeds whole
        // blocks without re-indenting them.
        sb.append("  vimeo: ").append(vimeo).append("\n");
        sb.append("  vimeoAp: ").append(vimeoAp).append("\n");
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
    GetSingleLessonSuccessVideos getSingleLessonSuccessVideos = (GetSingleLessonSuccessVideos) o;
    // Two distinct nested instances with the same standardDef count as equal here, because the
    // nested classes compare by value.
    return (this.vimeo == null ? getSingleLessonSuccessVideos.vimeo == null : this.vimeo.equals(getSingleLessonSuccessVideos.vimeo)) &&
        (this.vimeoAp == null ? getSingleLessonSuccessVideos.vimeoAp == null : this.vimeoAp.equals(getSingleLessonSuccessVideos.vimeoAp));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.vimeo == null ? 0: this.vimeo.hashCode());
    hashCode = 31 * hashCode + (this.vimeoAp == null ? 0: this.vimeoAp.hashCode());
    return hashCode;
  }
}
