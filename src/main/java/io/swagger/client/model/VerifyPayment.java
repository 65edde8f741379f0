/*
 * Holds the fields of a payment-verification request as a mutable bean that Gson maps to and from
 * JSON, one key per field through @SerializedName. Callers build it with the no-argument
 * constructor and the setters, and every field stays null until it is set or filled by Gson.
 * equals, hashCode and toString each walk the same seven fields in the same order. Adding a field
 * therefore means updating all three of those methods as well as writing a getter and setter.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class VerifyPayment {

    /**
     * type
     */
    public enum TypeEnum {
        ANDROID,
        IOS,
    }
    /**
     * The getter's annotation marks this field as required, but nothing in this class enforces
     * that. The setter accepts null, and equals and hashCode treat null as an ordinary value.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("skuProductId")
    private String skuProductId = null;

    @SerializedName("purchaseToken")
    private String purchaseToken = null;

    /**
     * Kept as an opaque String; nothing in this class decodes or checks its contents.
     */
    @SerializedName("iosBase64")
    private String iosBase64 = null;

    @SerializedName("paymentType")
    private String paymentType = null;

    @SerializedName("paymentPlan")
    private String paymentPlan = null;

    /**
     * type
     * @return type
     **/
    @ApiModelProperty(required = true, value = "")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    @ApiModelProperty(value = "")
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @ApiModelProperty(value = "")
    public String getSkuProductId() {
        return skuProductId;
    }

    public void setSkuProductId(String skuProductId) {
        this.skuProductId = skuProductId;
    }

    @ApiModelProperty(value = "")
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @ApiModelProperty(value = "")
    public String getIosBase64() {
        return iosBase64;
    }

    public void setIosBase64(String iosBase64) {
        this.iosBase64 = iosBase64;
    }

    @ApiModelProperty(value = "")
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @ApiModelProperty(value = "")
    public String getPaymentPlan() {
        return paymentPlan;
    }

    public void setPaymentPlan(String paymentPlan) {
        this.paymentPlan = paymentPlan;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass instead of instanceof means an instance of a subclass never
        // equals a VerifyPayment, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifyPayment verifyPayment = (VerifyPayment) o;
        // Each term treats two nulls as equal and a null against a non-null as different. For
        // example, two objects whose only set field is orderId, holding the same text, compare
        // equal. The && chain stops at the first field that differs.
        return (this.type == null ? verifyPayment.type == null : this.type.equals(verifyPayment.type)) &&
            (this.orderId == null ? verifyPayment.orderId == null : this.orderId.equals(verifyPayment.orderId)) &&
            (this.skuProductId == null ? verifyPayment.skuProductId == null : this.skuProductId.equals(verifyPayment.skuProductId)) &&
            (this.purchaseToken == null ? verifyPayment.purchaseToken == null : this.purchaseToken.equals(verifyPayment.purchaseToken)) &&
            (this.iosBase64 == null ? verifyPayment.iosBase64 == null : this.iosBase64.equals(verifyPayment.iosBase64)) &&
            (this.paymentType == null ? verifyPayment.paymentType == null : this.paymentType.equals(verifyPayment.paymentType)) &&
            (this.paymentPlan == null ? verifyPayment.paymentPlan == null : this.paymentPlan.equals(verifyPayment.paymentPlan));
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field as 31 * result + fieldHash, with null counting as
        // 0, and int arithmetic wraps silently on overflow. Every field hashed here must also be
        // compared in equals, or equal objects could get different hashes.
        int result = 17;
        // These locals reuse the field names and so shadow the fields, which is why every field
        // read in this method goes through this.
        int type = this.type == null ? 0: this.type.hashCode();
        result = 31 * result + type;
        int orderId = this.orderId == null ? 0: this.orderId.hashCode();
        result = 31 * result + orderId;
        int skuProductId = this.skuProductId == null ? 0: this.skuProductId.hashCode();
        result = 31 * result + skuProductId;
        int purchaseToken = this.purchaseToken == null ? 0: this.purchaseToken.hashCode();
        result = 31 * result + purchaseToken;
        int iosBase64 = this.iosBase64 == null ? 0: this.iosBase64.hashCode();
        result = 31 * result + iosBase64;
        int paymentType = this.paymentType == null ? 0: this.paymentType.hashCode();
        result = 31 * result + paymentType;
        int paymentPlan = this.paymentPlan == null ? 0: this.paymentPlan.hashCode();
        result = 31 * result + paymentPlan;
        return result;
    }

    @Override
    public String toString()  {
        // Null fields print as the word null, and type prints as its constant name. purchaseToken
        // and iosBase64 are written out in full.
        StringBuilder sb = new StringBuilder();
        sb.append("class VerifyPayment {\n");
        
        sb.append("  type: ").append(type).append("\n");
        sb.append("  orderId: ").append(orderId).append("\n");
        sb.append("  skuProductId: ").append(skuProductId).append("\n");
        sb.append("  purchaseToken: ").append(purchaseToken).append("\n");
        sb.append("  iosBase64: ").append(iosBase64).append("\n");
        sb.append("  paymentType: ").append(paymentType).append("\n");
        sb.append("  paymentPlan: ").append(paymentPlan).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
