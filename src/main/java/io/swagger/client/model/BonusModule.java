/*
 * Describes a bonus module by id, title, subtitle, summary, image URL and external video URL, each
 * read from a JSON key through SerializedName. Each field is declared next to its setter and
 * getter rather than grouped at the top. equals and hashCode cover all six fields, and toString
 * lists them one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A bonus module listed under a lesson, with its own video.
 */
@ApiModel(description = "")
public class BonusModule {
  
    /**
     * Boxed Integer, so an id absent from the JSON is null rather than 0.
     */
    @SerializedName("id")
    private Integer id = null;

    public void setId(Integer id) {
        this.id= id;
    }
    
    /**
    * Get id
    * @return id
    **/
    @ApiModelProperty(value = "")
    public Integer getId() {
        return id;
    }
    
  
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
    
  
    @SerializedName("sub_title")
    private String subTitle = null;

    public void setSubTitle(String subTitle) {
        this.subTitle= subTitle;
    }
    
    /**
    * Get subTitle
    * @return subTitle
    **/
    @ApiModelProperty(value = "")
    public String getSubTitle() {
        return subTitle;
    }
    
  
    @SerializedName("summary")
    private String summary = null;

    public void setSummary(String summary) {
        this.summary= summary;
    }
    
    /**
    * Get summary
    * @return summary
    **/
    @ApiModelProperty(value = "")
    public String getSummary() {
        return summary;
    }
    
  
    /**
     * Both URLs are plain strings and nothing here checks their form, so an empty or malformed
     * value passes through unchanged to whatever loads it.
     */
    @SerializedName("image_url")
    private String imageUrl = null;

    public void setImageUrl(String imageUrl) {
        this.imageUrl= imageUrl;
    }
    
    /**
    * Get imageUrl
    * @return imageUrl
    **/
    @ApiModelProperty(value = "")
    public String getImageUrl() {
        return imageUrl;
    }
    
  
    @SerializedName("video_external_url")
    private String videoExternalUrl = null;

    public void setVideoExternalUrl(String videoExternalUrl) {
        this.videoExternalUrl= videoExternalUrl;
    }
    
    /**
    * Get videoExternalUrl
    * @return videoExternalUrl
    **/
    @ApiModelProperty(value = "")
    public String getVideoExternalUrl() {
        return videoExternalUrl;
    }
    

    /**
     * Prints every field, including both URLs in full and any null as the word null, which makes
     * the output a debugging aid rather than display text.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class BonusModule {\n");
        
        sb.append("  id: ").append(id).append("\n");
        sb.append("  title: ").append(title).append("\n");
        sb.append("  subTitle: ").append(subTitle).append("\n");
        sb.append("  summary: ").append(summary).append("\n");
        sb.append("  imageUrl: ").append(imageUrl).append("\n");
        sb.append("  videoExternalUrl: ").append(videoExternalUrl).append("\n");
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
    BonusModule bonusModule = (BonusModule) o;
    // String comparison is exact and case-sensitive, so two modules whose titles differ only in
    // letter case are unequal. The getClass check means an instance is never equal to a subclass
    // instance.
    return (this.id == null ? bonusModule.id == null : this.id.equals(bonusModule.id)) &&
        (this.title == null ? bonusModule.title == null : this.title.equals(bonusModule.title)) &&
        (this.subTitle == null ? bonusModule.subTitle == null : this.subTitle.equals(bonusModule.subTitle)) &&
        (this.summary == null ? bonusModule.summary == null : this.summary.equals(bonusModule.summary)) &&
        (this.imageUrl == null ? bonusModule.imageUrl == null : this.imageUrl.equals(bonusModule.imageUrl)) &&
        (this.videoExternalUrl == null ? bonusModule.videoExternalUrl == null : this.videoExternalUrl.equals(bonusModule.videoExternalUrl));
  }

  @Override
  public int hashCode() {
    // Uses the same 17-and-31 scheme over the same six fields as equals; a module with every field
    // null hashes to 17 times 31 to the sixth power, wrapped to int.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.id == null ? 0: this.id.hashCode());
    hashCode = 31 * hashCode + (this.title == null ? 0: this.title.hashCode());
    hashCode = 31 * hashCode + (this.subTitle == null ? 0: this.subTitle.hashCode());
    hashCode = 31 * hashCode + (this.summary == null ? 0: this.summary.hashCode());
    hashCode = 31 * hashCode + (this.imageUrl == null ? 0: this.imageUrl.hashCode());
    hashCode = 31 * hashCode + (this.videoExternalUrl == null ? 0: this.videoExternalUrl.hashCode());
    return hashCode;
  }
}
