/*
 * Holds the nutrition figures for one food entry: carbohydrate, fat, protein and calorie values as
 * nullable Floats. A fifth Float is bound to the key "proxy_foodairequesttime", the same key the
 * timing models read as a Double. Gson fills the fields by key and leaves absent ones null.
 * equals, hashCode and toString each include all five fields.
 */
package com.brivovio.lowcarb.model.food;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class NutritionResponseModel {

    /**
     * A Float object lets a missing value stay null, so it cannot be confused with a reported 0.
     */
    @SerializedName("totalCarbs")
    private Float totalCarbs = null;

    @SerializedName("totalFat")
    private Float totalFat = null;

    @SerializedName("protein")
    private Float protein = null;

    @SerializedName("calories")
    private Float calories = null;

    /**
     * Bound to the same JSON key as the Double fields in TimingResponseModel but stored here as a
     * Float, so a large or finely grained value can lose precision when read into this class.
     */
    @SerializedName("proxy_foodairequesttime")
    private Float foodAirRequestTimeProxy = null;

  /**
   * Get totalCarbs
   * @return totalCarbs
  **/
  @ApiModelProperty(value = "")
  public Float getTotalCarbs() {
    return totalCarbs;
  }

  public void setTotalCarbs(Float totalCarbs) {
    this.totalCarbs = totalCarbs;
  }


  /**
   * Get totalFat
   * @return totalFat
  **/
  @ApiModelProperty(value = "")
  public Float getTotalFat() {
    return totalFat;
  }

  public void setTotalFat(Float totalFat) {
    this.totalFat = totalFat;
  }


  /**
   * Get protein
   * @return protein
  **/
  @ApiModelProperty(value = "")
  public Float getProtein() {
    return protein;
  }

  public void setProtein(Float protein) {
    this.protein = protein;
  }


  /**
   * Get calories
   * @return calories
  **/
  @ApiModelProperty(value = "")
  public Float getCalories() {
    return calories;
  }

  public void setCalories(Float calories) {
    this.calories = calories;
  }


  /**
   * Get foodAirRequestTimeProxy
   * @return foodAirRequestTimeProxy
   * **/
  @ApiModelProperty(value = "")
  public Float getFoodAirRequestTimeProxy() {
    return foodAirRequestTimeProxy;
  }

  public void setFoodAirRequestTimeProxy(Float foodAirRequestTimeProxy) {
    this.foodAirRequestTimeProxy = foodAirRequestTimeProxy;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NutritionResponseModel nutritionResponseModel = (NutritionResponseModel) o;
    // Float.equals compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f. Two null
    // fields count as equal through Objects.equals.
    return Objects.equals(this.totalCarbs, nutritionResponseModel.totalCarbs) &&
        Objects.equals(this.totalFat, nutritionResponseModel.totalFat) &&
        Objects.equals(this.protein, nutritionResponseModel.protein) &&
        Objects.equals(this.calories, nutritionResponseModel.calories) &&
        Objects.equals(this.foodAirRequestTimeProxy, nutritionResponseModel.foodAirRequestTimeProxy);
  }

  @Override
  public int hashCode() {
    // Float.hashCode returns the float's bit pattern. For totalCarbs = 1.0f, the first step gives
    // 527 + 1065353216 = 1065353743, and the next multiplication by 31 already wraps past the int
    // range.
    int result = 17;
    result = 31 * result + (totalCarbs == null ? 0: totalCarbs.hashCode());
    result = 31 * result + (totalFat == null ? 0: totalFat.hashCode());
    result = 31 * result + (protein == null ? 0: protein.hashCode());
    result = 31 * result + (calories == null ? 0: calories.hashCode());
    result = 31 * result + (foodAirRequestTimeProxy == null ? 0: foodAirRequestTimeProxy.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    // Float values print through Float.toString, so 1.0f appears as 1.0 and a null field appears
    // as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class NutritionResponseModel {\n");

    sb.append("  totalCarbs: ").append(totalCarbs).append("\n");
    sb.append("  totalFat: ").append(totalFat).append("\n");
    sb.append("  protein: ").append(protein).append("\n");
    sb.append("  calories: ").append(calories).append("\n");
    sb.append("  foodAirRequestTimeProxy: ").append(foodAirRequestTimeProxy).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
