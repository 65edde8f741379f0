package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One nutrition plan. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class ListNutritionPlan   {
  
  @SerializedName("id")
  private Integer id = null;
  
  @SerializedName("name")
  private String name = null;
  
  @SerializedName("carbohydrate")
  private Integer carbohydrate = null;
  
  @SerializedName("fat")
  private Integer fat = null;
  
  @SerializedName("protein")
  private Integer protein = null;
  
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }
  public void setId(Integer id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ListNutritionPlan listNutritionPlan = (ListNutritionPlan) o;
    return (this.id == null ? listNutritionPlan.id == null : this.id.equals(listNutritionPlan.id)) &&
        (this.name == null ? listNutritionPlan.name == null : this.name.equals(listNutritionPlan.name)) &&
        (this.carbohydrate == null ? listNutritionPlan.carbohydrate == null : this.carbohydrate.equals(listNutritionPlan.carbohydrate)) &&
        (this.fat == null ? listNutritionPlan.fat == null : this.fat.equals(listNutritionPlan.fat)) &&
        (this.protein == null ? listNutritionPlan.protein == null : this.protein.equals(listNutritionPlan.protein));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (name == null ? 0: name.hashCode());
    result = 31 * result + (carbohydrate == null ? 0: carbohydrate.hashCode());
    result = 31 * result + (fat == null ? 0: fat.hashCode());
    result = 31 * result + (protein == null ? 0: protein.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListNutritionPlan {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  carbohydrate: ").append(carbohydrate).append("\n");
    sb.append("  fat: ").append(fat).append("\n");
    sb.append("  protein: ").append(protein).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
