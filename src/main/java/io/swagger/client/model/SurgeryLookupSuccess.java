/*
 * Holds the list of surgeries a search returned, read from the JSON key "surgeries"; equals,
 * hashCode and toString all depend on that one list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Surgeries found by a search.
 */
@ApiModel(description = "")
public class SurgeryLookupSuccess {

  @SerializedName("surgeries")
  private List<SurgeryLookupSuccessSurgeries> surgeries = null;

  @ApiModelProperty(value = "")
  public List<SurgeryLookupSuccessSurgeries> getSurgeries() {
    return surgeries;
  }

  /**
   * Stores the given list itself, so later changes to that list show through getSurgeries and
   * change the results of equals and hashCode.
   */
  public void setSurgeries(List<SurgeryLookupSuccessSurgeries> surgeries) {
    this.surgeries = surgeries;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SurgeryLookupSuccess that = (SurgeryLookupSuccess) o;
    return (this.surgeries == null ? that.surgeries == null : this.surgeries.equals(that.surgeries));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null list adds 0 and an empty list adds 1, the List hash of no elements, giving 31*17 =
    // 527 and 528.
    result = 31 * result + (surgeries == null ? 0: surgeries.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SurgeryLookupSuccess {\n");

    sb.append("  surgeries: ").append(surgeries).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
