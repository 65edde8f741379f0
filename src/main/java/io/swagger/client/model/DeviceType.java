/*
 * Holds four string fields, read from the JSON keys "type", "label", "icon_blue" and "icon_white"
 * through the annotations. Because equals and hashCode depend on field values, instances can serve
 * as map keys or set members. That only holds if no setter is called while an instance is stored
 * in such a collection, since a setter changes its hash.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A kind of measuring device and its icons.
 */
@ApiModel(description = "")
public class DeviceType {

  /**
   * Whatever text the JSON carries is stored here, and no set of allowed values is enforced.
   */
  @SerializedName("type")
  private String type = null;
  @SerializedName("label")
  private String label = null;
  @SerializedName("icon_blue")
  private String iconBlue = null;
  @SerializedName("icon_white")
  private String iconWhite = null;

  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @ApiModelProperty(value = "")
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @ApiModelProperty(value = "")
  public String getIconBlue() {
    return iconBlue;
  }

  public void setIconBlue(String iconBlue) {
    this.iconBlue = iconBlue;
  }

  @ApiModelProperty(value = "")
  public String getIconWhite() {
    return iconWhite;
  }

  public void setIconWhite(String iconWhite) {
    this.iconWhite = iconWhite;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceType that = (DeviceType) o;
    // All four fields must match pairwise. An empty label and a null label are different values,
    // so they make two objects unequal.
    return (this.type == null ? that.type == null : this.type.equals(that.type)) &&
        (this.label == null ? that.label == null : this.label.equals(that.label)) &&
        (this.iconBlue == null ? that.iconBlue == null : this.iconBlue.equals(that.iconBlue)) &&
        (this.iconWhite == null ? that.iconWhite == null : this.iconWhite.equals(that.iconWhite));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // String hashes depend only on content, so two separately parsed objects with the same texts
    // produce the same result.
    result = 31 * result + (type == null ? 0: type.hashCode());
    result = 31 * result + (label == null ? 0: label.hashCode());
    result = 31 * result + (iconBlue == null ? 0: iconBlue.hashCode());
    result = 31 * result + (iconWhite == null ? 0: iconWhite.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceType {\n");

    sb.append("  type: ").append(type).append("\n");
    sb.append("  label: ").append(label).append("\n");
    sb.append("  iconBlue: ").append(iconBlue).append("\n");
    sb.append("  iconWhite: ").append(iconWhite).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
