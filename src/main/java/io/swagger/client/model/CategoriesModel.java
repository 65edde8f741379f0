/*
 * Holds one tag's numeric id and label for JSON exchange, with equality and hashing built on
 * java.util.Objects helpers instead of hand-written null checks.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A recipe tag as an id and label pair.
 */
@ApiModel(description = "")
public class CategoriesModel {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("label")
  private String label = null;

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getLabel() {
    return label;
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
    CategoriesModel categoriesModel = (CategoriesModel) o;
    // Objects.equals treats two nulls as equal and a single null as unequal, which gives the same
    // result as explicit null checks.
    return Objects.equals(this.id, categoriesModel.id) &&
        Objects.equals(this.label, categoriesModel.label);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1 rather than 17, so id 3 with a null label gives (31+3)*31 = 1054.
    return Objects.hash(id, label);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CategoriesModel {\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  label: ").append(label).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
