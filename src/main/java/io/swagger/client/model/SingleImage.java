/*
 * Holds two nullable Integer values and a nullable String that Gson maps from the JSON keys width,
 * height and file. The string is kept exactly as received; nothing here opens, checks or resolves
 * it, and the accessors only store and return the fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class SingleImage {

  
  @SerializedName("width")
  private Integer width = null;

  
  @SerializedName("height")
  private Integer height = null;

  
  @SerializedName("file")
  private String file = null;

  
  @ApiModelProperty(value = "")  public String getFile() {
    return file;
  }

  
  @ApiModelProperty(value = "")  public Integer getHeight() {
    return height;
  }

  
  @ApiModelProperty(value = "")  public Integer getWidth() {
    return width;
  }

  public void setFile(String file) {
    this.file = file;
  }
  public void setHeight(Integer height) {
    this.height = height;
  }
  public void setWidth(Integer width) {
    this.width = width;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SingleImage singleImage = (SingleImage) o;

    // The file string is compared with String.equals, so case and whitespace must match exactly
    // for two instances to be equal.
    return (this.width == null ? singleImage.width == null : this.width.equals(singleImage.width))
      && (this.height == null ? singleImage.height == null : this.height.equals(singleImage.height))
      && (this.file == null ? singleImage.file == null : this.file.equals(singleImage.file));
  }

  @Override
  public int hashCode() {
    // With all three fields null, the three multiply-by-31 steps give 17 * 31 * 31 * 31 = 506447,
    // so a fresh instance from the implicit constructor hashes to that value.
    int result = 17;
    result = 31 * result + (width == null ? 0 : this.width.hashCode());
    result = 31 * result + (height == null ? 0 : this.height.hashCode());
    result = 31 * result + (file == null ? 0 : this.file.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Nulls print as the text null, so an unfilled instance still lists all three keys.
    sb.append("class SingleImage {\n");
    
    sb.append("  width: ").append(width).append("\n");
    sb.append("  height: ").append(height).append("\n");
    sb.append("  file: ").append(file).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
