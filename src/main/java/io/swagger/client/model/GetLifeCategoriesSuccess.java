/*
 * Holds one category record that Gson fills from the keys term_id, name, permalink, image and
 * count. Setters store values as given, with no lookup or validation. equals, hashCode and
 * toString each work field by field in the order termId, name, permalink, image, count.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A lifestyle category and the number of posts in it.
 */
@ApiModel(description = "")
public class GetLifeCategoriesSuccess {
  
    /**
     * term_id reaches termId only through this annotation; the other four keys match their field
     * names, so their annotations simply pin each key against a field rename.
     */
    @SerializedName("term_id")
    private Integer termId = null;

    public void setTermId(Integer termId) {
        this.termId= termId;
    }
    
    /**
    * Get termId
    * @return termId
    **/
    @ApiModelProperty(value = "")
    public Integer getTermId() {
        return termId;
    }
    
  
    @SerializedName("name")
    private String name = null;

    public void setName(String name) {
        this.name= name;
    }
    
    /**
    * Get name
    * @return name
    **/
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }
    
  
    @SerializedName("permalink")
    private String permalink = null;

    public void setPermalink(String permalink) {
        this.permalink= permalink;
    }
    
    /**
    * Get permalink
    * @return permalink
    **/
    @ApiModelProperty(value = "")
    public String getPermalink() {
        return permalink;
    }
    
  
    /**
     * Plain String with no format check; an empty string and null are different values for equals.
     */
    @SerializedName("image")
    private String image = null;

    public void setImage(String image) {
        this.image= image;
    }
    
    /**
    * Get image
    * @return image
    **/
    @ApiModelProperty(value = "")
    public String getImage() {
        return image;
    }
    
  
    /**
     * Boxed, so a missing key yields null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("count")
    private Integer count = null;

    public void setCount(Integer count) {
        this.count= count;
    }
    
    /**
    * Get count
    * @return count
    **/
    @ApiModelProperty(value = "")
    public Integer getCount() {
        return count;
    }
    

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetLifeCategoriesSuccess {\n");
        
        sb.append("  termId: ").append(termId).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("  permalink: ").append(permalink).append("\n");
        sb.append("  image: ").append(image).append("\n");
        sb.append("  count: ").append(count).append("\n");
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
    GetLifeCategoriesSuccess getLifeCategoriesSuccess = (GetLifeCategoriesSuccess) o;
    // Five fields, each compared null-safely; name and the other strings compare case-sensitively
    // through String.equals.
    return (this.termId == null ? getLifeCategoriesSuccess.termId == null : this.termId.equals(getLifeCategoriesSuccess.termId)) &&
        (this.name == null ? getLifeCategoriesSuccess.name == null : this.name.equals(getLifeCategoriesSuccess.name)) &&
        (this.permalink == null ? getLifeCategoriesSuccess.permalink == null : this.permalink.equals(getLifeCategoriesSuccess.permalink)) &&
        (this.image == null ? getLifeCategoriesSuccess.image == null : this.image.equals(getLifeCategoriesSuccess.image)) &&
        (this.count == null ? getLifeCategoriesSuccess.count == null : this.count.equals(getLifeCategoriesSuccess.count));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Worked case: termId 4 with the rest null gives 17*31+4=531, then 16461, 510291, 15819021 and
    // finally 490389651.
    hashCode = 31 * hashCode + (this.termId == null ? 0: this.termId.hashCode());
    hashCode = 31 * hashCode + (this.name == null ? 0: this.name.hashCode());
    hashCode = 31 * hashCode + (this.permalink == null ? 0: this.permalink.hashCode());
    hashCode = 31 * hashCode + (this.image == null ? 0: this.image.hashCode());
    hashCode = 31 * hashCode + (this.count == null ? 0: this.count.hashCode());
    return hashCode;
  }
}
