/*
 * Gson fills this holder from a JSON object whose weight, height, waist, hba1c and blood_glucose
 * arrays become lists of the matching one-choice types. The getters and setters pass the lists
 * through by reference, with no checks. equals, hashCode and toString walk the five lists in one
 * fixed order.
 */
package io.swagger.client.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Unit choices per measure. A unit preference id is the 1-based position in its list. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class GetPreferenceTypes   {
  
  @SerializedName("weight")
  private List<GetPreferenceTypesWeight> weight = null;
  
  @SerializedName("height")
  private List<GetPreferenceTypesHeight> height = null;
  
  @SerializedName("waist")
  private List<GetPreferenceTypesWaist> waist = null;
  
  @SerializedName("hba1c")
  private List<GetPreferenceTypesHba1c> hba1c = null;
  
  @SerializedName("blood_glucose")
  private List<GetPreferenceTypesBloodGlucose> bloodGlucose = null;
  
  @ApiModelProperty(value = "")
  public List<GetPreferenceTypesWeight> getWeight() {
    return weight;
  }
  /**
   * Keeps the caller's list itself, not a copy, so later edits to that list show through here; the
   * same holds for each setter below.
   */
  public void setWeight(List<GetPreferenceTypesWeight> weight) {
    this.weight = weight;
  }

  @ApiModelProperty(value = "")
  public List<GetPreferenceTypesHeight> getHeight() {
    return height;
  }
  public void setHeight(List<GetPreferenceTypesHeight> height) {
    this.height = height;
  }

  @ApiModelProperty(value = "")
  public List<GetPreferenceTypesWaist> getWaist() {
    return waist;
  }
  public void setWaist(List<GetPreferenceTypesWaist> waist) {
    this.waist = waist;
  }

  @ApiModelProperty(value = "")
  public List<GetPreferenceTypesHba1c> getHba1c() {
    return hba1c;
  }
  public void setHba1c(List<GetPreferenceTypesHba1c> hba1c) {
    this.hba1c = hba1c;
  }

  @ApiModelProperty(value = "")
  public List<GetPreferenceTypesBloodGlucose> getBloodGlucose() {
    return bloodGlucose;
  }
  public void setBloodGlucose(List<GetPreferenceTypesBloodGlucose> bloodGlucose) {
    this.bloodGlucose = bloodGlucose;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    // getClass, not instanceof, so a subclass instance never equals a plain holder, even with the
    // same lists.
    if (o == null || getClass() != o.getClass())
      return false;
    GetPreferenceTypes getPreferenceTypes = (GetPreferenceTypes) o;
    // Null-safe per field: two nulls match, one null fails. List.equals compares elements pairwise
    // in order, so the same choices reordered make two holders unequal.
    return (this.weight == null ? getPreferenceTypes.weight == null : this.weight.equals(getPreferenceTypes.weight)) &&
        (this.height == null ? getPreferenceTypes.height == null : this.height.equals(getPreferenceTypes.height)) &&
        (this.waist == null ? getPreferenceTypes.waist == null : this.waist.equals(getPreferenceTypes.waist)) &&
        (this.hba1c == null ? getPreferenceTypes.hba1c == null : this.hba1c.equals(getPreferenceTypes.hba1c)) &&
        (this.bloodGlucose == null ? getPreferenceTypes.bloodGlucose == null : this.bloodGlucose.equals(getPreferenceTypes.bloodGlucose));
  }

  @Override
  public int hashCode() {
    // Seed 17, then 31 times the running value plus each list's hash, 0 for null; all five null
    // gives 17, 527, 16337, 506447, 15699857, 486695567. Editing a held list changes the hash, so
    // avoid that while the holder is a hash key.
    int result = 17;
    result = 31 * result + (weight == null ? 0: weight.hashCode());
    result = 31 * result + (height == null ? 0: height.hashCode());
    result = 31 * result + (waist == null ? 0: waist.hashCode());
    result = 31 * result + (hba1c == null ? 0: hba1c.hashCode());
    result = 31 * result + (bloodGlucose == null ? 0: bloodGlucose.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetPreferenceTypes {\n");
    
    // A null list prints as null; a list prints its elements' multi-line text unindented.
    sb.append("  weight: ").append(weight).append("\n");
    sb.append("  height: ").append(height).append("\n");
    sb.append("  waist: ").append(waist).append("\n");
    sb.append("  hba1c: ").append(hba1c).append("\n");
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
