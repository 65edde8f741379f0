/*
 * Describes one diary row that Gson fills from JSON: the food id and name, a nested NutrientModel
 * and the creation date as text. The nested model takes part in equals, hashCode and toString, so
 * for that field these methods rely on NutrientModel's own versions.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * One diary entry as the nutrition detail list shows it.
 */
@ApiModel(description = "")
public class FoodDetailModel {
  @SerializedName("food_id")
  private Integer foodId = null;

  @SerializedName("food_name")
  private String foodName = null;

  /**
   * Null when the reply leaves out "nutrients"; Objects.equals then treats two missing values as
   * equal.
   */
  @SerializedName("nutrients")
  private NutrientModel nutrients = null;

  /**
   * Copied as sent under "date_created"; no date parsing happens here.
   */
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
  public String getFoodName() {
    return foodName;
  }

  public void setFoodName(String foodName) {
    this.foodName = foodName;
  }

  @ApiModelProperty(value = "")
  public NutrientModel getNutrients() {
    return nutrients;
  }

  public void setNutrients(NutrientModel nutrients) {
    this.nutrients = nutrients;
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodDetailModel foodDetailModel = (FoodDetailModel) o;
    return Objects.equals(this.foodId, foodDetailModel.foodId) &&
        Objects.equals(this.foodName, foodDetailModel.foodName) &&
        Objects.equals(this.nutrients, foodDetailModel.nutrients) &&
        Objects.equals(this.dateCreated, foodDetailModel.dateCreated);
  }

  @Override
  public int hashCode() {
    return Objects.hash(foodId, foodName, nutrients, dateCreated);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodDetailModel {\n");
    sb.append("  foodId: ").append(foodId).append("\n");
    sb.append("  foodName: ").append(foodName).append("\n");
    // Appends whatever the nested model's own toString returns, or the word null when no nutrients
    // were set.
    sb.append("  nutrients: ").append(nutrients).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
