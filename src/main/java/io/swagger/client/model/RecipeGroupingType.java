/*
 * Pairs an Integer id with a String label, both read from same-named JSON keys;
 * RecipeGroupingTypes holds several lists of these.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * RecipeGroupingType
 */

@ApiModel(description = "")
public class RecipeGroupingType {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("label")
  private String label = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }


  @ApiModelProperty(value = "")
  public String getLabel() {
    return label;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeGroupingType recipeGroupingType = (RecipeGroupingType) o;
    // Both id and label must match for equality, so two entries sharing an id but with different
    // labels count as different.
    return (this.id == null ? recipeGroupingType.id == null : this.id.equals(recipeGroupingType.id)) &&
        (this.label == null ? recipeGroupingType.label == null : this.label.equals(recipeGroupingType.label));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Worked value: id 1 with a null label gives 31*17+1 = 528, then 31*528+0 = 16368.
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeGroupingType {\n");
    
    sb.append("  id: ").append(id).append("\n");
    // A null label prints as the text null, since StringBuilder.append writes null objects that
    // way.
    sb.append("  label: ").append(label).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
