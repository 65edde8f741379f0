/*
 * Records a dashboard card's name, its position and whether it is shown, as exchanged in JSON; the
 * three values are stored independently, and equality and hashing use all of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One tracking card and its place on the dashboard. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class CardOrderItem   {
  
  @SerializedName("card")
  private String card = null;
  
  /**
   * Nothing here keeps positions unique or contiguous, so code that sorts items by order must
   * handle null and duplicate values itself.
   */
  @SerializedName("order")
  private Integer order = null;
  
  @SerializedName("visible")
  private Boolean visible = null;
  
  @ApiModelProperty(value = "")
  public String getCard() {
    return card;
  }
  public void setCard(String card) {
    this.card = card;
  }

  @ApiModelProperty(value = "")
  public Integer getOrder() {
    return order;
  }
  public void setOrder(Integer order) {
    this.order = order;
  }

  @ApiModelProperty(value = "")
  public Boolean getVisible() {
    return visible;
  }
  /**
   * Boxed Boolean: null is a third state besides true and false, and unboxing it in an if
   * statement throws NullPointerException.
   */
  public void setVisible(Boolean visible) {
    this.visible = visible;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    CardOrderItem cardOrderItem = (CardOrderItem) o;
    // Two items for the same card with different order or visibility are unequal, so a set of
    // items can hold one card more than once.
    return (this.card == null ? cardOrderItem.card == null : this.card.equals(cardOrderItem.card)) &&
        (this.order == null ? cardOrderItem.order == null : this.order.equals(cardOrderItem.order)) &&
        (this.visible == null ? cardOrderItem.visible == null : this.visible.equals(cardOrderItem.visible));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (card == null ? 0: card.hashCode());
    result = 31 * result + (order == null ? 0: order.hashCode());
    result = 31 * result + (visible == null ? 0: visible.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardOrderItem {\n");
    
    sb.append("  card: ").append(card).append("\n");
    sb.append("  order: ").append(order).append("\n");
    sb.append("  visible: ").append(visible).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
