/*
 * Holds one goal entry as a Gson-mapped object: a numeric goal id plus its name, icon and plural
 * text, all four optional. The setters assign directly without checks. equals, hashCode and
 * toString treat the fields in the same order, so equal instances hash alike. Changing a field
 * after putting an instance in a hash set or map changes its hash.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GoalItem  {

  /**
   * Shares the JSON key goal_id with the getting-started model's goalId field, but nothing in this
   * class links the two.
   */
  @SerializedName("goal_id")
  private Integer goalId = null;

  @SerializedName("goal")
  private String goal = null;

  @SerializedName("icon")
  private String icon = null;

  @SerializedName("plural")
  private String plural = null;

   /**
   * Get goalId
   * @return goalId
  **/
  @ApiModelProperty(value = "")
  public Integer getGoalId() {
    return goalId;
  }

  public void setGoalId(Integer goalId) {
    this.goalId = goalId;
  }

   /**
   * Get goal
   * @return goal
  **/
  @ApiModelProperty(value = "")
  public String getGoal() {
    return goal;
  }

  public void setGoal(String goal) {
    this.goal = goal;
  }

   /**
   * Get icon
   * @return icon
  **/
  @ApiModelProperty(value = "")
  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

   /**
   * Get plural
   * @return plural
  **/
  @ApiModelProperty(value = "")
  public String getPlural() {
    return plural;
  }

  public void setPlural(String plural) {
    this.plural = plural;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GoalItem goalItem = (GoalItem) o;
    // All four fields are compared, so two items with the same goalId but different text are
    // unequal.
    return (this.goalId == null ? goalItem.goalId == null : this.goalId.equals(goalItem.goalId)) &&
        (this.goal == null ? goalItem.goal == null : this.goal.equals(goalItem.goal)) &&
        (this.icon == null ? goalItem.icon == null : this.icon.equals(goalItem.icon)) &&
        (this.plural == null ? goalItem.plural == null : this.plural.equals(goalItem.plural));
  }

  @Override
  public int hashCode() {
    // goalId is folded in first; with only goalId set to 3, the hash is (527 + 3)*31*31*31 =
    // 15,789,230.
    return (((527 + (this.goalId == null ? 0: this.goalId.hashCode())) * 31 + (this.goal == null ? 0: this.goal.hashCode())) * 31 + (this.icon == null ? 0: this.icon.hashCode())) * 31 + (this.plural == null ? 0: this.plural.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GoalItem {\n");
    
    sb.append("  goalId: ").append(goalId).append("\n");
    sb.append("  goal: ").append(goal).append("\n");
    sb.append("  icon: ").append(icon).append("\n");
    sb.append("  plural: ").append(plural).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
