/*
 * Holds three strings, category, title and description, that Gson maps from JSON keys of the same
 * names. The fields are declared together, followed by their getters and setters and then the
 * three Object overrides. equals and hashCode both walk the fields in category, title, description
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One item of the getting-started checklist. category names its kind.
 */
@ApiModel(description = "")
public class GettingStartedItem {

  /**
   * The JSON key and the Java name coincide here, but the annotation still fixes the key, so
   * renaming the field alone does not change what Gson reads or writes.
   */
  @SerializedName("category")
  private String category = null;
  @SerializedName("title")
  private String title = null;
  @SerializedName("description")
  private String description = null;

  @ApiModelProperty(value = "")
  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedItem that = (GettingStartedItem) o;
    // A null field matches only another null, so an item with an empty-string description differs
    // from one with none.
    return (this.category == null ? that.category == null : this.category.equals(that.category)) &&
        (this.title == null ? that.title == null : this.title.equals(that.title)) &&
        (this.description == null ? that.description == null : this.description.equals(that.description));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // hashCode reads the fields directly rather than through the getters. As an example, category
    // "a" with the other two fields null gives 624, then 19344, then 599664.
    result = 31 * result + (category == null ? 0: category.hashCode());
    result = 31 * result + (title == null ? 0: title.hashCode());
    result = 31 * result + (description == null ? 0: description.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedItem {\n");

    sb.append("  category: ").append(category).append("\n");
    sb.append("  title: ").append(title).append("\n");
    sb.append("  description: ").append(description).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
