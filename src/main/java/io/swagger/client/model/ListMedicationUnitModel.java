package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One medication unit. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListMedicationUnitModel   {
  
  @SerializedName("ID")
  private Integer ID = null;
  
  @SerializedName("regime_unit_label")
  private String regimeUnitLabel = null;
  
  @ApiModelProperty(value = "")
  public Integer getID() {
    return ID;
  }
  public void setID(Integer ID) {
    this.ID = ID;
  }

  @ApiModelProperty(value = "")
  public String getRegimeUnitLabel() {
    return regimeUnitLabel;
  }
  public void setRegimeUnitLabel(String regimeUnitLabel) {
    this.regimeUnitLabel = regimeUnitLabel;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListMedicationUnitModel listMedicationUnitModel = (ListMedicationUnitModel) o;
    return (this.ID == null ? listMedicationUnitModel.ID == null : this.ID.equals(listMedicationUnitModel.ID)) &&
        (this.regimeUnitLabel == null ? listMedicationUnitModel.regimeUnitLabel == null : this.regimeUnitLabel.equals(listMedicationUnitModel.regimeUnitLabel));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (ID == null ? 0: ID.hashCode());
    result = 31 * result + (regimeUnitLabel == null ? 0: regimeUnitLabel.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListMedicationUnitModel {\n");
    
    sb.append("  ID: ").append(ID).append("\n");
    sb.append("  regimeUnitLabel: ").append(regimeUnitLabel).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
