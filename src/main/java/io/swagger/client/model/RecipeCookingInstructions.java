/*
 * Mutable data holder that Gson fills from the JSON keys stepsHtml and steps. Its getters and
 * setters pass references straight through, and equals, hashCode and toString are value-based over
 * both fields. A key absent from the JSON leaves its field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * RecipeCookingInstructions
 */

@ApiModel(description = "")
public class RecipeCookingInstructions {
  @SerializedName("stepsHtml")
  private String stepsHtml = null;

  @SerializedName("steps")
  private List<String> steps = null;

  @ApiModelProperty(value = "")
  public List<String> getSteps() {
    // Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
    // object and in its equals and hashCode.
    return steps;
  }


  @ApiModelProperty(value = "")
  public String getStepsHtml() {
    return stepsHtml;
  }

  public void setSteps(List<String> steps) {
    this.steps = steps;
  }

  public void setStepsHtml(String stepsHtml) {
    this.stepsHtml = stepsHtml;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeCookingInstructions recipeCookingInstructions = (RecipeCookingInstructions) o;
    // Fields compare null-safely: two nulls match, and one null against a value never matches. The
    // list comparison follows List.equals, so element order and each element's equals matter.
    return (this.stepsHtml == null ? recipeCookingInstructions.stepsHtml == null : this.stepsHtml.equals(recipeCookingInstructions.stepsHtml)) &&
        (this.steps == null ? recipeCookingInstructions.steps == null : this.steps.equals(recipeCookingInstructions.steps));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (this.stepsHtml == null ? 0 : this.stepsHtml.hashCode());
    result = 31 * result + (this.steps == null ? 0 : this.steps.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeCookingInstructions {\n");
    
    sb.append("  stepsHtml: ").append(stepsHtml).append("\n");
    sb.append("  steps: ").append(steps).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
