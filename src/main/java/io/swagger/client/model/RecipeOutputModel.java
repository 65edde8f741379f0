/*
 * Carries one recipe's summary as exchanged over JSON: identifiers, a name, flat Float nutrient
 * totals, a servings count and a meal type id. Gson fills and writes the private fields by
 * reflection through their @SerializedName keys, so snake_case keys such as saturated_fat land in
 * camelCase fields without any getter or setter being called. Every field starts null and stays
 * null when its key is absent, so any value may be null when read. equals, hashCode and toString
 * cover the same eighteen fields in one fixed order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * These Swagger annotations only describe the model for API documentation and have no influence on
 * how Gson binds JSON keys to fields.
 */
@ApiModel(description = "")
public class RecipeOutputModel {
  
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Nutrient totals here are plain boxed Floats, not the nested RecipeNutrient objects of
   * RecipeNutrients. A null means the key was missing, and unboxing it to a primitive float throws
   * NullPointerException.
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
   * The three fat breakdowns use snake_case JSON keys while the Java fields use camelCase; only
   * the annotation string decides the key, so it must stay exactly as written to match the
   * payload.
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

  @SerializedName("sodium")
  private Float sodium = null;

  @SerializedName("potassium")
  private Float potassium = null;

  /**
   * Servings is a Float, so fractional counts such as 2.5 are kept exactly as sent rather than
   * being rounded to whole numbers.
   */
  @SerializedName("servings")
  private Float servings = null;

  /**
   * recipeId and recipeID are separate fields bound to two JSON keys that differ only in letter
   * case. Gson matches keys case-sensitively, so each field is filled only from its own key, and a
   * payload that carries just one key leaves the other field null.
   */
  @SerializedName("recipeId")
  private Integer recipeId = null;

  @SerializedName("recipeID")
  private Integer recipeID = null;

  @SerializedName("mealTypeId")
  private Integer mealTypeId = null;

  /**
   * Getters hand back the stored boxed value, or null, unchanged. Integer, Float and String are
   * immutable, so a caller cannot alter the model through a returned value.
   */
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  @ApiModelProperty(value = "")
  public Float getCalories() {
    return calories;
  }

  @ApiModelProperty(value = "")
  public Float getProtein() {
    return protein;
  }

  @ApiModelProperty(value = "")
  public Float getCarbohydrate() {
    return carbohydrate;
  }

  @ApiModelProperty(value = "")
  public Float getSugar() {
    return sugar;
  }

  @ApiModelProperty(value = "")
  public Float getFat() {
    return fat;
  }

  @ApiModelProperty(value = "")
  public Float getSaturatedFat() {
    return saturatedFat;
  }

  @ApiModelProperty(value = "")
  public Float getMonounsaturatedFat() {
    return monounsaturatedFat;
  }

  @ApiModelProperty(value = "")
  public Float getPolyunsaturatedFat() {
    return polyunsaturatedFat;
  }

  @ApiModelProperty(value = "")
  public Float getCholesterol() {
    return cholesterol;
  }

  @ApiModelProperty(value = "")
  public Float getFibre() {
    return fibre;
  }

  @ApiModelProperty(value = "")
  public Float getSodium() {
    return sodium;
  }

  @ApiModelProperty(value = "")
  public Float getPotassium() {
    return potassium;
  }

  @ApiModelProperty(value = "")
  public Float getServings() {
    return servings;
  }

  /**
   * getRecipeId and getRecipeID (below) read different fields. Asking for the one whose key was
   * not in the JSON returns null, with no error.
   */
  @ApiModelProperty(value = "")
  public Integer getRecipeId() {
    return recipeId;
  }

  @ApiModelProperty(value = "")
  public Integer getRecipeID() {
    return recipeID;
  }

  @ApiModelProperty(value = "")
  public Integer getMealTypeId() {
    return mealTypeId;
  }

  /**
   * Setters assign the argument as given, with no range or null checks. A negative calorie value
   * or a null name is stored as-is, and the setters can be called in any order.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setCalories(Float calories) {
    this.calories = calories;
  }

  public void setProtein(Float protein) {
    this.protein = protein;
  }

  public void setCarbohydrate(Float carbohydrate) {
    this.carbohydrate = carbohydrate;
  }

  public void setSugar(Float sugar) {
    this.sugar = sugar;
  }

  public void setFat(Float fat) {
    this.fat = fat;
  }

  public void setSaturatedFat(Float saturatedFat) {
    this.saturatedFat = saturatedFat;
  }

  public void setMonounsaturatedFat(Float monounsaturatedFat) {
    this.monounsaturatedFat = monounsaturatedFat;
  }

  public void setPolyunsaturatedFat(Float polyunsaturatedFat) {
    this.polyunsaturatedFat = polyunsaturatedFat;
  }

  public void setCholesterol(Float cholesterol) {
    this.cholesterol = cholesterol;
  }

  public void setFibre(Float fibre) {
    this.fibre = fibre;
  }

  public void setSodium(Float sodium) {
    this.sodium = sodium;
  }

  public void setPotassium(Float potassium) {
    this.potassium = potassium;
  }

  public void setServings(Float servings) {
    this.servings = servings;
  }

  public void setRecipeId(Integer recipeId) {
    this.recipeId = recipeId;
  }

  public void setRecipeID(Integer recipeID) {
    this.recipeID = recipeID;
  }

  public void setMealTypeId(Integer mealTypeId) {
    this.mealTypeId = mealTypeId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof keeps equals symmetric, because an
    // instance of a subclass is never equal to a plain RecipeOutputModel.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeOutputModel recipeOutputModel = (RecipeOutputModel) o;
    // Compares each field null-safely and stops at the first mismatch. Integer and String compare
    // by value, and Float.equals compares bit patterns, so NaN matches NaN but 0.0f does not match
    // -0.0f. recipeId and recipeID are compared separately, so the same number stored under
    // different keys makes two models unequal.
    return (this.id == null ? recipeOutputModel.id == null : this.id.equals(recipeOutputModel.id)) && 
        (this.name == null ? recipeOutputModel.name == null : this.name.equals(recipeOutputModel.name)) && 
        (this.calories == null ? recipeOutputModel.calories == null : this.calories.equals(recipeOutputModel.calories)) && 
        (this.protein == null ? recipeOutputModel.protein == null : this.protein.equals(recipeOutputModel.protein)) && 
        (this.carbohydrate == null ? recipeOutputModel.carbohydrate == null : this.carbohydrate.equals(recipeOutputModel.carbohydrate)) && 
        (this.sugar == null ? recipeOutputModel.sugar == null : this.sugar.equals(recipeOutputModel.sugar)) && 
        (this.fat == null ? recipeOutputModel.fat == null : this.fat.equals(recipeOutputModel.fat)) && 
        (this.saturatedFat == null ? recipeOutputModel.saturatedFat == null : this.saturatedFat.equals(recipeOutputModel.saturatedFat)) && 
        (this.monounsaturatedFat == null ? recipeOutputModel.monounsaturatedFat == null : this.monounsaturatedFat.equals(recipeOutputModel.monounsaturatedFat)) && 
        (this.polyunsaturatedFat == null ? recipeOutputModel.polyunsaturatedFat == null : this.polyunsaturatedFat.equals(recipeOutputModel.polyunsaturatedFat)) && 
        (this.cholesterol == null ? recipeOutputModel.cholesterol == null : this.cholesterol.equals(recipeOutputModel.cholesterol)) && 
        (this.fibre == null ? recipeOutputModel.fibre == null : this.fibre.equals(recipeOutputModel.fibre)) && 
        (this.sodium == null ? recipeOutputModel.sodium == null : this.sodium.equals(recipeOutputModel.sodium)) && 
        (this.potassium == null ? recipeOutputModel.potassium == null : this.potassium.equals(recipeOutputModel.potassium)) && 
        (this.servings == null ? recipeOutputModel.servings == null : this.servings.equals(recipeOutputModel.servings)) && 
        (this.recipeId == null ? recipeOutputModel.recipeId == null : this.recipeId.equals(recipeOutputModel.recipeId)) && 
        (this.recipeID == null ? recipeOutputModel.recipeID == null : this.recipeID.equals(recipeOutputModel.recipeID)) && 
        (this.mealTypeId == null ? recipeOutputModel.mealTypeId == null : this.mealTypeId.equals(recipeOutputModel.mealTypeId));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as result = 31*result + fieldHash, with null counted as
    // 0. For example, id = 5 gives 31*17+5 = 532, then a null name gives 31*532 = 16492. Values
    // past the int range wrap silently, and the field list must stay aligned with equals so that
    // equal objects hash the same.
    int result = 17;
    result = 31 * result + (this.id == null ? 0: this.id.hashCode());
    result = 31 * result + (this.name == null ? 0: this.name.hashCode());
    result = 31 * result + (this.calories == null ? 0: this.calories.hashCode());
    result = 31 * result + (this.protein == null ? 0: this.protein.hashCode());
    result = 31 * result + (this.carbohydrate == null ? 0: this.carbohydrate.hashCode());
    result = 31 * result + (this.sugar == null ? 0: this.sugar.hashCode());
    result = 31 * result + (this.fat == null ? 0: this.fat.hashCode());
    result = 31 * result + (this.saturatedFat == null ? 0: this.saturatedFat.hashCode());
    result = 31 * result + (this.monounsaturatedFat == null ? 0: this.monounsaturatedFat.hashCode());
    result = 31 * result + (this.polyunsaturatedFat == null ? 0: this.polyunsaturatedFat.hashCode());
    result = 31 * result + (this.cholesterol == null ? 0: this.cholesterol.hashCode());
    result = 31 * result + (this.fibre == null ? 0: this.fibre.hashCode());
    result = 31 * result + (this.sodium == null ? 0: this.sodium.hashCode());
    result = 31 * result + (this.potassium == null ? 0: this.potassium.hashCode());
    result = 31 * result + (this.servings == null ? 0: this.servings.hashCode());
    result = 31 * result + (this.recipeId == null ? 0: this.recipeId.hashCode());
    result = 31 * result + (this.recipeID == null ? 0: this.recipeID.hashCode());
    result = 31 * result + (this.mealTypeId == null ? 0: this.mealTypeId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Prints Java field names, so saturatedFat appears rather than the JSON key saturated_fat. A
    // name is printed without quotes, so a null name and the literal string "null" look identical
    // in this output.
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeOutputModel {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  name: ").append(name).append("\n");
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
    sb.append("  recipeId: ").append(recipeId).append("\n");
    sb.append("  recipeID: ").append(recipeID).append("\n");
    sb.append("  mealTypeId: ").append(mealTypeId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
