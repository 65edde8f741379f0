package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One blood-glucose tag choice. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListBloodGlucoseTag   {
  
  @SerializedName("tag_id")
  private Integer tagId = null;
  
  @SerializedName("tag")
  private String tag = null;
  
  @SerializedName("icon")
  private String icon = null;
  
  @ApiModelProperty(value = "")
  public Integer getTagId() {
    return tagId;
  }
  public void setTagId(Integer tagId) {
    this.tagId = tagId;
  }

  @ApiModelProperty(value = "")
  public String getTag() {
    return tag;
  }
  public void setTag(String tag) {
    this.tag = tag;
  }

  @ApiModelProperty(value = "")
  public String getIcon() {
    return icon;
  }
  public void setIcon(String icon) {
    this.icon = icon;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListBloodGlucoseTag listBloodGlucoseTag = (ListBloodGlucoseTag) o;
    return (this.tagId == null ? listBloodGlucoseTag.tagId == null : this.tagId.equals(listBloodGlucoseTag.tagId)) &&
        (this.tag == null ? listBloodGlucoseTag.tag == null : this.tag.equals(listBloodGlucoseTag.tag)) &&
        (this.icon == null ? listBloodGlucoseTag.icon == null : this.icon.equals(listBloodGlucoseTag.icon));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (tagId == null ? 0: tagId.hashCode());
    result = 31 * result + (tag == null ? 0: tag.hashCode());
    result = 31 * result + (icon == null ? 0: icon.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListBloodGlucoseTag {\n");
    
    sb.append("  tagId: ").append(tagId).append("\n");
    sb.append("  tag: ").append(tag).append("\n");
    sb.append("  icon: ").append(icon).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
