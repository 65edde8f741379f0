/*
 * Wraps the list of ListWaistDropdown choices under the JSON key dropdown; equals, hashCode and
 * toString delegate to the list and, through it, to each element.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Waist unit choices offered in settings. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListWaist   {
  
  @SerializedName("dropdown")
  private List<ListWaistDropdown> dropdown = null;
  
  @ApiModelProperty(value = "")
  public List<ListWaistDropdown> getDropdown() {
    return dropdown;
  }
  public void setDropdown(List<ListWaistDropdown> dropdown) {
    this.dropdown = dropdown;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListWaist listWaist = (ListWaist) o;
    // List.equals compares element by element in order, so the same choices in another order, or
    // an empty list against null, make the objects unequal.
    return (this.dropdown == null ? listWaist.dropdown == null : this.dropdown.equals(listWaist.dropdown));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With dropdown null the hash is 31 * 17 = 527.
    result = 31 * result + (dropdown == null ? 0: dropdown.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListWaist {\n");
    
    sb.append("  dropdown: ").append(dropdown).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
