package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One medication frequency. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListMedicationFrequencyModel   {
  
  @SerializedName("ID")
  private Integer ID = null;
  
  @SerializedName("frequency")
  private String frequency = null;
  
  @ApiModelProperty(value = "")
  public Integer getID() {
    return ID;
  }
  public void setID(Integer ID) {
    this.ID = ID;
  }

  @ApiModelProperty(value = "")
  public String getFrequency() {
    return frequency;
  }
  public void setFrequency(String frequency) {
    this.frequency = frequency;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListMedicationFrequencyModel listMedicationFrequencyModel = (ListMedicationFrequencyModel) o;
    return (this.ID == null ? listMedicationFrequencyModel.ID == null : this.ID.equals(listMedicationFrequencyModel.ID)) &&
        (this.frequency == null ? listMedicationFrequencyModel.frequency == null : this.frequency.equals(listMedicationFrequencyModel.frequency));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (ID == null ? 0: ID.hashCode());
    result = 31 * result + (frequency == null ? 0: frequency.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListMedicationFrequencyModel {\n");
    
    sb.append("  ID: ").append(ID).append("\n");
    sb.append("  frequency: ").append(frequency).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
