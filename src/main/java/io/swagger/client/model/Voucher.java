/*
 * Wraps a single voucher string as a Gson-mapped bean under the JSON key voucher, with
 * null-tolerant equals, hashCode and toString built on that one field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class Voucher {

    @SerializedName("voucher")
    private String voucher = null;

    @ApiModelProperty(value = "")
    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast copy has the same name as the field, so voucher.voucher is the other object's
        // field and this.voucher is this one's.
        Voucher voucher = (Voucher) o;
        return (this.voucher == null ? voucher.voucher == null : this.voucher.equals(voucher.voucher));
    }

    @Override
    public int hashCode() {
        // With voucher unset the hash is 31 * 17 + 0 = 527. Otherwise it is 527 plus the string's
        // hash, wrapping on overflow.
        int result = 17;
        int voucher = this.voucher == null ? 0: this.voucher.hashCode();
        result = 31 * result + voucher;
        return result;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Voucher {\n");
        
        sb.append("  voucher: ").append(voucher).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
