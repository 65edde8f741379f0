/*
 * Holds one recipe's nutrient breakdown as a plain data object that Gson fills from JSON and
 * writes back to JSON, with each nutrient as a nested RecipeNutrient and the total weight as a
 * single Float. Gson reads and writes the private fields directly by reflection, using the
 * @SerializedName keys, so the getters and setters serve Java callers and are not on the JSON
 * path. Every field starts null, and a key missing from the JSON leaves its field null. equals,
 * hashCode and toString each walk the same fourteen fields in the same order and treat null as a
 * value in its own right.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations here and on the getters only describe the model for API documentation;
 * they do not change how Gson maps fields to keys.
 */
@ApiModel(description = "")
public class RecipeNutrients {
  
  @SerializedName("sodium")
  private RecipeNutrient sodium = null;

  @SerializedName("potassium")
  private RecipeNutrient potassium = null;

  @SerializedName("kcal")
  private RecipeNutrient kcal = null;

  /**
   * The JSON key keeps the mixed casing "kJ" while the accessors are named getKJ and setKJ;
   * serialization follows only the annotation, so renaming the accessors has no effect on the
   * payload.
   */
  @SerializedName("kJ")
  private RecipeNutrient kJ = null;

  @SerializedName("protein")
  private RecipeNutrient protein = null;

  @SerializedName("cholesterol")
  private RecipeNutrient cholesterol = null;

  @SerializedName("fibre")
  private RecipeNutrient fibre = null;

  @SerializedName("fat")
  private RecipeNutrient fat = null;

  @SerializedName("monoFat")
  private RecipeNutrient monoFat = null;

  @SerializedName("polyFat")
  private RecipeNutrient polyFat = null;

  @SerializedName("satFat")
  private RecipeNutrient satFat = null;

  @SerializedName("carbohydrate")
  private RecipeNutrient carbohydrate = null;

  @SerializedName("sugars")
  private RecipeNutrient sugars = null;

  /**
   * Unlike the nutrient fields, this is a boxed Float rather than a RecipeNutrient, so null means
   * the key was absent, not zero; unboxing it to a primitive float while it is null throws
   * NullPointerException.
   */
  @SerializedName("totalGrams")
  private Float totalGrams = null;

  /**
   * Each getter returns the stored reference itself, so the caller and this object share the same
   * RecipeNutrient instance, and null comes back unchanged when the key was missing.
   */
  @ApiModelProperty(value = "")
  public RecipeNutrient getCarbohydrate() {
    return carbohydrate;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getCholesterol() {
    return cholesterol;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getFat() {
    return fat;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getFibre() {
    return fibre;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getKJ() {
    return kJ;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getKcal() {
    return kcal;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getMonoFat() {
    return monoFat;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getPolyFat() {
    return polyFat;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getPotassium() {
    return potassium;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getProtein() {
    return protein;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getSatFat() {
    return satFat;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getSodium() {
    return sodium;
  }

  @ApiModelProperty(value = "")
  public RecipeNutrient getSugars() {
    return sugars;
  }

  @ApiModelProperty(value = "")
  public Float getTotalGrams() {
    return totalGrams;
  }

  /**
   * Setters store the argument exactly as given, with no validation. Passing null clears the
   * value, and the setters can be called in any order because no field depends on another.
   */
  public void setCarbohydrate(RecipeNutrient carbohydrate) {
    this.carbohydrate = carbohydrate;
  }

  public void setCholesterol(RecipeNutrient cholesterol) {
    this.cholesterol = cholesterol;
  }

  public void setFat(RecipeNutrient fat) {
    this.fat = fat;
  }

  public void setFibre(RecipeNutrient fibre) {
    this.fibre = fibre;
  }

  public void setKJ(RecipeNutrient _kJ) {
    this.kJ = _kJ;
  }

  public void setKcal(RecipeNutrient kcal) {
    this.kcal = kcal;
  }

  public void setMonoFat(RecipeNutrient monoFat) {
    this.monoFat = monoFat;
  }

  public void setPolyFat(RecipeNutrient polyFat) {
    this.polyFat = polyFat;
  }

  public void setPotassium(RecipeNutrient potassium) {
    this.potassium = potassium;
  }

  public void setProtein(RecipeNutrient protein) {
    this.protein = protein;
  }

  public void setSatFat(RecipeNutrient satFat) {
    this.satFat = satFat;
  }

  public void setSodium(RecipeNutrient sodium) {
    this.sodium = sodium;
  }

  public void setSugars(RecipeNutrient sugars) {
    this.sugars = sugars;
  }

  public void setTotalGrams(Float totalGrams) {
    this.totalGrams = totalGrams;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // plain RecipeNutrients, which keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeNutrients recipeNutrients = (RecipeNutrients) o;
    // A field matches when both sides are null or when the non-null side's equals agrees, and the
    // && chain stops at the first mismatch. For totalGrams, Float.equals compares bit patterns, so
    // two NaN values are equal while 0.0f and -0.0f are not.
    return (this.sodium == null ? recipeNutrients.sodium == null : this.sodium.equals(recipeNutrients.sodium)) && 
        (this.potassium == null ? recipeNutrients.potassium == null : this.potassium.equals(recipeNutrients.potassium)) && 
        (this.kcal == null ? recipeNutrients.kcal == null : this.kcal.equals(recipeNutrients.kcal)) && 
        (this.kJ == null ? recipeNutrients.kJ == null : this.kJ.equals(recipeNutrients.kJ)) && 
        (this.protein == null ? recipeNutrients.protein == null : this.protein.equals(recipeNutrients.protein)) && 
        (this.cholesterol == null ? recipeNutrients.cholesterol == null : this.cholesterol.equals(recipeNutrients.cholesterol)) && 
        (this.fibre == null ? recipeNutrients.fibre == null : this.fibre.equals(recipeNutrients.fibre)) && 
        (this.fat == null ? recipeNutrients.fat == null : this.fat.equals(recipeNutrients.fat)) && 
        (this.monoFat == null ? recipeNutrients.monoFat == null : this.monoFat.equals(recipeNutrients.monoFat)) && 
        (this.polyFat == null ? recipeNutrients.polyFat == null : this.polyFat.equals(recipeNutrients.polyFat)) && 
        (this.satFat == null ? recipeNutrients.satFat == null : this.satFat.equals(recipeNutrients.satFat)) && 
        (this.carbohydrate == null ? recipeNutrients.carbohydrate == null : this.carbohydrate.equals(recipeNutrients.carbohydrate)) && 
        (this.sugars == null ? recipeNutrients.sugars == null : this.sugars.equals(recipeNutrients.sugars)) && 
        (this.totalGrams == null ? recipeNutrients.totalGrams == null : this.totalGrams.equals(recipeNutrients.totalGrams));
  }

  @Override
  public int hashCode() {
    // Folds in the same fields as equals, using result = 31*result + fieldHash with null counted
    // as 0, so equal objects always get equal hashes. For example, null sodium gives 31*17 = 527,
    // then null potassium gives 31*527 = 16337. Later products wrap silently past the int range,
    // and reordering the lines changes every hash.
    int result = 17;
    result = 31 * result + (this.sodium == null ? 0: this.sodium.hashCode());
    result = 31 * result + (this.potassium == null ? 0: this.potassium.hashCode());
    result = 31 * result + (this.kcal == null ? 0: this.kcal.hashCode());
    result = 31 * result + (this.kJ == null ? 0: this.kJ.hashCode());
    result = 31 * result + (this.protein == null ? 0: this.protein.hashCode());
    result = 31 * result + (this.cholesterol == null ? 0: this.cholesterol.hashCode());
    result = 31 * result + (this.fibre == null ? 0: this.fibre.hashCode());
    result = 31 * result + (this.fat == null ? 0: this.fat.hashCode());
    result = 31 * result + (this.monoFat == null ? 0: this.monoFat.hashCode());
    result = 31 * result + (this.polyFat == null ? 0: this.polyFat.hashCode());
    result = 31 * result + (this.satFat == null ? 0: this.satFat.hashCode());
    result = 31 * result + (this.carbohydrate == null ? 0: this.carbohydrate.hashCode());
    result = 31 * result + (this.sugars == null ? 0: this.sugars.hashCode());
    result = 31 * result + (this.totalGrams == null ? 0: this.totalGrams.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Lists Java field names rather than JSON keys, one per line with two-space indent.
    // StringBuilder.append writes a null field as the text null, and each nested nutrient appears
    // through its own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeNutrients {\n");
    
    sb.append("  sodium: ").append(sodium).append("\n");
    sb.append("  potassium: ").append(potassium).append("\n");
    sb.append("  kcal: ").append(kcal).append("\n");
    sb.append("  kJ: ").append(kJ).append("\n");
    sb.append("  protein: ").append(protein).append("\n");
    sb.append("  cholesterol: ").append(cholesterol).append("\n");
    sb.append("  fibre: ").append(fibre).append("\n");
    sb.append("  fat: ").append(fat).append("\n");
    sb.append("  monoFat: ").append(monoFat).append("\n");
    sb.append("  polyFat: ").append(polyFat).append("\n");
    sb.append("  satFat: ").append(satFat).append("\n");
    sb.append("  carbohydrate: ").append(carbohydrate).append("\n");
    sb.append("  sugars: ").append(sugars).append("\n");
    sb.append("  totalGrams: ").append(totalGrams).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
