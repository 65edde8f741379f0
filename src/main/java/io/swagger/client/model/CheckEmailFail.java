/*
 * Carries an availability Boolean and an integer status read from JSON through Gson, with equals,
 * hashCode and toString based on both values. Its members mirror CheckEmailSuccess, but the
 * getClass check in equals keeps instances of the two classes from ever being equal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CheckEmailFail {
  
  @SerializedName("available")
  private Boolean available = null;

  @SerializedName("status")
  private Integer status = null;

  /**
   * Leaves both fields null, so a JSON body missing either key yields null rather than false or 0.
   */
  public CheckEmailFail () { }

  @ApiModelProperty(value = "")
  public Boolean getAvailable() {
    return available;
  }

  @ApiModelProperty(value = "")
  public Integer getStatus() {
    return status;
  }

  public void setAvailable(Boolean available) {
    this.available = available;
  }

  public void setStatus(Integer status) {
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
    CheckEmailFail checkEmailFail = (CheckEmailFail) o;
    return (this.available == null ? checkEmailFail.available == null : this.available.equals(checkEmailFail.available))  && 
        (this.status == null ? checkEmailFail.status == null : this.status.equals(checkEmailFail.status))
    ;
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Worked example: available=true (Boolean hash 1231) and status=1 give (17*31 + 1231)*31 + 1 =
    // 1758*31 + 1 = 54499.
    hashCode = hashCode * 31 + (this.available == null ? 0: this.available.hashCode());
    hashCode = hashCode * 31 + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckEmailFail {\n");
    
    sb.append("  available: ").append(available).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
