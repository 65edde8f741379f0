/*
 * Wraps the ListWeightDropdown choices sent under the JSON key dropdown; all three Object methods
 * hand the work to the list, which in turn uses each element's own methods.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Weight unit choices offered in settings. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListWeight   {
  
  /**
   * The getter returns this same list reference, so a caller who changes the list changes this
   * object's equality and its hashCode.
   */
  @SerializedName("dropdown")
  private List<ListWeightDropdown> dropdown = null;
  
  @ApiModelProperty(value = "")
  public List<ListWeightDropdown> getDropdown() {
    return dropdown;
  }
  public void setDropdown(List<ListWeightDropdown> dropdown) {
    this.dropdown = dropdown;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListWeight listWeight = (ListWeight) o;
    // Order-sensitive: two lists holding the same choices in a different order are unequal.
    return (this.dropdown == null ? listWeight.dropdown == null : this.dropdown.equals(listWeight.dropdown));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (dropdown == null ? 0: dropdown.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListWeight {\n");
    
    sb.append("  dropdown: ").append(dropdown).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
