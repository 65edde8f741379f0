/*
 * Holds the three timing values of a recognition reply, which Gson reads from "foodai_totaltime",
 * "foodai_classificationtime" and "proxy_foodairequesttime" into nullable Doubles.
 * FoodRecognitionResponseModel holds one of these under its "_timing" key. equals, hashCode and
 * toString include all three fields.
 */
package com.brivovio.lowcarb.model.food;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class TimingResponseModel {

    @SerializedName("foodai_totaltime")
    private Double totalTimeFoodAI = null;

    @SerializedName("foodai_classificationtime")
    private Double classificationTimeFoodAI = null;

    /**
     * Shares its JSON key with NutritionResponseModel's foodAirRequestTimeProxy, which reads the
     * same key as a Float rather than a Double.
     */
    @SerializedName("proxy_foodairequesttime")
    private Double foodAirRequestTimeFoodAI = null;

  /**
   * Get totalTimeFoodAI
   * @return totalTimeFoodAI
  **/
  @ApiModelProperty(value = "")
  public Double getTotalTimeFoodAI() {
    return totalTimeFoodAI;
  }

  public void setTotalTimeFoodAI(Double totalTimeFoodAI) {
    this.totalTimeFoodAI = totalTimeFoodAI;
  }


  /**
   * Get classificationTimeFoodAI
   * @return classificationTimeFoodAI
  **/
  @ApiModelProperty(value = "")
  public Double getClassificationTimeFoodAI() {
    return classificationTimeFoodAI;
  }

  public void setClassificationTimeFoodAI(Double classificationTimeFoodAI) {
    this.classificationTimeFoodAI = classificationTimeFoodAI;
  }


  /**
   * Get foodAirRequestTimeFoodAI
   * @return foodAirRequestTimeFoodAI
  **/
  @ApiModelProperty(value = "")
  public Double getFoodAirRequestTimeFoodAI() {
    return foodAirRequestTimeFoodAI;
  }

  public void setFoodAirRequestTimeFoodAI(Double foodAirRequestTimeFoodAI) {
    this.foodAirRequestTimeFoodAI = foodAirRequestTimeFoodAI;
  }




  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimingResponseModel foodResultResponse = (TimingResponseModel) o;
    // Compares field by field with Objects.equals, so two nulls match. Double.equals uses bit
    // patterns, so NaN equals NaN while 0.0 and -0.0 differ.
    return Objects.equals(this.totalTimeFoodAI, foodResultResponse.totalTimeFoodAI) &&
        Objects.equals(this.classificationTimeFoodAI, foodResultResponse.classificationTimeFoodAI) &&
        Objects.equals(this.foodAirRequestTimeFoodAI, foodResultResponse.foodAirRequestTimeFoodAI);
  }

  @Override
  public int hashCode() {
    // For totalTimeFoodAI = 0.0 with the others null, Double.hashCode(0.0) is 0, so the result
    // runs 17, 527, 16337, 506447, the same as when all fields are null. A matching hash alone
    // therefore does not show which fields were set.
    int result = 17;
    result = 31 * result + (totalTimeFoodAI == null ? 0: totalTimeFoodAI.hashCode());
    result = 31 * result + (classificationTimeFoodAI == null ? 0: classificationTimeFoodAI.hashCode());
    result = 31 * result + (foodAirRequestTimeFoodAI == null ? 0: foodAirRequestTimeFoodAI.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    // Doubles print through Double.toString, so a whole number such as 2 shows as 2.0 and a null
    // field as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class TimingResponseModel {\n");

    sb.append("  totalTimeFoodAI: ").append(totalTimeFoodAI).append("\n");
    sb.append("  classificationTimeFoodAI: ").append(classificationTimeFoodAI).append("\n");
    sb.append("  foodAirRequestTimeFoodAI: ").append(foodAirRequestTimeFoodAI).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
