/*
 * Holds the user's saved goals as a list of GoalItem together with an evaluation number, read from
 * the JSON keys "goals" and "evaluation". Both count in equals and hashCode.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The saved goals of the user, with their labels.
 */
@ApiModel(description = "")
public class UserGoalsCollection {

  @SerializedName("goals")
  private List<GoalItem> goals = null;
  @SerializedName("evaluation")
  private Integer evaluation = null;

  @ApiModelProperty(value = "")
  public List<GoalItem> getGoals() {
    return goals;
  }

  public void setGoals(List<GoalItem> goals) {
    this.goals = goals;
  }

  @ApiModelProperty(value = "")
  public Integer getEvaluation() {
    return evaluation;
  }

  public void setEvaluation(Integer evaluation) {
    this.evaluation = evaluation;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserGoalsCollection that = (UserGoalsCollection) o;
    // The goals list compares element by element in order through GoalItem.equals, so the same
    // goals in another order make the objects unequal.
    return (this.goals == null ? that.goals == null : this.goals.equals(that.goals)) &&
        (this.evaluation == null ? that.evaluation == null : this.evaluation.equals(that.evaluation));
  }

  @Override
  public int hashCode() {
    // With goals null and evaluation 4: 17, then 527, then 31*527+4 = 16341.
    int result = 17;
    result = 31 * result + (goals == null ? 0: goals.hashCode());
    result = 31 * result + (evaluation == null ? 0: evaluation.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserGoalsCollection {\n");

    // Each GoalItem prints through its own toString inside the list's brackets.
    sb.append("  goals: ").append(goals).append("\n");
    sb.append("  evaluation: ").append(evaluation).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
