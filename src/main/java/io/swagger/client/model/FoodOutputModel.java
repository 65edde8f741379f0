/*
 * Holds one logged food as Gson fills it from a JSON object: each private field is bound to a
 * snake_case key by @SerializedName, and the getters and setters only read and write those fields,
 * with no checks and no copying. Every field starts as null, so a key absent from the JSON leaves
 * its getter returning null. equals, hashCode and toString walk the same nine fields in the same
 * order, which keeps equal objects hashing alike. A field added later has to go into all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * One diary entry: food_id is the entry, fs_food_id the food it logs.
 */
@ApiModel(description = "")
public class FoodOutputModel {
  /**
   * Integer rather than int, so an absent or JSON null key stays null instead of turning into 0.
   */
  @SerializedName("food_id")
  private Integer foodId = null;

  @SerializedName("fs_food_id")
  private Integer fsFoodId = null;

  @SerializedName("fs_serving_id")
  private Integer fsServingId = null;

  @SerializedName("food_name")
  private String foodName = null;

  @SerializedName("serving_description")
  private String servingDescription = null;

  /**
   * Boxed Float compared through Float.equals in equals below, so 0.0f and -0.0f count as
   * different while NaN matches NaN.
   */
  @SerializedName("servings")
  private Float servings = null;

  /**
   * Nested object filled in the same Gson pass; its own equals, hashCode and toString feed the
   * ones in this class.
   */
  @SerializedName("nutrients")
  private NutrientModel nutrients = null;

  @SerializedName("meal_type")
  private String mealType = null;

  @SerializedName("date_created")
  private String dateCreated = null;

  @ApiModelProperty(value = "")
  public Integer getFoodId() {
    return foodId;
  }

  public void setFoodId(Integer foodId) {
    this.foodId = foodId;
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
  public String getFoodName() {
    return foodName;
  }

  public void setFoodName(String foodName) {
    this.foodName = foodName;
  }

  @ApiModelProperty(value = "")
  public String getServingDescription() {
    return servingDescription;
  }

  public void setServingDescription(String servingDescription) {
    this.servingDescription = servingDescription;
  }

  @ApiModelProperty(value = "")
  public Float getServings() {
    return servings;
  }

  public void setServings(Float servings) {
    this.servings = servings;
  }

  @ApiModelProperty(value = "")
  public NutrientModel getNutrients() {
    return nutrients;
  }

  public void setNutrients(NutrientModel nutrients) {
    this.nutrients = nutrients;
  }

  @ApiModelProperty(value = "")
  public String getMealType() {
    return mealType;
  }

  public void setMealType(String mealType) {
    this.mealType = mealType;
  }

  @ApiModelProperty(value = "")
  public String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof, so a subclass instance never equals a FoodOutputModel
    // even with the same fields, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodOutputModel foodOutputModel = (FoodOutputModel) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances compare equal; the
    // && chain stops at the first field that differs.
    return Objects.equals(this.foodId, foodOutputModel.foodId) &&
        Objects.equals(this.fsFoodId, foodOutputModel.fsFoodId) &&
        Objects.equals(this.fsServingId, foodOutputModel.fsServingId) &&
        Objects.equals(this.foodName, foodOutputModel.foodName) &&
        Objects.equals(this.servingDescription, foodOutputModel.servingDescription) &&
        Objects.equals(this.servings, foodOutputModel.servings) &&
        Objects.equals(this.nutrients, foodOutputModel.nutrients) &&
        Objects.equals(this.mealType, foodOutputModel.mealType) &&
        Objects.equals(this.dateCreated, foodOutputModel.dateCreated);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1 and folds each field as 31 * running + field hash, with null
    // counting 0; it uses the same fields as equals, so equal objects hash alike.
    return Objects.hash(foodId, fsFoodId, fsServingId, foodName, servingDescription, servings, nutrients, mealType, dateCreated);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodOutputModel {\n");
    sb.append("  foodId: ").append(foodId).append("\n");
    sb.append("  fsFoodId: ").append(fsFoodId).append("\n");
    sb.append("  fsServingId: ").append(fsServingId).append("\n");
    sb.append("  foodName: ").append(foodName).append("\n");
    sb.append("  servingDescription: ").append(servingDescription).append("\n");
    sb.append("  servings: ").append(servings).append("\n");
    // Appends the multi-line text from nutrients' own toString, so the nested block breaks the
    // two-space layout; a null field prints as null.
    sb.append("  nutrients: ").append(nutrients).append("\n");
    sb.append("  mealType: ").append(mealType).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
