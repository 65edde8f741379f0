/*
 * Holds one getting-started payload as a Gson-mapped object that nests the about, diabetes and
 * location sub-objects next to a goal_id number. Gson fills and reads the four fields by the JSON
 * keys named in @SerializedName. The getters and setters hand the same references in and out
 * without copying. equals, hashCode and toString each walk the four fields in the same order and
 * call the nested types' own versions, so this class compares and hashes correctly only while
 * those three types keep their equals and hashCode consistent with each other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GettingStartedModel  {

  /**
   * JSON key "about"; the Swagger annotation marks it required, but nothing here checks that, so
   * it stays null until it is set or deserialized.
   */
  @SerializedName("about")
  private GettingStartedModelAbout about = null;

  /**
   * Unlike the other three fields, diabetes is not flagged required in its Swagger annotation.
   */
  @SerializedName("diabetes")
  private GettingStartedModelDiabetes diabetes = null;

  @SerializedName("location")
  private GettingStartedModelLocation location = null;

  @SerializedName("goal_id")
  private Integer goalId = null;

   /**
   * Get about
   * @return about
  **/
  @ApiModelProperty(required = true, value = "")
  public GettingStartedModelAbout getAbout() {
    return about;
  }

  public void setAbout(GettingStartedModelAbout about) {
    this.about = about;
  }

   /**
   * Get diabetes
   * @return diabetes
  **/
  @ApiModelProperty(value = "")
  public GettingStartedModelDiabetes getDiabetes() {
    return diabetes;
  }

  public void setDiabetes(GettingStartedModelDiabetes diabetes) {
    this.diabetes = diabetes;
  }

   /**
   * Get location
   * @return location
  **/
  @ApiModelProperty(required = true, value = "")
  public GettingStartedModelLocation getLocation() {
    return location;
  }

  public void setLocation(GettingStartedModelLocation location) {
    this.location = location;
  }

   /**
   * Get goalId
   * @return goalId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getGoalId() {
    return goalId;
  }

  public void setGoalId(Integer goalId) {
    this.goalId = goalId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedModel gettingStartedModel = (GettingStartedModel) o;
    // A null field matches only a null field; otherwise the nested type's equals decides, so two
    // models holding distinct but equal sub-objects compare equal.
    return (this.about == null ? gettingStartedModel.about == null : this.about.equals(gettingStartedModel.about)) &&
        (this.diabetes == null ? gettingStartedModel.diabetes == null : this.diabetes.equals(gettingStartedModel.diabetes)) &&
        (this.location == null ? gettingStartedModel.location == null : this.location.equals(gettingStartedModel.location)) &&
        (this.goalId == null ? gettingStartedModel.goalId == null : this.goalId.equals(gettingStartedModel.goalId));
  }

  @Override
  public int hashCode() {
    // Starts from the seed 527 (17*31) and multiplies by 31 before adding each field's hash,
    // counting null as 0; with all four fields null the result is 527*31*31*31 = 15,699,857.
    return (((527 + (this.about == null ? 0: this.about.hashCode())) * 31 + (this.diabetes == null ? 0: this.diabetes.hashCode())) * 31 + (this.location == null ? 0: this.location.hashCode())) * 31 + (this.goalId == null ? 0: this.goalId.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedModel {\n");
    
    // append(Object) writes "null" for unset fields, and nested objects print their own multi-line
    // blocks, unindented, inside this one.
    sb.append("  about: ").append(about).append("\n");
    sb.append("  diabetes: ").append(diabetes).append("\n");
    sb.append("  location: ").append(location).append("\n");
    sb.append("  goalId: ").append(goalId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
