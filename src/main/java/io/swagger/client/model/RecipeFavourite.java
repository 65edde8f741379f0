/*
 * Wraps a single nullable recipeId, mapped from the JSON key of the same name, with equality,
 * hashing and printing based on that one value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * RecipeFavourite
 */

@ApiModel(description = "")
public class RecipeFavourite {
  @SerializedName("recipeId")
  private Integer recipeId = null;

  @ApiModelProperty(value = "")
  public Integer getRecipeId() {
    return recipeId;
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
    RecipeFavourite recipeFavourite = (RecipeFavourite) o;
    // A null recipeId equals only another null recipeId; otherwise Integer.equals compares the
    // numeric values.
    return (this.recipeId == null ? recipeFavourite.recipeId == null : this.recipeId.equals(recipeFavourite.recipeId));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Worked value: recipeId 5 gives 31*17+5 = 532, while a null recipeId gives 31*17+0 = 527.
    result = 31 * result + (this.recipeId == null ? 0 : this.recipeId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipeFavourite {\n");
    
    sb.append("  recipeId: ").append(recipeId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
