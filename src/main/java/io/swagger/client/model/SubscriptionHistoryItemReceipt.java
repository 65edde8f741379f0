/*
 * Holds the transaction id, payment date and payment amount of one past payment, all as strings.
 * Gson fills them from snake_case JSON keys. SubscriptionHistoryItem.equals and hashCode call this
 * class's equals and hashCode on its receipt field, so these three fields decide whether two
 * history items match.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Receipt of one past payment.
 */
@ApiModel(description = "")
public class SubscriptionHistoryItemReceipt {

  /**
   * Gson uses the annotation name "transaction_id", not the field name, so the field can be
   * renamed without changing the JSON as long as the annotation stays.
   */
  @SerializedName("transaction_id")
  private String transactionId = null;
  /**
   * Raw date text; it is never parsed here.
   */
  @SerializedName("payment_date")
  private String paymentDate = null;
  /**
   * Amount kept as text, so equality is exact string equality.
   */
  @SerializedName("payment_amount")
  private String paymentAmount = null;

  @ApiModelProperty(value = "")
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  @ApiModelProperty(value = "")
  public String getPaymentDate() {
    return paymentDate;
  }

  public void setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
  }

  @ApiModelProperty(value = "")
  public String getPaymentAmount() {
    return paymentAmount;
  }

  public void setPaymentAmount(String paymentAmount) {
    this.paymentAmount = paymentAmount;
  }


  /**
   * Each field matches when both sides are null or both hold equal strings.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriptionHistoryItemReceipt that = (SubscriptionHistoryItemReceipt) o;
    return (this.transactionId == null ? that.transactionId == null : this.transactionId.equals(that.transactionId)) &&
        (this.paymentDate == null ? that.paymentDate == null : this.paymentDate.equals(that.paymentDate)) &&
        (this.paymentAmount == null ? that.paymentAmount == null : this.paymentAmount.equals(that.paymentAmount));
  }

  /**
   * Three string hashes are folded with 31 in int arithmetic, which may wrap around. With all
   * fields null the result is 506447.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (transactionId == null ? 0: transactionId.hashCode());
    result = 31 * result + (paymentDate == null ? 0: paymentDate.hashCode());
    result = 31 * result + (paymentAmount == null ? 0: paymentAmount.hashCode());
    return result;
  }

  /**
   * Output uses the Java field names, not the JSON keys.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubscriptionHistoryItemReceipt {\n");

    sb.append("  transactionId: ").append(transactionId).append("\n");
    sb.append("  paymentDate: ").append(paymentDate).append("\n");
    sb.append("  paymentAmount: ").append(paymentAmount).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
