/*
 * Describes one serving option for a food entry, filled by Gson from the keys "unit" (a string)
 * and "servingWeight" (a nullable Float). FoodItemsResponseModel holds a list of these, and
 * equals, hashCode and toString cover both fields.
 */
package com.brivovio.lowcarb.model.food;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ServingSizesModel {

    @SerializedName("unit")
    private String unit = null;

    /**
     * Stays null when the key is absent, which keeps it apart from an explicit weight of 0.
     */
    @SerializedName("servingWeight")
    private Float servingWeight = null;

  /**
   * Get unit
   * @return unit
  **/
  @ApiModelProperty(value = "")
  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }


  /**
   * Get servingWeight
   * @return servingWeight
  **/
  @ApiModelProperty(value = "")
  public Float getServingWeight() {
    return servingWeight;
  }

  public void setServingWeight(Float servingWeight) {
    this.servingWeight = servingWeight;
  }




  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServingSizesModel servingSizesModel = (ServingSizesModel) o;
    // Both fields must match for equality, with two nulls counted as equal. Float.equals treats
    // NaN as equal to itself.
    return Objects.equals(this.unit, servingSizesModel.unit) &&
        Objects.equals(this.servingWeight, servingSizesModel.servingWeight);
  }

  @Override
  public int hashCode() {
    // With both fields null, the result is 31*17 = 527, then 31*527 = 16337.
    int result = 17;
    result = 31 * result + (unit == null ? 0: unit.hashCode());
    result = 31 * result + (servingWeight == null ? 0: servingWeight.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Prints one line per field, with null values shown as the text null. When a parent model
    // prints its servingSizes list, this text nests there without indentation.
    sb.append("class ServingSizesModel {\n");

    sb.append("  unit: ").append(unit).append("\n");
    sb.append("  servingWeight: ").append(servingWeight).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
