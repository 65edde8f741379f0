/*
 * Combines five integer unit choices with three nested groups, a glucose range, nutrition intake
 * goals and privacy flags, read from the JSON keys given in the @SerializedName values. Each field
 * has a plain get/set pair. equals, hashCode and toString walk all eight fields in declaration
 * order and use the nested classes' own methods for the last three. Because unset fields stay null
 * and null takes part in equality, two updates match only when they set exactly the same fields to
 * equal values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Every setting group in one update. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsUpdateModel   {
  
  /**
   * Same keys and types as SettingsModel, but the getClass check in equals means a SettingsModel
   * never equals a SettingsUpdateModel, even with matching values.
   */
  @SerializedName("weight")
  private Integer weight = null;
  
  @SerializedName("height")
  private Integer height = null;
  
  @SerializedName("waist")
  private Integer waist = null;
  
  @SerializedName("hba1c")
  private Integer hba1c = null;
  
  @SerializedName("blood_glucose")
  private Integer bloodGlucose = null;
  
  @SerializedName("glucose_range")
  private SettingsUpdateModelGlucoseRange glucoseRange = null;
  
  /**
   * Held as one nested object, so replacing it through the setter swaps the whole goals group
   * rather than merging fields.
   */
  @SerializedName("nutrition_intake_goals")
  private SettingsUpdateModelNutritionIntakeGoals nutritionIntakeGoals = null;
  
  @SerializedName("privacy")
  private SettingsUpdateModelPrivacy privacy = null;
  
  @ApiModelProperty(value = "")
  public Integer getWeight() {
    return weight;
  }
  public void setWeight(Integer weight) {
    this.weight = weight;
  }

  @ApiModelProperty(value = "")
  public Integer getHeight() {
    return height;
  }
  public void setHeight(Integer height) {
    this.height = height;
  }

  @ApiModelProperty(value = "")
  public Integer getWaist() {
    return waist;
  }
  public void setWaist(Integer waist) {
    this.waist = waist;
  }

  @ApiModelProperty(value = "")
  public Integer getHba1c() {
    return hba1c;
  }
  public void setHba1c(Integer hba1c) {
    this.hba1c = hba1c;
  }

  @ApiModelProperty(value = "")
  public Integer getBloodGlucose() {
    return bloodGlucose;
  }
  public void setBloodGlucose(Integer bloodGlucose) {
    this.bloodGlucose = bloodGlucose;
  }

  @ApiModelProperty(value = "")
  public SettingsUpdateModelGlucoseRange getGlucoseRange() {
    return glucoseRange;
  }
  /**
   * Stores the reference as given, so later changes to the passed object change this model's
   * equality and hash.
   */
  public void setGlucoseRange(SettingsUpdateModelGlucoseRange glucoseRange) {
    this.glucoseRange = glucoseRange;
  }

  @ApiModelProperty(value = "")
  public SettingsUpdateModelNutritionIntakeGoals getNutritionIntakeGoals() {
    return nutritionIntakeGoals;
  }
  public void setNutritionIntakeGoals(SettingsUpdateModelNutritionIntakeGoals nutritionIntakeGoals) {
    this.nutritionIntakeGoals = nutritionIntakeGoals;
  }

  @ApiModelProperty(value = "")
  public SettingsUpdateModelPrivacy getPrivacy() {
    return privacy;
  }
  public void setPrivacy(SettingsUpdateModelPrivacy privacy) {
    this.privacy = privacy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsUpdateModel settingsUpdateModel = (SettingsUpdateModel) o;
    // Because && stops at the first mismatch, the scalar fields are checked before any nested
    // equals runs.
    return (this.weight == null ? settingsUpdateModel.weight == null : this.weight.equals(settingsUpdateModel.weight)) &&
        (this.height == null ? settingsUpdateModel.height == null : this.height.equals(settingsUpdateModel.height)) &&
        (this.waist == null ? settingsUpdateModel.waist == null : this.waist.equals(settingsUpdateModel.waist)) &&
        (this.hba1c == null ? settingsUpdateModel.hba1c == null : this.hba1c.equals(settingsUpdateModel.hba1c)) &&
        (this.bloodGlucose == null ? settingsUpdateModel.bloodGlucose == null : this.bloodGlucose.equals(settingsUpdateModel.bloodGlucose)) &&
        (this.glucoseRange == null ? settingsUpdateModel.glucoseRange == null : this.glucoseRange.equals(settingsUpdateModel.glucoseRange)) &&
        (this.nutritionIntakeGoals == null ? settingsUpdateModel.nutritionIntakeGoals == null : this.nutritionIntakeGoals.equals(settingsUpdateModel.nutritionIntakeGoals)) &&
        (this.privacy == null ? settingsUpdateModel.privacy == null : this.privacy.equals(settingsUpdateModel.privacy));
  }

  @Override
  public int hashCode() {
    // Eight rounds of 31 * result overflow int even when every field is null, since 17 * 31^8 is
    // beyond the int range. The wrap is ordinary Java arithmetic, and equal models still get equal
    // hashes.
    int result = 17;
    result = 31 * result + (weight == null ? 0: weight.hashCode());
    result = 31 * result + (height == null ? 0: height.hashCode());
    result = 31 * result + (waist == null ? 0: waist.hashCode());
    result = 31 * result + (hba1c == null ? 0: hba1c.hashCode());
    result = 31 * result + (bloodGlucose == null ? 0: bloodGlucose.hashCode());
    result = 31 * result + (glucoseRange == null ? 0: glucoseRange.hashCode());
    result = 31 * result + (nutritionIntakeGoals == null ? 0: nutritionIntakeGoals.hashCode());
    result = 31 * result + (privacy == null ? 0: privacy.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateModel {\n");
    
    sb.append("  weight: ").append(weight).append("\n");
    sb.append("  height: ").append(height).append("\n");
    sb.append("  waist: ").append(waist).append("\n");
    sb.append("  hba1c: ").append(hba1c).append("\n");
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("  glucoseRange: ").append(glucoseRange).append("\n");
    // Nested groups print through their own toString, and an unset group shows as null.
    sb.append("  nutritionIntakeGoals: ").append(nutritionIntakeGoals).append("\n");
    sb.append("  privacy: ").append(privacy).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
