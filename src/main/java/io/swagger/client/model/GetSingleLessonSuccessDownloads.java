/*
 * Carries one downloadable item: title, description, image URL and link, all plain strings that
 * Gson fills from the keys title, description, image_url and link. No field is checked or parsed,
 * and any of the four may be null when its key is absent. equals, hashCode and toString each cover
 * all four fields in declaration order, so a new field has to be added to all three to keep equal
 * objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GetSingleLessonSuccessDownloads {
  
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
    
  
    @SerializedName("description")
    private String description = null;

    public void setDescription(String description) {
        this.description= description;
    }
    
    /**
    * Get description
    * @return description
    **/
    @ApiModelProperty(value = "")
    public String getDescription() {
        return description;
    }
    
  
    /**
     * The Java name differs from the JSON key, so renaming the field is harmless, but changing the
     * annotation changes which key Gson reads.
     */
    @SerializedName("image_url")
    private String imageUrl = null;

    /**
     * The setter stores whatever string it gets, including an empty or malformed one.
     */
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
    
  
    @SerializedName("link")
    private String link = null;

    public void setLink(String link) {
        this.link= link;
    }
    
    /**
    * Get link
    * @return link
    **/
    @ApiModelProperty(value = "")
    public String getLink() {
        return link;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetSingleLessonSuccessDownloads {\n");
        
        sb.append("  title: ").append(title).append("\n");
        sb.append("  description: ").append(description).append("\n");
        sb.append("  imageUrl: ").append(imageUrl).append("\n");
        sb.append("  link: ").append(link).append("\n");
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
    GetSingleLessonSuccessDownloads getSingleLessonSuccessDownloads = (GetSingleLessonSuccessDownloads) o;
    // The && chain short-circuits, so the first field that differs ends the comparison.
    return (this.title == null ? getSingleLessonSuccessDownloads.title == null : this.title.equals(getSingleLessonSuccessDownloads.title)) &&
        (this.description == null ? getSingleLessonSuccessDownloads.description == null : this.description.equals(getSingleLessonSuccessDownloads.description)) &&
        (this.imageUrl == null ? getSingleLessonSuccessDownloads.imageUrl == null : this.imageUrl.equals(getSingleLessonSuccessDownloads.imageUrl)) &&
        (this.link == null ? getSingleLessonSuccessDownloads.link == null : this.link.equals(getSingleLessonSuccessDownloads.link));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Each step multiplies the running value by 31 before adding the next field's hash, so the
    // same string in a different field gives a different result; title "a" (hash 97) with the rest
    // null gives 527+97 = 624, then 19344, 599664 and finally 18589584.
    hashCode = 31 * hashCode + (this.title == null ? 0: this.title.hashCode());
    hashCode = 31 * hashCode + (this.description == null ? 0: this.description.hashCode());
    hashCode = 31 * hashCode + (this.imageUrl == null ? 0: this.imageUrl.hashCode());
    hashCode = 31 * hashCode + (this.link == null ? 0: this.link.hashCode());
    return hashCode;
  }
}
