/*
 * Describes one food on a plate: its ids, name, serving text, metric amount and unit, number of
 * servings and a nested nutrient block, each mapped by Gson to the snake_case key in
 * @SerializedName. The boxed Integer and Float types let each field stay null when its key is
 * missing, instead of defaulting to zero. equals compares all eleven fields while hashCode mixes
 * only nine, which still keeps the contract that equal objects hash alike. toString prints every
 * field, including the two left out of the hash.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class MealPlateFood  {
  
  @SerializedName("food_id")
  private Integer foodId = null;

  @SerializedName("food_name")
  private String foodName = null;

  @SerializedName("serving_id")
  private Integer servingId = null;

  /**
   * Both fs ids are compared in equals and printed in toString, so they still count toward
   * equality.
   */
  @SerializedName("fs_food_id")
  private Integer fsFoodId = null;

  @SerializedName("fs_serving_id")
  private Integer fsServingId = null;

  @SerializedName("serving_description")
  private String servingDescription = null;

  @SerializedName("measurement_description")
  private String measurementDescription = null;

  /**
   * Gson reads the JSON number into a single-precision Float, so values with many significant
   * digits can lose their last digits.
   */
  @SerializedName("metric_serving_amount")
  private Float metricServingAmount = null;

  @SerializedName("metric_serving_unit")
  private String metricServingUnit = null;

  @SerializedName("servings")
  private Float servings = null;

  @SerializedName("nutrients")
  private NutrientModel nutrients = null;

  @ApiModelProperty(value = "")
  public Integer getFoodId() {
    return foodId;
  }
  /**
   * Setters accept null, which clears the field and makes it match only other nulls in equals.
   */
  public void setFoodId(Integer foodId) {
    this.foodId = foodId;
  }

  @ApiModelProperty(value = "")
  public String getFoodName() {
    return foodName;
  }
  public void setFoodName(String foodName) {
    this.foodName = foodName;
  }

  @ApiModelProperty(value = "")
  public Integer getServingId() {
    return servingId;
  }
  public void setServingId(Integer servingId) {
    this.servingId = servingId;
  }

  @ApiModelProperty(value = "")
  public Integer getFsFoodId() {
    return fsFoodId;
  }
  public void setFsFoodId(Integer fsFoodId) {
    this.fsFoodId = fsFoodId;
  }

  @ApiModelProperty(value = "")
  public Integer getFsServingId() {
    return fsServingId;
  }
  public void setFsServingId(Integer fsServingId) {
    this.fsServingId = fsServingId;
  }

  @ApiModelProperty(value = "")
  public String getServingDescription() {
    return servingDescription;
  }
  public void setServingDescription(String servingDescription) {
    this.servingDescription = servingDescription;
  }

  @ApiModelProperty(value = "")
  public String getMeasurementDescription() {
    return measurementDescription;
  }
  public void setMeasurementDescription(String measurementDescription) {
    this.measurementDescription = measurementDescription;
  }

  @ApiModelProperty(value = "")
  public Float getMetricServingAmount() {
    return metricServingAmount;
  }
  public void setMetricServingAmount(Float metricServingAmount) {
    this.metricServingAmount = metricServingAmount;
  }

  @ApiModelProperty(value = "")
  public String getMetricServingUnit() {
    return metricServingUnit;
  }
  public void setMetricServingUnit(String metricServingUnit) {
    this.metricServingUnit = metricServingUnit;
  }

  @ApiModelProperty(value = "")
  public Float getServings() {
    return servings;
  }
  public void setServings(Float servings) {
    this.servings = servings;
  }

  /**
   * Returns the nested model itself, so changes made through it alter this object's equality and
   * hash.
   */
  @ApiModelProperty(value = "")
  public NutrientModel getNutrients() {
    return nutrients;
  }
  public void setNutrients(NutrientModel nutrients) {
    this.nutrients = nutrients;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MealPlateFood mealPlateFood = (MealPlateFood) o;
    // Each term treats two nulls as a match. The Float fields use Float.equals, which compares bit
    // patterns, so NaN equals NaN but 0.0f and -0.0f differ.
    return (this.foodId == null ? mealPlateFood.foodId == null : this.foodId.equals(mealPlateFood.foodId)) &&
        (this.foodName == null ? mealPlateFood.foodName == null : this.foodName.equals(mealPlateFood.foodName)) &&
        (this.servingId == null ? mealPlateFood.servingId == null : this.servingId.equals(mealPlateFood.servingId)) &&
        (this.fsFoodId == null ? mealPlateFood.fsFoodId == null : this.fsFoodId.equals(mealPlateFood.fsFoodId)) &&
        (this.fsServingId == null ? mealPlateFood.fsServingId == null : this.fsServingId.equals(mealPlateFood.fsServingId)) &&
        (this.servingDescription == null ? mealPlateFood.servingDescription == null : this.servingDescription.equals(mealPlateFood.servingDescription)) &&
        (this.measurementDescription == null ? mealPlateFood.measurementDescription == null : this.measurementDescription.equals(mealPlateFood.measurementDescription)) &&
        (this.metricServingAmount == null ? mealPlateFood.metricServingAmount == null : this.metricServingAmount.equals(mealPlateFood.metricServingAmount)) &&
        (this.metricServingUnit == null ? mealPlateFood.metricServingUnit == null : this.metricServingUnit.equals(mealPlateFood.metricServingUnit)) &&
        (this.servings == null ? mealPlateFood.servings == null : this.servings.equals(mealPlateFood.servings)) &&
        (this.nutrients == null ? mealPlateFood.nutrients == null : this.nutrients.equals(mealPlateFood.nutrients));
  }

  // fsFoodId and fsServingId take no part in the hash
  @Override
  public int hashCode() {
    // Objects that differ only in the two skipped ids get the same hash and so collide in hash
    // tables while staying unequal. Equal objects still hash alike because equals checks every
    // field hashed here.
    int result = 17;
    result = 31 * result + (foodId == null ? 0: this.foodId.hashCode());
    result = 31 * result + (foodName == null ? 0: this.foodName.hashCode());
    result = 31 * result + (servingId == null ? 0: this.servingId.hashCode());
    result = 31 * result + (servingDescription == null ? 0: this.servingDescription.hashCode());
    result = 31 * result + (measurementDescription == null ? 0: this.measurementDescription.hashCode());
    // Float.hashCode works on the bit pattern, so a null amount and an amount of 0.0 both add 0
    // here, and only equals tells them apart.
    result = 31 * result + (metricServingAmount == null ? 0: this.metricServingAmount.hashCode());
    result = 31 * result + (metricServingUnit == null ? 0: this.metricServingUnit.hashCode());
    result = 31 * result + (servings == null ? 0: this.servings.hashCode());
    result = 31 * result + (nutrients == null ? 0: this.nutrients.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MealPlateFood {\n");
    
    // Fields print in declaration order, a null prints as the text null, and the nested nutrients
    // use their own toString.
    sb.append("  foodId: ").append(foodId).append("\n");
    sb.append("  foodName: ").append(foodName).append("\n");
    sb.append("  servingId: ").append(servingId).append("\n");
    sb.append("  fsFoodId: ").append(fsFoodId).append("\n");
    sb.append("  fsServingId: ").append(fsServingId).append("\n");
    sb.append("  servingDescription: ").append(servingDescription).append("\n");
    sb.append("  measurementDescription: ").append(measurementDescription).append("\n");
    sb.append("  metricServingAmount: ").append(metricServingAmount).append("\n");
    sb.append("  metricServingUnit: ").append(metricServingUnit).append("\n");
    sb.append("  servings: ").append(servings).append("\n");
    sb.append("  nutrients: ").append(nutrients).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
