/*
 * Wraps one list under the JSON key "dropdown". Its equals, hashCode and toString delegate to that
 * list.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BloodGlucose unit choices offered in settings. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListBloodGlucose   {
  
  @SerializedName("dropdown")
  private List<ListBloodGlucoseDropdown> dropdown = null;
  
  @ApiModelProperty(value = "")
  public List<ListBloodGlucoseDropdown> getDropdown() {
    return dropdown;
  }
  /**
   * Keeps the given list reference itself, so later changes to that list show through here.
   */
  public void setDropdown(List<ListBloodGlucoseDropdown> dropdown) {
    this.dropdown = dropdown;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListBloodGlucose listBloodGlucose = (ListBloodGlucose) o;
    // List.equals needs the same elements in the same order, so a reordered dropdown compares
    // unequal.
    return (this.dropdown == null ? listBloodGlucose.dropdown == null : this.dropdown.equals(listBloodGlucose.dropdown));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null list gives 31*17 = 527. An empty list gives 527+1 = 528, since an empty List hashes
    // to 1.
    result = 31 * result + (dropdown == null ? 0: dropdown.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListBloodGlucose {\n");
    
    sb.append("  dropdown: ").append(dropdown).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
