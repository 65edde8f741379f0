/*
 * Wraps one page of meal plans, with the entries in data and the paging details in paginationInfo,
 * both filled by Gson from the keys named in @SerializedName. Equality, hashing and the text form
 * each use both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class MealPlansPaging  {
  
  @SerializedName("paginationInfo")
  private RecipePaginationInfo paginationInfo = null;

  @SerializedName("data")
  private List<RecipeMealPlan> data = null;

  @ApiModelProperty(value = "")
  public RecipePaginationInfo getPaginationInfo() {
    return paginationInfo;
  }
  public void setPaginationInfo(RecipePaginationInfo paginationInfo) {
    this.paginationInfo = paginationInfo;
  }

  @ApiModelProperty(value = "")
  public List<RecipeMealPlan> getData() {
    return data;
  }
  public void setData(List<RecipeMealPlan> data) {
    this.data = data;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MealPlansPaging mealPlansPaging = (MealPlansPaging) o;
    // Both fields must match, and a null on one side equals only a null on the other. The list
    // comparison depends on element order.
    return (this.paginationInfo == null ? mealPlansPaging.paginationInfo == null : this.paginationInfo.equals(mealPlansPaging.paginationInfo)) &&
        (this.data == null ? mealPlansPaging.data == null : this.data.equals(mealPlansPaging.data));
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 17 * 31 * 31 = 16337.
    int result = 17;
    result = 31 * result + (paginationInfo == null ? 0: this.paginationInfo.hashCode());
    result = 31 * result + (data == null ? 0: this.data.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MealPlansPaging {\n");
    
    sb.append("  paginationInfo: ").append(paginationInfo).append("\n");
    sb.append("  data: ").append(data).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
