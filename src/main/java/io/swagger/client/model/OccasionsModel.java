/*
 * Pairs a numeric id with a text label for JSON binding through Gson, and both fields stay null
 * until they are set or parsed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class OccasionsModel {

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("label")
  private String label = null;

  @ApiModelProperty
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty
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
    OccasionsModel occasionsModel = (OccasionsModel) o;
    // String.equals makes the label match case-sensitive, so two occasions with the same id but
    // labels that differ only in case are unequal.
    return (this.id == null ? occasionsModel.id == null : this.id.equals(occasionsModel.id)) &&
        (this.label == null ? occasionsModel.label == null : this.label.equals(occasionsModel.label));
  }

  @Override
  public int hashCode() {
    // With id 1 and a null label, the steps give 17*31+1 = 528, then 528*31+0 = 16368.
    int result = 17;
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (label == null ? 0: label.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OccasionsModel {\n");

    sb.append("  countryId: ").append(id).append("\n");
    sb.append("  countryName: ").append(label).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
