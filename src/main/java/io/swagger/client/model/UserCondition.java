/*
 * Pairs a condition id with its label, read from the JSON keys "condition_id" and
 * "condition_label"; equals and hashCode use both, so two records with the same id but different
 * labels are unequal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A health condition of the user.
 */
@ApiModel(description = "")
public class UserCondition {

  /**
   * Boxed so an absent id stays null instead of 0.
   */
  @SerializedName("condition_id")
  private Integer conditionId = null;
  @SerializedName("condition_label")
  private String conditionLabel = null;

  @ApiModelProperty(value = "")
  public Integer getConditionId() {
    return conditionId;
  }

  public void setConditionId(Integer conditionId) {
    this.conditionId = conditionId;
  }

  @ApiModelProperty(value = "")
  public String getConditionLabel() {
    return conditionLabel;
  }

  public void setConditionLabel(String conditionLabel) {
    this.conditionLabel = conditionLabel;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserCondition that = (UserCondition) o;
    // The id is compared first; the label is checked only when the ids match, with null equal only
    // to null.
    return (this.conditionId == null ? that.conditionId == null : this.conditionId.equals(that.conditionId)) &&
        (this.conditionLabel == null ? that.conditionLabel == null : this.conditionLabel.equals(that.conditionLabel));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // For id 5 and a null label: 17, then 31*17+5 = 532, then 31*532 = 16492.
    result = 31 * result + (conditionId == null ? 0: conditionId.hashCode());
    result = 31 * result + (conditionLabel == null ? 0: conditionLabel.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserCondition {\n");

    // A null label prints as the word null.
    sb.append("  conditionId: ").append(conditionId).append("\n");
    sb.append("  conditionLabel: ").append(conditionLabel).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
