/*
 * Holds the same two JSON values as CheckEmailFail, an availability Boolean and an integer status,
 * which Gson maps and which are compared, hashed and printed field by field. Since equals compares
 * runtime classes, a success object and a fail object with identical values still differ and will
 * not collapse into one entry of a set or map.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CheckEmailSuccess {
  
  @SerializedName("available")
  private Boolean available = null;

  @SerializedName("status")
  private Integer status = null;

  /**
   * The no-arg constructor leaves available and status null until Gson or a setter assigns them.
   */
  public CheckEmailSuccess () { }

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
    CheckEmailSuccess checkEmailSuccess = (CheckEmailSuccess) o;
    // Boolean.equals and Integer.equals compare by value, so two separately deserialized objects
    // with the same field values match.
    return (this.available == null ? checkEmailSuccess.available == null : this.available.equals(checkEmailSuccess.available))  && 
        (this.status == null ? checkEmailSuccess.status == null : this.status.equals(checkEmailSuccess.status))
    ;
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // With both fields null the hash is 17*31*31 = 16337. available=false adds Boolean's 1237
    // before the second multiply, giving (527 + 1237)*31 = 54684.
    hashCode = hashCode * 31 + (this.available == null ? 0: this.available.hashCode());
    hashCode = hashCode * 31 + (this.status == null ? 0: this.status.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckEmailSuccess {\n");
    
    sb.append("  available: ").append(available).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
