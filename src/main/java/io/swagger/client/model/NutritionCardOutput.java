/*
 * Carries four totals as nullable Float values that Gson maps from snake_case JSON keys prefixed
 * with total_. Nothing here computes the totals: the setters store whatever is passed, the getters
 * return it, and null stands for a missing key. equals, hashCode and toString cover all four
 * fields, and equals and hashCode visit them in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class NutritionCardOutput {

  @SerializedName("total_carbohydrate")
  private Float totalCarbohydrate = null;
  @SerializedName("total_protein")
  private Float totalProtein = null;
  @SerializedName("total_fat")
  private Float totalFat = null;
  @SerializedName("total_calories")
  private Float totalCalories = null;

  /**
   * Gson reads and writes the fields directly by their annotated keys, so the order of these
   * accessors has no effect on the JSON.
   */
  @ApiModelProperty(value = "")
  public Float getTotalCalories() {
    return totalCalories;
  }

  public void setTotalCalories(Float totalCalories) {
    this.totalCalories = totalCalories;
  }

  @ApiModelProperty(value = "")
  public Float getTotalCarbohydrate() {
    return totalCarbohydrate;
  }

  public void setTotalCarbohydrate(Float totalCarbohydrate) {
    this.totalCarbohydrate = totalCarbohydrate;
  }

  @ApiModelProperty(value = "")
  public Float getTotalFat() {
    return totalFat;
  }

  public void setTotalFat(Float totalFat) {
    this.totalFat = totalFat;
  }

  @ApiModelProperty(value = "")
  public Float getTotalProtein() {
    return totalProtein;
  }

  public void setTotalProtein(Float totalProtein) {
    this.totalProtein = totalProtein;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NutritionCardOutput nutritionCardOutput = (NutritionCardOutput) o;
    // Each field is compared null-safely, and Float.equals treats NaN as equal to NaN, so two
    // cards that both hold NaN totals still compare equal.
    return (this.totalCarbohydrate == null ? nutritionCardOutput.totalCarbohydrate == null : this.totalCarbohydrate.equals(nutritionCardOutput.totalCarbohydrate)) &&
        (this.totalProtein == null ? nutritionCardOutput.totalProtein == null : this.totalProtein.equals(nutritionCardOutput.totalProtein)) &&
        (this.totalFat == null ? nutritionCardOutput.totalFat == null : this.totalFat.equals(nutritionCardOutput.totalFat)) &&
        (this.totalCalories == null ? nutritionCardOutput.totalCalories == null : this.totalCalories.equals(nutritionCardOutput.totalCalories));
  }

  @Override
  public int hashCode() {
    // With only totalCarbohydrate set to 0.0f and the other fields null, the four steps give 527,
    // 16337, 506447 and 15699857.
    int result = 17;
    result = 31 * result + (totalCarbohydrate == null ? 0: totalCarbohydrate.hashCode());
    result = 31 * result + (totalProtein == null ? 0: totalProtein.hashCode());
    result = 31 * result + (totalFat == null ? 0: totalFat.hashCode());
    result = 31 * result + (totalCalories == null ? 0: totalCalories.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NutritionCardOutput {\n");

    sb.append("  totalCarbohydrate: ").append(totalCarbohydrate).append("\n");
    sb.append("  totalProtein: ").append(totalProtein).append("\n");
    sb.append("  totalFat: ").append(totalFat).append("\n");
    sb.append("  totalCalories: ").append(totalCalories).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
