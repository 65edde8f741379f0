/*
 * Holds one recognised food entry that Gson builds from JSON, binding each field to the key in its
 * @SerializedName annotation; the @ApiModel and @ApiModelProperty annotations describe it for
 * Swagger. It sits in ItemResponseModel's items list and holds a list of ServingSizesModel and one
 * NutritionResponseModel. Every field starts as null, so a key missing from the JSON leaves its
 * field null rather than zero or false. equals, hashCode and toString each cover all seven fields.
 */
package com.brivovio.lowcarb.model.food;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class FoodItemsResponseModel {

    /**
     * The list is stored and returned by reference with no copy, so changes a caller makes to it
     * after setServingSizes or getServingSizes show through this object.
     */
    @SerializedName("servingSizes")
    private List<ServingSizesModel> servingSizes = null;

    @SerializedName("score")
    private Integer score = null;

    @SerializedName("nutrition")
    private NutritionResponseModel nutrition = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("food_id")
    private String foodID = null;

    /**
     * Maps the JSON key "generic". It is read through generic() and written through the Boolean
     * overload of setFoodID, not through a getter and setter named after the field.
     */
    @SerializedName("generic")
    private Boolean isGeneric = null;

    @SerializedName("group")
    private String group = null;


  /**
   * Get servingSizes
   * @return servingSizes
  **/
  @ApiModelProperty(value = "")
  public List<ServingSizesModel> getServingSizes() {
    return servingSizes;
  }

  public void setServingSizes(List<ServingSizesModel> servingSizes) {
    this.servingSizes = servingSizes;
  }


  /**
   * Get score
   * @return score
  **/
  @ApiModelProperty(value = "")
  public Integer getScore() {
    return score;
  }

  public void setScore(Integer score) {
    this.score = score;
  }


  /**
   * Get nutrition
   * @return nutrition
  **/
  @ApiModelProperty(value = "")
  public NutritionResponseModel getNutrition() {
    return nutrition;
  }

  public void setNutrition(NutritionResponseModel nutrition) {
    this.nutrition = nutrition;
  }


  /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  /**
   * Get foodID
   * @return foodID
   * **/
  @ApiModelProperty(value = "")
  public String getFoodID() {
    return foodID;
  }

  public void setFoodID(String foodID) {
    this.foodID = foodID;
  }


  /**
   * Get generic
   * @return generic
   * **/
  @ApiModelProperty(value = "")
  public Boolean generic() {
    return isGeneric;
  }

  // Despite its name, this overload sets the generic flag.
  public void setFoodID(Boolean isGeneric) {
    this.isGeneric = isGeneric;
  }

   /**
   * Get group
   * @return group
  **/
  @ApiModelProperty(value = "")
  public String getGroup() {
    return group;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class comparison means an instance of a subclass never equals a
    // FoodItemsResponseModel, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoodItemsResponseModel itemResponseModel = (FoodItemsResponseModel) o;
    // Objects.equals counts two null fields as equal. servingSizes is compared by List.equals,
    // element by element and in order, so the same serving sizes in a different order make the
    // entries unequal.
    return Objects.equals(this.servingSizes, itemResponseModel.servingSizes) &&
        Objects.equals(this.score, itemResponseModel.score) &&
        Objects.equals(this.name, itemResponseModel.name) &&
        Objects.equals(this.foodID, itemResponseModel.foodID) &&
        Objects.equals(this.isGeneric, itemResponseModel.isGeneric) &&
        Objects.equals(this.nutrition, itemResponseModel.nutrition) &&
        Objects.equals(this.group, itemResponseModel.group);
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31 * result + fieldHash, with null adding 0. With
    // only score set to 5, the first two steps give 31*17+0 = 527 and then 31*527+5 = 16342. Later
    // steps may wrap past the int range, which is harmless for a hash.
    int result = 17;
    result = 31 * result + (servingSizes == null ? 0: servingSizes.hashCode());
    result = 31 * result + (score == null ? 0: score.hashCode());
    result = 31 * result + (name == null ? 0: name.hashCode());
    result = 31 * result + (foodID == null ? 0: foodID.hashCode());
    result = 31 * result + (isGeneric == null ? 0: isGeneric.hashCode());
    result = 31 * result + (nutrition == null ? 0: nutrition.hashCode());
    result = 31 * result + (group == null ? 0: group.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    // StringBuilder.append prints a null field as the text null. Nested values such as nutrition
    // insert their own multi-line toString output here without indentation.
    StringBuilder sb = new StringBuilder();
    sb.append("class FoodItemsResponseModel {\n");

    sb.append("  servingSizes: ").append(servingSizes).append("\n");
    sb.append("  score: ").append(score).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  foodID: ").append(foodID).append("\n");
    sb.append("  generic: ").append(isGeneric).append("\n");
    sb.append("  nutrition: ").append(nutrition).append("\n");
    sb.append("  group: ").append(group).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
