/*
 * Holds four strings under the sku, package_name, purchase_token and status keys. equals, hashCode
 * and toString all cover the four fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A Google Play purchase sent for verification.
 */
@ApiModel(description = "")
public class PostSubscriptionAndroidModel {

  @SerializedName("sku")
  private String sku = null;
  @SerializedName("package_name")
  private String packageName = null;
  @SerializedName("purchase_token")
  private String purchaseToken = null;
  /**
   * Free text; this class does not limit it to any set of values.
   */
  @SerializedName("status")
  private String status = null;

  @ApiModelProperty(value = "")
  public String getSku() {
    return sku;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  @ApiModelProperty(value = "")
  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  @ApiModelProperty(value = "")
  public String getPurchaseToken() {
    return purchaseToken;
  }

  public void setPurchaseToken(String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostSubscriptionAndroidModel that = (PostSubscriptionAndroidModel) o;
    // A null-safe field-by-field test, so a body with a null status never equals one whose status
    // is set, even when the other three fields match.
    return (this.sku == null ? that.sku == null : this.sku.equals(that.sku)) &&
        (this.packageName == null ? that.packageName == null : this.packageName.equals(that.packageName)) &&
        (this.purchaseToken == null ? that.purchaseToken == null : this.purchaseToken.equals(that.purchaseToken)) &&
        (this.status == null ? that.status == null : this.status.equals(that.status));
  }

  @Override
  public int hashCode() {
    // Folds the four hashes into 17 with multiplier 31, a null field adding 0.
    int result = 17;
    result = 31 * result + (sku == null ? 0: sku.hashCode());
    result = 31 * result + (packageName == null ? 0: packageName.hashCode());
    result = 31 * result + (purchaseToken == null ? 0: purchaseToken.hashCode());
    result = 31 * result + (status == null ? 0: status.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostSubscriptionAndroidModel {\n");

    // The purchase token appears in full in this output, so anything that logs toString logs the
    // token too.
    sb.append("  sku: ").append(sku).append("\n");
    sb.append("  packageName: ").append(packageName).append("\n");
    sb.append("  purchaseToken: ").append(purchaseToken).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
