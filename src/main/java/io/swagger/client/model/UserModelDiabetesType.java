/*
 * Pairs a diabetes type id with its text label in a Gson-mapped bean read from the
 * diabetes_type_id and diabetes_type keys. equals, hashCode and toString all cover both fields, so
 * an instance used as a map key or set member must not have either field changed while it is
 * stored there.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The diabetes type of a user, as id and label.
 */
@ApiModel(description = "")
public class UserModelDiabetesType {

  @SerializedName("diabetes_type_id")
  private Integer diabetesTypeId = null;
  @SerializedName("diabetes_type")
  private String diabetesType = null;

  @ApiModelProperty(value = "")
  public Integer getDiabetesTypeId() {
    return diabetesTypeId;
  }

  public void setDiabetesTypeId(Integer diabetesTypeId) {
    this.diabetesTypeId = diabetesTypeId;
  }

  @ApiModelProperty(value = "")
  public String getDiabetesType() {
    return diabetesType;
  }

  public void setDiabetesType(String diabetesType) {
    this.diabetesType = diabetesType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserModelDiabetesType that = (UserModelDiabetesType) o;
    // Both the id and the label must match, and a null field matches only another null, so id 2
    // with no label differs from id 2 with a label.
    return (this.diabetesTypeId == null ? that.diabetesTypeId == null : this.diabetesTypeId.equals(that.diabetesTypeId)) &&
        (this.diabetesType == null ? that.diabetesType == null : this.diabetesType.equals(that.diabetesType));
  }

  @Override
  public int hashCode() {
    // With id 2 and a null label: 31*17+2 = 529, then 31*529+0 = 16399.
    int result = 17;
    result = 31 * result + (diabetesTypeId == null ? 0: diabetesTypeId.hashCode());
    result = 31 * result + (diabetesType == null ? 0: diabetesType.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Builds a multi-line dump in which a null field prints as the word null instead of being
    // skipped.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserModelDiabetesType {\n");

    sb.append("  diabetesTypeId: ").append(diabetesTypeId).append("\n");
    sb.append("  diabetesType: ").append(diabetesType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
