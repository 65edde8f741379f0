package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One medication choice. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListMedicationModel   {
  
  @SerializedName("ID")
  private Integer ID = null;
  
  @SerializedName("medication_id")
  private Integer medicationId = null;
  
  @SerializedName("title")
  private String title = null;
  
  @ApiModelProperty(value = "")
  public Integer getID() {
    return ID;
  }
  public void setID(Integer ID) {
    this.ID = ID;
  }

  @ApiModelProperty(value = "")
  public Integer getMedicationId() {
    return medicationId;
  }
  public void setMedicationId(Integer medicationId) {
    this.medicationId = medicationId;
  }

  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListMedicationModel listMedicationModel = (ListMedicationModel) o;
    return (this.ID == null ? listMedicationModel.ID == null : this.ID.equals(listMedicationModel.ID)) &&
        (this.medicationId == null ? listMedicationModel.medicationId == null : this.medicationId.equals(listMedicationModel.medicationId)) &&
        (this.title == null ? listMedicationModel.title == null : this.title.equals(listMedicationModel.title));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (ID == null ? 0: ID.hashCode());
    result = 31 * result + (medicationId == null ? 0: medicationId.hashCode());
    result = 31 * result + (title == null ? 0: title.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListMedicationModel {\n");
    
    sb.append("  ID: ").append(ID).append("\n");
    sb.append("  medicationId: ").append(medicationId).append("\n");
    sb.append("  title: ").append(title).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
