package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A goal the user can pick.
 */
@ApiModel(description = "")
public class GettingStartedListGoals {

  @SerializedName("goal_id")
  private Integer goalId = null;
  @SerializedName("goal")
  private String goal = null;
  @SerializedName("icon")
  private String icon = null;

  @ApiModelProperty(value = "")
  public Integer getGoalId() {
    return goalId;
  }

  public void setGoalId(Integer goalId) {
    this.goalId = goalId;
  }

  @ApiModelProperty(value = "")
  public String getGoal() {
    return goal;
  }

  public void setGoal(String goal) {
    this.goal = goal;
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
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedListGoals that = (GettingStartedListGoals) o;
    return (this.goalId == null ? that.goalId == null : this.goalId.equals(that.goalId)) &&
        (this.goal == null ? that.goal == null : this.goal.equals(that.goal)) &&
        (this.icon == null ? that.icon == null : this.icon.equals(that.icon));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (goalId == null ? 0: goalId.hashCode());
    result = 31 * result + (goal == null ? 0: goal.hashCode());
    result = 31 * result + (icon == null ? 0: icon.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedListGoals {\n");

    sb.append("  goalId: ").append(goalId).append("\n");
    sb.append("  goal: ").append(goal).append("\n");
    sb.append("  icon: ").append(icon).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
