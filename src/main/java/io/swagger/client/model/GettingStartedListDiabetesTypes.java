package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A diabetes type the user can pick.
 */
@ApiModel(description = "")
public class GettingStartedListDiabetesTypes {

  @SerializedName("diabetes_type_id")
  private Integer diabetesTypeId = null;
  @SerializedName("diabetes_type")
  private String diabetesType = null;
  @SerializedName("is_diabetic")
  private Boolean isDiabetic = null;
  @SerializedName("order")
  private Integer order = null;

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

  @ApiModelProperty(value = "")
  public Boolean getIsDiabetic() {
    return isDiabetic;
  }

  public void setIsDiabetic(Boolean isDiabetic) {
    this.isDiabetic = isDiabetic;
  }

  @ApiModelProperty(value = "")
  public Integer getOrder() {
    return order;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedListDiabetesTypes that = (GettingStartedListDiabetesTypes) o;
    return (this.diabetesTypeId == null ? that.diabetesTypeId == null : this.diabetesTypeId.equals(that.diabetesTypeId)) &&
        (this.diabetesType == null ? that.diabetesType == null : this.diabetesType.equals(that.diabetesType)) &&
        (this.isDiabetic == null ? that.isDiabetic == null : this.isDiabetic.equals(that.isDiabetic)) &&
        (this.order == null ? that.order == null : this.order.equals(that.order));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (diabetesTypeId == null ? 0: diabetesTypeId.hashCode());
    result = 31 * result + (diabetesType == null ? 0: diabetesType.hashCode());
    result = 31 * result + (isDiabetic == null ? 0: isDiabetic.hashCode());
    result = 31 * result + (order == null ? 0: order.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedListDiabetesTypes {\n");

    sb.append("  diabetesTypeId: ").append(diabetesTypeId).append("\n");
    sb.append("  diabetesType: ").append(diabetesType).append("\n");
    sb.append("  isDiabetic: ").append(isDiabetic).append("\n");
    sb.append("  order: ").append(order).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
