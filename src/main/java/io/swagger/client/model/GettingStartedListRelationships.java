package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A relationship to diabetes the user can pick.
 */
@ApiModel(description = "")
public class GettingStartedListRelationships {

  @SerializedName("relationship_id")
  private Integer relationshipId = null;
  @SerializedName("title")
  private String title = null;

  @ApiModelProperty(value = "")
  public Integer getRelationshipId() {
    return relationshipId;
  }

  public void setRelationshipId(Integer relationshipId) {
    this.relationshipId = relationshipId;
  }

  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedListRelationships that = (GettingStartedListRelationships) o;
    return (this.relationshipId == null ? that.relationshipId == null : this.relationshipId.equals(that.relationshipId)) &&
        (this.title == null ? that.title == null : this.title.equals(that.title));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (relationshipId == null ? 0: relationshipId.hashCode());
    result = 31 * result + (title == null ? 0: title.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedListRelationships {\n");

    sb.append("  relationshipId: ").append(relationshipId).append("\n");
    sb.append("  title: ").append(title).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
