/*
 * Holds one set of nutrient figures as nullable Float values that Gson reads from and writes to
 * JSON, using the snake_case keys given by each @SerializedName. Every field starts null, so a key
 * missing from the JSON leaves its getter returning null rather than zero. The getters and setters
 * only read and write the fields, with no checks or conversion. equals, hashCode and toString all
 * walk the same twelve fields, so two instances compare equal exactly when each pair of fields
 * matches.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class NutrientModel {

  /**
   * Each JSON key maps to the field under it, and only the three fat subtypes use Java names that
   * differ from their keys. Renaming a field leaves the JSON unchanged, while changing an
   * annotation value changes the key that is read and written.
   */
  @SerializedName("calories")
  private Float calories = null;
  @SerializedName("protein")
  private Float protein = null;
  @SerializedName("carbohydrate")
  private Float carbohydrate = null;
  @SerializedName("sugar")
  private Float sugar = null;
  @SerializedName("fat")
  private Float fat = null;
  @SerializedName("saturated_fat")
  private Float saturatedFat = null;
  @SerializedName("monounsaturated_fat")
  private Float monounsaturatedFat = null;
  @SerializedName("polyunsaturated_fat")
  private Float polyunsaturatedFat = null;
  @SerializedName("cholesterol")
  private Float cholesterol = null;
  @SerializedName("fibre")
  private Float fibre = null;
  @SerializedName("sodium")
  private Float sodium = null;
  @SerializedName("potassium")
  private Float potassium = null;

  /**
   * Returns null when the calories key was absent or null in the parsed JSON, so a caller that
   * unboxes the result to float must check for null first or get a NullPointerException.
   */
  @ApiModelProperty(value = "")
  public Float getCalories() {
    return calories;
  }

  /**
   * Stores the value exactly as given, including null or a negative number, because no range is
   * enforced here or in any other setter.
   */
  public void setCalories(Float calories) {
    this.calories = calories;
  }

  @ApiModelProperty(value = "")
  public Float getProtein() {
    return protein;
  }

  public void setProtein(Float protein) {
    this.protein = protein;
  }

  @ApiModelProperty(value = "")
  public Float getCarbohydrate() {
    return carbohydrate;
  }

  public void setCarbohydrate(Float carbohydrate) {
    this.carbohydrate = carbohydrate;
  }

  @ApiModelProperty(value = "")
  public Float getSugar() {
    return sugar;
  }

  public void setSugar(Float sugar) {
    this.sugar = sugar;
  }

  @ApiModelProperty(value = "")
  public Float getFat() {
    return fat;
  }

  public void setFat(Float fat) {
    this.fat = fat;
  }

  @ApiModelProperty(value = "")
  public Float getSaturatedFat() {
    return saturatedFat;
  }

  public void setSaturatedFat(Float saturatedFat) {
    this.saturatedFat = saturatedFat;
  }

  @ApiModelProperty(value = "")
  public Float getMonounsaturatedFat() {
    return monounsaturatedFat;
  }

  public void setMonounsaturatedFat(Float monounsaturatedFat) {
    this.monounsaturatedFat = monounsaturatedFat;
  }

  @ApiModelProperty(value = "")
  public Float getPolyunsaturatedFat() {
    return polyunsaturatedFat;
  }

  public void setPolyunsaturatedFat(Float polyunsaturatedFat) {
    this.polyunsaturatedFat = polyunsaturatedFat;
  }

  @ApiModelProperty(value = "")
  public Float getCholesterol() {
    return cholesterol;
  }

  public void setCholesterol(Float cholesterol) {
    this.cholesterol = cholesterol;
  }

  @ApiModelProperty(value = "")
  public Float getFibre() {
    return fibre;
  }

  public void setFibre(Float fibre) {
    this.fibre = fibre;
  }

  @ApiModelProperty(value = "")
  public Float getSodium() {
    return sodium;
  }

  public void setSodium(Float sodium) {
    this.sodium = sodium;
  }

  @ApiModelProperty(value = "")
  public Float getPotassium() {
    return potassium;
  }

  public void setPotassium(Float potassium) {
    this.potassium = potassium;
  }


  /**
   * Two instances are equal only if they have the same runtime class and every field pair is
   * either both null or equal by Float.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NutrientModel nutrientModel = (NutrientModel) o;
    // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ. A
    // calories value of 0.0f therefore does not match -0.0f, even though == on the unboxed floats
    // would say they match.
    return (this.calories == null ? nutrientModel.calories == null : this.calories.equals(nutrientModel.calories)) &&
        (this.protein == null ? nutrientModel.protein == null : this.protein.equals(nutrientModel.protein)) &&
        (this.carbohydrate == null ? nutrientModel.carbohydrate == null : this.carbohydrate.equals(nutrientModel.carbohydrate)) &&
        (this.sugar == null ? nutrientModel.sugar == null : this.sugar.equals(nutrientModel.sugar)) &&
        (this.fat == null ? nutrientModel.fat == null : this.fat.equals(nutrientModel.fat)) &&
        (this.saturatedFat == null ? nutrientModel.saturatedFat == null : this.saturatedFat.equals(nutrientModel.saturatedFat)) &&
        (this.monounsaturatedFat == null ? nutrientModel.monounsaturatedFat == null : this.monounsaturatedFat.equals(nutrientModel.monounsaturatedFat)) &&
        (this.polyunsaturatedFat == null ? nutrientModel.polyunsaturatedFat == null : this.polyunsaturatedFat.equals(nutrientModel.polyunsaturatedFat)) &&
        (this.cholesterol == null ? nutrientModel.cholesterol == null : this.cholesterol.equals(nutrientModel.cholesterol)) &&
        (this.fibre == null ? nutrientModel.fibre == null : this.fibre.equals(nutrientModel.fibre)) &&
        (this.sodium == null ? nutrientModel.sodium == null : this.sodium.equals(nutrientModel.sodium)) &&
        (this.potassium == null ? nutrientModel.potassium == null : this.potassium.equals(nutrientModel.potassium));
  }

  /**
   * Combines the field hashes in the same order that equals checks them, starting at 17 and
   * multiplying by 31 before each addition, with a null field adding 0 and int overflow simply
   * wrapping. A field added to equals must also be added here, or equal objects could hash
   * differently.
   */
  @Override
  public int hashCode() {
    int result = 17;
    // With only calories set to 0.0f, its hash is 0, so this step gives 31*17+0 = 527, and the
    // eleven null fields that follow each multiply the running result by 31.
    result = 31 * result + (calories == null ? 0: calories.hashCode());
    result = 31 * result + (protein == null ? 0: protein.hashCode());
    result = 31 * result + (carbohydrate == null ? 0: carbohydrate.hashCode());
    result = 31 * result + (sugar == null ? 0: sugar.hashCode());
    result = 31 * result + (fat == null ? 0: fat.hashCode());
    result = 31 * result + (saturatedFat == null ? 0: saturatedFat.hashCode());
    result = 31 * result + (monounsaturatedFat == null ? 0: monounsaturatedFat.hashCode());
    result = 31 * result + (polyunsaturatedFat == null ? 0: polyunsaturatedFat.hashCode());
    result = 31 * result + (cholesterol == null ? 0: cholesterol.hashCode());
    result = 31 * result + (fibre == null ? 0: fibre.hashCode());
    result = 31 * result + (sodium == null ? 0: sodium.hashCode());
    result = 31 * result + (potassium == null ? 0: potassium.hashCode());
    return result;
  }


  /**
   * Builds multi-line text with one indented line per field, and StringBuilder.append prints each
   * null field as the word null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NutrientModel {\n");

    sb.append("  calories: ").append(calories).append("\n");
    sb.append("  protein: ").append(protein).append("\n");
    sb.append("  carbohydrate: ").append(carbohydrate).append("\n");
    sb.append("  sugar: ").append(sugar).append("\n");
    sb.append("  fat: ").append(fat).append("\n");
    sb.append("  saturatedFat: ").append(saturatedFat).append("\n");
    sb.append("  monounsaturatedFat: ").append(monounsaturatedFat).append("\n");
    sb.append("  polyunsaturatedFat: ").append(polyunsaturatedFat).append("\n");
    sb.append("  cholesterol: ").append(cholesterol).append("\n");
    sb.append("  fibre: ").append(fibre).append("\n");
    sb.append("  sodium: ").append(sodium).append("\n");
    sb.append("  potassium: ").append(potassium).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
