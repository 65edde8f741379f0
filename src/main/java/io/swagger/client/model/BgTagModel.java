/*
 * Holds a tag's numeric id and its text, read from and written to JSON under the snake_case keys
 * named by each SerializedName. Equality covers both fields, so instances can serve as set members
 * or map keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A tag attached to a blood-glucose reading. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class BgTagModel   {
  
  @SerializedName("tag_id")
  private Integer tagId = null;
  
  @SerializedName("tag")
  private String tag = null;
  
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    BgTagModel bgTagModel = (BgTagModel) o;
    // Equal only when both objects are exactly BgTagModel, not a subclass, and each field is
    // either null on both sides or equal by its own equals; tag text compares case-sensitively.
    return (this.tagId == null ? bgTagModel.tagId == null : this.tagId.equals(bgTagModel.tagId)) &&
        (this.tag == null ? bgTagModel.tag == null : this.tag.equals(bgTagModel.tag));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Folds the fields in declaration order, with null counting as 0: tagId 5 with a null tag
    // gives 31*17+5 = 532, then 532*31 = 16492.
    result = 31 * result + (tagId == null ? 0: tagId.hashCode());
    result = 31 * result + (tag == null ? 0: tag.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BgTagModel {\n");
    
    sb.append("  tagId: ").append(tagId).append("\n");
    sb.append("  tag: ").append(tag).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
