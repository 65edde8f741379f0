/*
 * Carries goal data sent or read as JSON: a single goal id, a list of goal ids, a relation id, a
 * free-text note and an evaluation number, each null when absent. Nothing here links goalId to the
 * goals list or bounds the evaluation; values pass through as given. equals, hashCode and toString
 * cover the five fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Goals the user sets: the goal ids, the relation, a note and a self-evaluation.
 */
@ApiModel(description = "")
public class UserGoals {

  @SerializedName("goal_id")
  private Integer goalId = null;
  /**
   * Holds integer ids; order and duplicates count in equals, since List.equals compares position
   * by position, so [1, 2] and [2, 1] are unequal.
   */
  @SerializedName("goals")
  private List<Integer> goals = null;
  @SerializedName("goal_relation_id")
  private Integer goalRelationId = null;
  @SerializedName("goal_text")
  private String goalText = null;
  /**
   * Boxed Integer, so an absent evaluation is null, distinct from 0.
   */
  @SerializedName("goal_evaluation")
  private Integer goalEvaluation = null;

  @ApiModelProperty(value = "")
  public Integer getGoalId() {
    return goalId;
  }

  public void setGoalId(Integer goalId) {
    this.goalId = goalId;
  }

  @ApiModelProperty(value = "")
  public List<Integer> getGoals() {
    return goals;
  }

  /**
   * The list reference is stored as given, so edits to the caller's list change this object's
   * equals and hashCode.
   */
  public void setGoals(List<Integer> goals) {
    this.goals = goals;
  }

  @ApiModelProperty(value = "")
  public Integer getGoalRelationId() {
    return goalRelationId;
  }

  public void setGoalRelationId(Integer goalRelationId) {
    this.goalRelationId = goalRelationId;
  }

  @ApiModelProperty(value = "")
  public String getGoalText() {
    return goalText;
  }

  public void setGoalText(String goalText) {
    this.goalText = goalText;
  }

  @ApiModelProperty(value = "")
  public Integer getGoalEvaluation() {
    return goalEvaluation;
  }

  public void setGoalEvaluation(Integer goalEvaluation) {
    this.goalEvaluation = goalEvaluation;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserGoals that = (UserGoals) o;
    return (this.goalId == null ? that.goalId == null : this.goalId.equals(that.goalId)) &&
        (this.goals == null ? that.goals == null : this.goals.equals(that.goals)) &&
        (this.goalRelationId == null ? that.goalRelationId == null : this.goalRelationId.equals(that.goalRelationId)) &&
        (this.goalText == null ? that.goalText == null : this.goalText.equals(that.goalText)) &&
        (this.goalEvaluation == null ? that.goalEvaluation == null : this.goalEvaluation.equals(that.goalEvaluation));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // For goalId 2 with all else null: 17, then 529, then multiplied by 31 for each of the four
    // later fields; an empty goals list adds 1, not 0, since an empty List hashes to 1.
    result = 31 * result + (goalId == null ? 0: goalId.hashCode());
    result = 31 * result + (goals == null ? 0: goals.hashCode());
    result = 31 * result + (goalRelationId == null ? 0: goalRelationId.hashCode());
    result = 31 * result + (goalText == null ? 0: goalText.hashCode());
    result = 31 * result + (goalEvaluation == null ? 0: goalEvaluation.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserGoals {\n");

    sb.append("  goalId: ").append(goalId).append("\n");
    sb.append("  goals: ").append(goals).append("\n");
    sb.append("  goalRelationId: ").append(goalRelationId).append("\n");
    sb.append("  goalText: ").append(goalText).append("\n");
    sb.append("  goalEvaluation: ").append(goalEvaluation).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
