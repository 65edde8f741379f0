package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A display name and whether it is shown to others.
 */
@ApiModel(description = "")
public class DisplayName {

  @SerializedName("display_name")
  private String displayName = null;
  @SerializedName("show_display_name")
  private Boolean showDisplayName = null;

  @ApiModelProperty(value = "")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @ApiModelProperty(value = "")
  public Boolean getShowDisplayName() {
    return showDisplayName;
  }

  public void setShowDisplayName(Boolean showDisplayName) {
    this.showDisplayName = showDisplayName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DisplayName that = (DisplayName) o;
    return (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName)) &&
        (this.showDisplayName == null ? that.showDisplayName == null : this.showDisplayName.equals(that.showDisplayName));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (displayName == null ? 0: displayName.hashCode());
    result = 31 * result + (showDisplayName == null ? 0: showDisplayName.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DisplayName {\n");

    sb.append("  displayName: ").append(displayName).append("\n");
    sb.append("  showDisplayName: ").append(showDisplayName).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
