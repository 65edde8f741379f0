package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A goal relation the user can pick.
 */
@ApiModel(description = "")
public class GettingStartedListGoalRelations {

  @SerializedName("goal_relation_id")
  private Integer goalRelationId = null;

  @ApiModelProperty(value = "")
  public Integer getGoalRelationId() {
    return goalRelationId;
  }

  public void setGoalRelationId(Integer goalRelationId) {
    this.goalRelationId = goalRelationId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedListGoalRelations that = (GettingStartedListGoalRelations) o;
    return (this.goalRelationId == null ? that.goalRelationId == null : this.goalRelationId.equals(that.goalRelationId));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (goalRelationId == null ? 0: goalRelationId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedListGoalRelations {\n");

    sb.append("  goalRelationId: ").append(goalRelationId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
