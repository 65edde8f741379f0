package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Hba1c unit choices offered in settings. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListHba1c   {
  
  @SerializedName("dropdown")
  private List<ListHba1cDropdown> dropdown = null;
  
  @ApiModelProperty(value = "")
  public List<ListHba1cDropdown> getDropdown() {
    return dropdown;
  }
  public void setDropdown(List<ListHba1cDropdown> dropdown) {
    this.dropdown = dropdown;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListHba1c listHba1c = (ListHba1c) o;
    return (this.dropdown == null ? listHba1c.dropdown == null : this.dropdown.equals(listHba1c.dropdown));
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
    sb.append("class ListHba1c {\n");
    
    sb.append("  dropdown: ").append(dropdown).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
