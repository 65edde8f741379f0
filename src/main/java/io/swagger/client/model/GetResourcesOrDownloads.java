/*
 * Gson fills four strings from one JSON object: title, description, image_url into imageUrl, and
 * link. Each field sits beside its setter and getter, but Gson maps by the annotation strings, so
 * that layout does not affect parsing. equals and hashCode read all four fields in one order, and
 * toString prints them in the same order; none of them parse or check the image URL or the link.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A downloadable file: a lesson download, a resource or a meal plan.
 */
@ApiModel(description = "")
public class GetResourcesOrDownloads {
  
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
     * The annotation ties the snake-case key image_url to this camel-case field, so the field can
     * be renamed without changing which key it reads.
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
    
  
    @SerializedName("link")
    private String link = null;

    /**
     * Stores whatever string is given; nothing checks that it forms a URL, and null is allowed.
     */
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
        sb.append("class GetResourcesOrDownloads {\n");
        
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
    // getClass equality means a subclass carrying the same four strings is still unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetResourcesOrDownloads getResourcesOrDownloads = (GetResourcesOrDownloads) o;
    // Null-safe per field; String.equals is case-sensitive, so titles that differ only in case do
    // not match.
    return (this.title == null ? getResourcesOrDownloads.title == null : this.title.equals(getResourcesOrDownloads.title)) &&
        (this.description == null ? getResourcesOrDownloads.description == null : this.description.equals(getResourcesOrDownloads.description)) &&
        (this.imageUrl == null ? getResourcesOrDownloads.imageUrl == null : this.imageUrl.equals(getResourcesOrDownloads.imageUrl)) &&
        (this.link == null ? getResourcesOrDownloads.link == null : this.link.equals(getResourcesOrDownloads.link));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Four null fields give 17, 527, 16337, 506447, 15699857.
    hashCode = 31 * hashCode + (this.title == null ? 0: this.title.hashCode());
    hashCode = 31 * hashCode + (this.description == null ? 0: this.description.hashCode());
    hashCode = 31 * hashCode + (this.imageUrl == null ? 0: this.imageUrl.hashCode());
    hashCode = 31 * hashCode + (this.link == null ? 0: this.link.hashCode());
    return hashCode;
  }
}
