/*
 * Carries a three-field result from the complete, fav_status and status JSON keys as mutable data
 * that Gson fills. Each field starts null, so an absent key reads as null through its getter.
 * toString, equals and hashCode cover all three fields with null-safe checks, so equal instances
 * hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class LifePostFavouriteSuccess {
  
  @SerializedName("complete")
  private Boolean complete = null;
  /**
   * favStatus is a boxed Boolean, so test for null before unboxing it.
   */
  @SerializedName("fav_status")
  private Boolean favStatus = null;
  /**
   * status is stored as the raw Integer; nothing here gives meaning to particular values.
   */
  @SerializedName("status")
  private Integer status = null;

  
  @ApiModelProperty(value = "")
  public Boolean getComplete() {
    return complete;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getFavStatus() {
    return favStatus;
  }

  
  @ApiModelProperty(value = "")
  public Integer getStatus() {
    return status;
  }

  
  /**
   * Setters store the value unchecked, and passing null makes the field read as absent.
   */
  public void setComplete(Boolean complete) {
    this.complete = complete;
  }

  public void setFavStatus(Boolean favStatus) {
    this.favStatus = favStatus;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  @Override
  public String toString()  {
    return "class LifePostFavouriteSuccess {\n" +
           "  complete: " + complete + "\n" +
           "  favStatus: " + favStatus + "\n" +
           "  status: " + status + "\n" +
           "}\n";
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LifePostFavouriteSuccess lifePostFavouriteSuccess = (LifePostFavouriteSuccess) o;
    // All three pairs must match, each counting as equal when both sides are null or their equals
    // agrees.
    return (this.complete == null ? lifePostFavouriteSuccess.complete == null : this.complete.equals(lifePostFavouriteSuccess.complete)) &&
        (this.favStatus == null ? lifePostFavouriteSuccess.favStatus == null : this.favStatus.equals(lifePostFavouriteSuccess.favStatus)) &&
        (this.status == null ? lifePostFavouriteSuccess.status == null : this.status.equals(lifePostFavouriteSuccess.status));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Each step computes result = 31 * result + hash, with 0 for null. With complete true (Boolean
    // hash 1231) and the rest null: 527 + 1231 = 1758, then 31 * 1758 = 54498, then 31 * 54498 =
    // 1689438.
    result = 31 * result + (this.complete == null ? 0 : this.complete.hashCode());
    result = 31 * result + (this.favStatus == null ? 0 : this.favStatus.hashCode());
    result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
    return result;
  }
}
