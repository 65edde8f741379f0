package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A gender the user can pick.
 */
@ApiModel(description = "")
public class GettingStartedListGenders {

  @SerializedName("gender_id")
  private Integer genderId = null;
  @SerializedName("gender")
  private String gender = null;

  @ApiModelProperty(value = "")
  public Integer getGenderId() {
    return genderId;
  }

  public void setGenderId(Integer genderId) {
    this.genderId = genderId;
  }

  @ApiModelProperty(value = "")
  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedListGenders that = (GettingStartedListGenders) o;
    return (this.genderId == null ? that.genderId == null : this.genderId.equals(that.genderId)) &&
        (this.gender == null ? that.gender == null : this.gender.equals(that.gender));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (genderId == null ? 0: genderId.hashCode());
    result = 31 * result + (gender == null ? 0: gender.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedListGenders {\n");

    sb.append("  genderId: ").append(genderId).append("\n");
    sb.append("  gender: ").append(gender).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
