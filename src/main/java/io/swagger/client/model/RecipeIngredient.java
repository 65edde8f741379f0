/*
 * Stores twelve JSON-mapped fields: id, recipeId, ingredientTitle, the ingredientNutriticsId and
 * ingredientNutriticsIFC fields, a cooking method as both cookingMethodID and cookingMethod text,
 * four portion fields (two of them BigDecimal), and a nested RecipeNutrients object. The class
 * only stores values. Nothing here checks that cookingMethodID agrees with cookingMethod or that
 * portion numbers fall in any range. equals, hashCode and toString cover all twelve fields in
 * declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * RecipeIngredient
 */

@ApiModel(description = "")
public class RecipeIngredient {
  @SerializedName("id")
  private Integer id = null;

  /**
   * A plain Integer rather than a reference to another object, and nothing here checks that it
   * matches any enclosing structure.
   */
  @SerializedName("recipeId")
  private Integer recipeId = null;

  @SerializedName("ingredientTitle")
  private String ingredientTitle = null;

  @SerializedName("ingredientNutriticsId")
  private Integer ingredientNutriticsId = null;

  @SerializedName("ingredientNutriticsIFC")
  private String ingredientNutriticsIFC = null;

  /**
   * The capital ID appears in both the Java name and the JSON key. Gson matches keys
   * case-sensitively, so changing the annotation string would stop this key from being read.
   */
  @SerializedName("cookingMethodID")
  private Integer cookingMethodID = null;

  @SerializedName("cookingMethod")
  private String cookingMethod = null;

  /**
   * BigDecimal keeps the exact decimal value from JSON, including its scale, which matters for
   * equals: 1.5 and 1.50 are different values here.
   */
  @SerializedName("portionQuantity")
  private BigDecimal portionQuantity = null;

  @SerializedName("portionName")
  private String portionName = null;

  @SerializedName("portionUnit")
  private String portionUnit = null;

  @SerializedName("portionValue")
  private BigDecimal portionValue = null;

  /**
   * Nested object whose own equals, hashCode and toString feed into this class's methods; a null
   * nutrition is handled by each of them.
   */
  @SerializedName("nutrition")
  private RecipeNutrients nutrition = null;

  @ApiModelProperty(value = "")
  public String getCookingMethod() {
    return cookingMethod;
  }


  @ApiModelProperty(value = "")
  public Integer getCookingMethodID() {
    return cookingMethodID;
  }


  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }


  @ApiModelProperty(value = "")
  public String getIngredientNutriticsIFC() {
    return ingredientNutriticsIFC;
  }


  @ApiModelProperty(value = "")
  public Integer getIngredientNutriticsId() {
    return ingredientNutriticsId;
  }


  @ApiModelProperty(value = "")
  public String getIngredientTitle() {
    return ingredientTitle;
  }


  @ApiModelProperty(value = "")
  public RecipeNutrients getNutrition() {
    // Returns the nested object itself, so changes made through it alter this ingredient's
    // equality and hash.
    return nutrition;
  }


  @ApiModelProperty(value = "")
  public String getPortionName() {
    return portionName;
  }


  @ApiModelProperty(value = "")
  public BigDecimal getPortionQuantity() {
    return portionQuantity;
  }


  @ApiModelProperty(value = "")
  public String getPortionUnit() {
    return portionUnit;
  }


  @ApiModelProperty(value = "")
  public BigDecimal getPortionValue() {
    return portionValue;
  }


  @ApiModelProperty(value = "")
  public Integer getRecipeId() {
    return recipeId;
  }

  public void setCookingMethod(String cookingMethod) {
    this.cookingMethod = cookingMethod;
  }

  public void setCookingMethodID(Integer cookingMethodID) {
    this.cookingMethodID = cookingMethodID;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIngredientNutriticsIFC(String ingredientNutriticsIFC) {
    this.ingredientNutriticsIFC = ingredientNutriticsIFC;
  }

  public void setIngredientNutriticsId(Integer ingredientNutriticsId) {
    this.ingredientNutriticsId = ingredientNutriticsId;
  }

  public void setIngredientTitle(String ingredientTitle) {
    this.ingredientTitle = ingredientTitle;
  }

  public void setNutrition(RecipeNutrients nutrition) {
    this.nutrition = nutrition;
  }

  public void setPortionName(String portionName) {
    this.portionName = portionName;
  }

  /**
   * Stores the given BigDecimal as is, with no rounding or scale adjustment, so values built for
   * comparison need a consistent scale.
   */
  public void setPortionQuantity(BigDecimal portionQuantity) {
    this.portionQuantity = portionQuantity;
  }

  public void setPortionUnit(String portionUnit) {
    this.portionUnit = portionUnit;
  }

  public void setPortionValue(BigDecimal portionValue) {
    this.portionValue = portionValue;
  }

  public void setRecipeId(Integer recipeId) {
    this.recipeId = recipeId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipeIngredient recipeIngredient = (RecipeIngredient) o;
    // Twelve null-safe checks joined by && in field order, returning false at the first mismatch.
    // portionQuantity and portionValue use BigDecimal.equals, which compares scale too, so 2.0 and
    // 2.00 make two ingredients unequal even though compareTo would call them the same.
    return (this.id == null ? recipeIngredient.id == null : this.id.equals(recipeIngredient.id)) &&
        (this.recipeId == null ? recipeIngredient.recipeId == null : this.recipeId.equals(recipeIngredient.recipeId)) &&
        (this.ingredientTitle == null ? recipeIngredient.ingredientTitle == null : this.ingredientTitle.equals(recipeIngredient.ingredientTitle)) &&
        (this.ingredientNutriticsId == null ? recipeIngredient.ingredientNutriticsId == null : this.ingredientNutriticsId.equals(recipeIngredient.ingredientNutriticsId)) &&
        (this.ingredientNutriticsIFC == null ? recipeIngredient.ingredientNutriticsIFC == null : this.ingredientNutriticsIFC.equals(recipeIngredient.ingredientNutriticsIFC)) &&
        (this.cookingMethodID == null ? recipeIngredient.cookingMethodID == null : this.cookingMethodID.equals(recipeIngredient.cookingMethodID)) &&
        (this.cookingMethod == null ? recipeIngredient.cookingMethod == null : this.cookingMethod.equals(recipeIngredient.cookingMethod)) &&
        (this.portionQuantity == null ? recipeIngredient.portionQuantity == null : this.portionQuantity.equals(recipeIngredient.portionQuantity)) &&
        (this.portionName == null ? recipeIngredient.portionName == null : this.portionName.equals(recipeIngredient.portionName)) &&
        (this.portionUnit == null ? recipeIngredient.portionUnit == null : this.portionUnit.equals(recipeIngredient.portionUnit)) &&
        (this.portionValue == null ? recipeIngredient.portionValue == null : this.portionValue.equals(recipeIngredient.portionValue)) &&
        (this.nutrition == null ? recipeIngredient.nutrition == null : this.nutrition.equals(recipeIngredient.nutrition));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Each line folds one field in as result = 31*result + hash, using 0 for null. Over twelve
    // rounds the int arithmetic can overflow and wrap, so negative results are normal.
    // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals.
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    result = 31 * result + (this.recipeId == null ? 0 : this.recipeId.hashCode());
    result = 31 * result + (this.ingredientTitle == null ? 0 : this.ingredientTitle.hashCode());
    result = 31 * result + (this.ingredientNutriticsId == null ? 0 : this.ingredientNutriticsId.hashCode());
    result = 31 * result + (this.ingredientNutriticsIFC == null ? 0 : this.ingredientNutriticsIFC.hashCode());
    result = 31 * result + (this.cookingMethodID == null ? 0 : this.cookingMethodID.hashCode());
    result = 31 * result + (this.cookingMethod == null ? 0 : this.cookingMethod.hashCode());
    result = 31 * result + (this.portionQuantity == null ? 0 : this.portionQuantity.hashCode());
    result = 31 * result + (this.portionName == null ? 0 : this.portionName.hashCode());
    result = 31 * result + (this.portionUnit == null ? 0 : this.portionUnit.hashCode());
    result = 31 * result + (this.portionValue == null ? 0 : this.portionValue.hashCode());
    // The nutrition contribution comes from RecipeNutrients.hashCode, so that class's hash has to
    // agree with its equals for this one to keep the equals and hashCode contract.
    result = 31 * result + (this.nutrition == null ? 0 : this.nutrition.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeIngredient {\n");
    
    // The twelve lines follow declaration order. Null fields print as the text null, and
    // BigDecimal values print through BigDecimal.toString, which may use exponent notation for
    // some scales.
    sb.append("  id: ").append(id).append("\n");
    sb.append("  recipeId: ").append(recipeId).append("\n");
    sb.append("  ingredientTitle: ").append(ingredientTitle).append("\n");
    sb.append("  ingredientNutriticsId: ").append(ingredientNutriticsId).append("\n");
    sb.append("  ingredientNutriticsIFC: ").append(ingredientNutriticsIFC).append("\n");
    sb.append("  cookingMethodID: ").append(cookingMethodID).append("\n");
    sb.append("  cookingMethod: ").append(cookingMethod).append("\n");
    sb.append("  portionQuantity: ").append(portionQuantity).append("\n");
    sb.append("  portionName: ").append(portionName).append("\n");
    sb.append("  portionUnit: ").append(portionUnit).append("\n");
    sb.append("  portionValue: ").append(portionValue).append("\n");
    // The nested object's own toString is inserted unchanged, with no extra indentation added.
    sb.append("  nutrition: ").append(nutrition).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
