/*
 * Describes a recipe as sent inside a saved meal or a diary add: its name, its recipeID, a whole
 * number of servings and twelve nutrient amounts held as Float, each under its own JSON key. The
 * nutrient figures are stored as given. Nothing here multiplies them by servings or checks that
 * they add up. equals, hashCode and toString each walk all fifteen fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A recipe in a saved meal or a plate, with its nutrients per serving.
 */
@ApiModel(description = "")
public class FoodMealsCreateModelRecipes {
  @SerializedName("name")
  private String name = null;

  /**
   * Its JSON key is the camel-case "recipeID", unlike the snake_case keys around it. Gson matches
   * keys exactly, so the annotation must keep that spelling.
   */
  @SerializedName("recipeID")
  private Integer recipeID = null;

  /**
   * Like the other nutrient fields, this is a per-serving amount stored unscaled: 250 here with
   * servings 2 stands for 500 in total, and this class computes that product nowhere.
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

  /**
   * The three fat breakdown fields are separate from fat, and nothing requires saturated,
   * monounsaturated and polyunsaturated fat to sum to it.
   */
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

  /**
   * Like every other nutrient figure here, a missing key leaves null rather than 0. Unboxing it
   * for arithmetic without a null check throws NullPointerException.
   */
  @SerializedName("sodium")
  private Float sodium = null;

  @SerializedName("potassium")
  private Float potassium = null;

  /**
   * An Integer, unlike the Float servings of the food classes, so only whole portions fit; Gson
   * rejects a fractional JSON value such as 1.5 for this field.
   */
  @SerializedName("servings")
  private Integer servings = null;

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "")
  public Integer getRecipeID() {
    return recipeID;
  }

  public void setRecipeID(Integer recipeID) {
    this.recipeID = recipeID;
  }

  @ApiModelProperty(value = "")
  public Float getCalories() {
    return calories;
  }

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

  @ApiModelProperty(value = "")
  public Integer getServings() {
    return servings;
  }

  public void setServings(Integer servings) {
    this.servings = servings;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodMealsCreateModelRecipes foodMealsCreateModelRecipes = (FoodMealsCreateModelRecipes) o;
    // The Float fields compare through Float.equals, which matches NaN with NaN but tells 0.0 from
    // -0.0. All fifteen fields must agree for two recipes to be equal.
    return Objects.equals(this.name, foodMealsCreateModelRecipes.name) &&
        Objects.equals(this.recipeID, foodMealsCreateModelRecipes.recipeID) &&
        Objects.equals(this.calories, foodMealsCreateModelRecipes.calories) &&
        Objects.equals(this.protein, foodMealsCreateModelRecipes.protein) &&
        Objects.equals(this.carbohydrate, foodMealsCreateModelRecipes.carbohydrate) &&
        Objects.equals(this.sugar, foodMealsCreateModelRecipes.sugar) &&
        Objects.equals(this.fat, foodMealsCreateModelRecipes.fat) &&
        Objects.equals(this.saturatedFat, foodMealsCreateModelRecipes.saturatedFat) &&
        Objects.equals(this.monounsaturatedFat, foodMealsCreateModelRecipes.monounsaturatedFat) &&
        Objects.equals(this.polyunsaturatedFat, foodMealsCreateModelRecipes.polyunsaturatedFat) &&
        Objects.equals(this.cholesterol, foodMealsCreateModelRecipes.cholesterol) &&
        Objects.equals(this.fibre, foodMealsCreateModelRecipes.fibre) &&
        Objects.equals(this.sodium, foodMealsCreateModelRecipes.sodium) &&
        Objects.equals(this.potassium, foodMealsCreateModelRecipes.potassium) &&
        Objects.equals(this.servings, foodMealsCreateModelRecipes.servings);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal recipes always have equal hash
    // codes.
    return Objects.hash(name, recipeID, calories, protein, carbohydrate, sugar, fat, saturatedFat, monounsaturatedFat, polyunsaturatedFat, cholesterol, fibre, sodium, potassium, servings);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints every field on its own line, with the word null for any field that is unset.
    sb.append("class FoodMealsCreateModelRecipes {\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  recipeID: ").append(recipeID).append("\n");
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
    sb.append("  servings: ").append(servings).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
