/*
 * Carries three gram targets that Gson binds to the JSON keys carbohydrate, fat and protein, with
 * a getter and setter for each. equals and hashCode fold all three fields in the same order, so
 * equal objects hash alike. SettingsUpdateNutritionModel has the same fields, but the getClass
 * check in equals means an instance of one class never equals an instance of the other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Daily nutrition targets in grams. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsUpdateModelNutritionIntakeGoals   {
  
  /**
   * Integer rather than int, so a key missing from the JSON can be told apart from an explicit 0.
   */
  @SerializedName("carbohydrate")
  private Integer carbohydrate = null;
  
  @SerializedName("fat")
  private Integer fat = null;
  
  @SerializedName("protein")
  private Integer protein = null;
  
  @ApiModelProperty(value = "")
  public Integer getCarbohydrate() {
    return carbohydrate;
  }
  public void setCarbohydrate(Integer carbohydrate) {
    this.carbohydrate = carbohydrate;
  }

  @ApiModelProperty(value = "")
  public Integer getFat() {
    return fat;
  }
  public void setFat(Integer fat) {
    this.fat = fat;
  }

  @ApiModelProperty(value = "")
  public Integer getProtein() {
    return protein;
  }
  public void setProtein(Integer protein) {
    this.protein = protein;
  }


  /**
   * Each field matches when both sides are null or both hold equal values. A null on one side and
   * 0 on the other count as different.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsUpdateModelNutritionIntakeGoals settingsUpdateModelNutritionIntakeGoals = (SettingsUpdateModelNutritionIntakeGoals) o;
    return (this.carbohydrate == null ? settingsUpdateModelNutritionIntakeGoals.carbohydrate == null : this.carbohydrate.equals(settingsUpdateModelNutritionIntakeGoals.carbohydrate)) &&
        (this.fat == null ? settingsUpdateModelNutritionIntakeGoals.fat == null : this.fat.equals(settingsUpdateModelNutritionIntakeGoals.fat)) &&
        (this.protein == null ? settingsUpdateModelNutritionIntakeGoals.protein == null : this.protein.equals(settingsUpdateModelNutritionIntakeGoals.protein));
  }

  /**
   * Fields enter in declaration order, so swapping two values changes the hash. Example:
   * carbohydrate 1, fat 2 and protein null give 528, then 16370, then 507470.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (carbohydrate == null ? 0: carbohydrate.hashCode());
    result = 31 * result + (fat == null ? 0: fat.hashCode());
    result = 31 * result + (protein == null ? 0: protein.hashCode());
    return result;
  }

  /**
   * Writes one line per field, in the same order as equals and hashCode.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateModelNutritionIntakeGoals {\n");
    
    sb.append("  carbohydrate: ").append(carbohydrate).append("\n");
    sb.append("  fat: ").append(fat).append("\n");
    sb.append("  protein: ").append(protein).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
