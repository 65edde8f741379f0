/*
 * Gson fills four text fields and a nested SubscriptionHistoryItemReceipt from the JSON keys type,
 * date, price, method and receipt. date and price stay raw strings, so any parsing is left to the
 * caller. equals, hashCode and toString pass the receipt to its own equals, hashCode and toString.
 * Two items therefore match only when their receipts match field by field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One past subscription payment. date is date-time text.
 */
@ApiModel(description = "")
public class SubscriptionHistoryItem {

  @SerializedName("type")
  private String type = null;
  /**
   * Kept as unparsed date-time text and compared as a string, so two spellings of the same instant
   * are unequal.
   */
  @SerializedName("date")
  private String date = null;
  /**
   * Also text, so "9.99" and "9.990" are unequal.
   */
  @SerializedName("price")
  private String price = null;
  @SerializedName("method")
  private String method = null;
  /**
   * Nested object that is null when the receipt key is missing.
   */
  @SerializedName("receipt")
  private SubscriptionHistoryItemReceipt receipt = null;

  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  @ApiModelProperty(value = "")
  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  @ApiModelProperty(value = "")
  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  @ApiModelProperty(value = "")
  public SubscriptionHistoryItemReceipt getReceipt() {
    return receipt;
  }

  public void setReceipt(SubscriptionHistoryItemReceipt receipt) {
    this.receipt = receipt;
  }


  /**
   * The receipt comparison calls SubscriptionHistoryItemReceipt.equals. A null receipt matches
   * only another null receipt.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriptionHistoryItem that = (SubscriptionHistoryItem) o;
    return (this.type == null ? that.type == null : this.type.equals(that.type)) &&
        (this.date == null ? that.date == null : this.date.equals(that.date)) &&
        (this.price == null ? that.price == null : this.price.equals(that.price)) &&
        (this.method == null ? that.method == null : this.method.equals(that.method)) &&
        (this.receipt == null ? that.receipt == null : this.receipt.equals(that.receipt));
  }

  /**
   * String hashes can be large, and each multiply by 31 wraps silently in int, so the result may
   * be negative. The receipt adds its own hashCode, or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (type == null ? 0: type.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (price == null ? 0: price.hashCode());
    result = 31 * result + (method == null ? 0: method.hashCode());
    result = 31 * result + (receipt == null ? 0: receipt.hashCode());
    return result;
  }

  /**
   * The receipt's own multi-line toString is appended as it is, so its fields appear nested inside
   * this output.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubscriptionHistoryItem {\n");

    sb.append("  type: ").append(type).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  price: ").append(price).append("\n");
    sb.append("  method: ").append(method).append("\n");
    sb.append("  receipt: ").append(receipt).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
