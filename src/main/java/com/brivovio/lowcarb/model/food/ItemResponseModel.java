/*
 * Groups a list of FoodItemsResponseModel entries under a "group" string and is the element type
 * of FoodRecognitionResponseModel's results list. Both fields default to null, and equals,
 * hashCode and toString use both.
 */
package com.brivovio.lowcarb.model.food;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class ItemResponseModel {

  /**
   * The list is stored and returned by reference, so edits a caller makes to it show through
   * getItems.
   */
  @SerializedName("items")
  private List<FoodItemsResponseModel> items = null;

  @SerializedName("group")
  private String group = null;

  /**
   * Get items
   * @return items
  **/
  @ApiModelProperty(value = "")
  public List<FoodItemsResponseModel> getItems() {
    return items;
  }

  public void setItems(List<FoodItemsResponseModel> items) {
    this.items = items;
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemResponseModel itemResponse = (ItemResponseModel) o;
    // List.equals compares the items in order, using FoodItemsResponseModel.equals for each
    // element.
    return Objects.equals(this.items, itemResponse.items) &&
        Objects.equals(this.group, itemResponse.group);
  }

  @Override
  public int hashCode() {
    // With items null and group "a", the fold gives 31*17+0 = 527, then 31*527+97 = 16434.
    int result = 17;
    result = 31 * result + (items == null ? 0: items.hashCode());
    result = 31 * result + (group == null ? 0: group.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemResponseModel {\n");

    // The items list prints through its own toString, so each entry's multi-line text appears
    // inside square brackets.
    sb.append("  items: ").append(items).append("\n");
    sb.append("  group: ").append(group).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
