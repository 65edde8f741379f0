package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Whether the user has redeemed a provider or voucher code.
 */
@ApiModel(description = "")
public class HasRedeemed {

  @SerializedName("has_redeemed")
  private Boolean hasRedeemed = null;

  @ApiModelProperty(value = "")
  public Boolean getHasRedeemed() {
    return hasRedeemed;
  }

  public void setHasRedeemed(Boolean hasRedeemed) {
    this.hasRedeemed = hasRedeemed;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HasRedeemed that = (HasRedeemed) o;
    return (this.hasRedeemed == null ? that.hasRedeemed == null : this.hasRedeemed.equals(that.hasRedeemed));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (hasRedeemed == null ? 0: hasRedeemed.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HasRedeemed {\n");

    sb.append("  hasRedeemed: ").append(hasRedeemed).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
