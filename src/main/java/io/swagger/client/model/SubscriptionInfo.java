/*
 * Gson fills this class from the JSON keys platform, price, next_payment_date, receipt, plan and
 * auto_renew. Four fields have setters. plan and autoRenew have getters only, so Gson's field
 * access is the only thing shown that writes them. equals, hashCode and toString read platform,
 * price, nextPaymentDate and receipt, and leave out plan and autoRenew. The receipt is compared,
 * hashed and printed through SubscriptionInfoReceipt's own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Details of the current subscription. nextPaymentDate is date-time text.
 */
@ApiModel(description = "")
public class SubscriptionInfo {

  @SerializedName("platform")
  private String platform = null;
  @SerializedName("price")
  private String price = null;
  /**
   * Date-time kept as text and never parsed here.
   */
  @SerializedName("next_payment_date")
  private String nextPaymentDate = null;
  /**
   * Nested receipt; it is null when the key is missing.
   */
  @SerializedName("receipt")
  private SubscriptionInfoReceipt receipt = null;
  /**
   * No setter, so outside Gson this stays null.
   */
  @SerializedName("plan")
  private String plan = null;
  /**
   * Primitive boolean starting at false, so a missing auto_renew key leaves false and the field
   * can never be null.
   */
  @SerializedName("auto_renew")
  private boolean autoRenew = false;

  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  @ApiModelProperty(value = "")
  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  @ApiModelProperty(value = "")
  public String getNextPaymentDate() {
    return nextPaymentDate;
  }

  public void setNextPaymentDate(String nextPaymentDate) {
    this.nextPaymentDate = nextPaymentDate;
  }

  @ApiModelProperty(value = "")
  public SubscriptionInfoReceipt getReceipt() {
    return receipt;
  }

  public void setReceipt(SubscriptionInfoReceipt receipt) {
    this.receipt = receipt;
  }

  @ApiModelProperty(value = "")
  public String getPlan() {
    return plan;
  }

  /**
   * Named get rather than is even though the type is a primitive boolean.
   */
  @ApiModelProperty(value = "")
  public boolean getAutoRenew() {
    return autoRenew;
  }


  /**
   * Matches on platform, price, nextPaymentDate and receipt. Each must be null on both sides or
   * equal on both sides.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriptionInfo that = (SubscriptionInfo) o;
    return (this.platform == null ? that.platform == null : this.platform.equals(that.platform)) &&
        (this.price == null ? that.price == null : this.price.equals(that.price)) &&
        (this.nextPaymentDate == null ? that.nextPaymentDate == null : this.nextPaymentDate.equals(that.nextPaymentDate)) &&
        (this.receipt == null ? that.receipt == null : this.receipt.equals(that.receipt));
  }

  /**
   * Folds the same four fields as equals, so equal objects hash alike. With all four null the
   * result is 17*31^4 = 15699857.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (platform == null ? 0: platform.hashCode());
    result = 31 * result + (price == null ? 0: price.hashCode());
    result = 31 * result + (nextPaymentDate == null ? 0: nextPaymentDate.hashCode());
    result = 31 * result + (receipt == null ? 0: receipt.hashCode());
    return result;
  }

  /**
   * Prints the same four fields, with the receipt's own lines nested inside.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubscriptionInfo {\n");

    sb.append("  platform: ").append(platform).append("\n");
    sb.append("  price: ").append(price).append("\n");
    sb.append("  nextPaymentDate: ").append(nextPaymentDate).append("\n");
    sb.append("  receipt: ").append(receipt).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
