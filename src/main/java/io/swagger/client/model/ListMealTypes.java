package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One meal type. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListMealTypes   {
  
  @SerializedName("meal_type_id")
  private Integer mealTypeId = null;
  
  @SerializedName("type")
  private String type = null;
  
  @ApiModelProperty(value = "")
  public Integer getMealTypeId() {
    return mealTypeId;
  }
  public void setMealTypeId(Integer mealTypeId) {
    this.mealTypeId = mealTypeId;
  }

  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }
  public void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListMealTypes listMealTypes = (ListMealTypes) o;
    return (this.mealTypeId == null ? listMealTypes.mealTypeId == null : this.mealTypeId.equals(listMealTypes.mealTypeId)) &&
        (this.type == null ? listMealTypes.type == null : this.type.equals(listMealTypes.type));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (mealTypeId == null ? 0: mealTypeId.hashCode());
    result = 31 * result + (type == null ? 0: type.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListMealTypes {\n");
    
    sb.append("  mealTypeId: ").append(mealTypeId).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
