/*
 * Holds eight nullable Boolean values that Gson maps to and from JSON under the keys named in each
 * @SerializedName, reading and writing the fields directly rather than through the accessors.
 * Callers fill an instance through the setters or let Gson populate it, then read the values back
 * with the getters; nothing is derived or validated in between. The equals, hashCode and toString
 * methods walk all eight fields in declaration order, so a field added here must be added to all
 * three to keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class SettingsUpdateSuccess {

  
  /**
   * Each field is a Boolean wrapper with three states: true, false and null. Null is what a key
   * absent from the parsed JSON leaves in place, because the initializer sets it.
   */
  @SerializedName("blood_glucose")
  private Boolean bloodGlucose = null;

  
  @SerializedName("blood_glucose_range")
  private Boolean bloodGlucoseRange = null;

  
  @SerializedName("hba1c")
  private Boolean hba1c = null;

  
  @SerializedName("height")
  private Boolean height = null;

  
  @SerializedName("nutrition_intake")
  private Boolean nutritionIntake = null;

  
  @SerializedName("privacy")
  private Boolean privacy = null;

  
  @SerializedName("waist")
  private Boolean waist = null;

  
  @SerializedName("weight")
  private Boolean weight = null;

  
  /**
   * Getters are listed alphabetically, while the fields and the equals, hashCode and toString
   * methods follow declaration order. Callers must check for null before unboxing, because a value
   * that was never set stays null.
   */
  @ApiModelProperty(value = "")  public Boolean getBloodGlucose() {
    return bloodGlucose;
  }

  
  @ApiModelProperty(value = "")  public Boolean getBloodGlucoseRange() {
    return bloodGlucoseRange;
  }

  
  @ApiModelProperty(value = "")  public Boolean getHba1c() {
    return hba1c;
  }

  
  @ApiModelProperty(value = "")  public Boolean getHeight() {
    return height;
  }

  
  @ApiModelProperty(value = "")  public Boolean getNutritionIntake() {
    return nutritionIntake;
  }

  
  @ApiModelProperty(value = "")  public Boolean getPrivacy() {
    return privacy;
  }

  
  @ApiModelProperty(value = "")  public Boolean getWaist() {
    return waist;
  }

  
  @ApiModelProperty(value = "")  public Boolean getWeight() {
    return weight;
  }

  /**
   * Setters store the argument as given, including null, with no check or side effect.
   */
  public void setBloodGlucose(Boolean bloodGlucose) {
    this.bloodGlucose = bloodGlucose;
  }
  public void setBloodGlucoseRange(Boolean bloodGlucoseRange) {
    this.bloodGlucoseRange = bloodGlucoseRange;
  }
  public void setHba1c(Boolean hba1c) {
    this.hba1c = hba1c;
  }
  public void setHeight(Boolean height) {
    this.height = height;
  }
  public void setNutritionIntake(Boolean nutritionIntake) {
    this.nutritionIntake = nutritionIntake;
  }
  public void setPrivacy(Boolean privacy) {
    this.privacy = privacy;
  }
  public void setWaist(Boolean waist) {
    this.waist = waist;
  }
  public void setWeight(Boolean weight) {
    this.weight = weight;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SettingsUpdateSuccess settingsUpdateSuccess = (SettingsUpdateSuccess) o;

    // Compares field by field with a null-safe test: two nulls match, a null and a non-null don't,
    // and otherwise Boolean.equals decides. The earlier getClass check means an instance of a
    // subclass is never equal to one of this class.
    return (this.bloodGlucose == null ? settingsUpdateSuccess.bloodGlucose == null : this.bloodGlucose.equals(settingsUpdateSuccess.bloodGlucose))
      && (this.bloodGlucoseRange == null ? settingsUpdateSuccess.bloodGlucoseRange == null : this.bloodGlucoseRange.equals(settingsUpdateSuccess.bloodGlucoseRange))
      && (this.hba1c == null ? settingsUpdateSuccess.hba1c == null : this.hba1c.equals(settingsUpdateSuccess.hba1c))
      && (this.height == null ? settingsUpdateSuccess.height == null : this.height.equals(settingsUpdateSuccess.height))
      && (this.nutritionIntake == null ? settingsUpdateSuccess.nutritionIntake == null : this.nutritionIntake.equals(settingsUpdateSuccess.nutritionIntake))
      && (this.privacy == null ? settingsUpdateSuccess.privacy == null : this.privacy.equals(settingsUpdateSuccess.privacy))
      && (this.waist == null ? settingsUpdateSuccess.waist == null : this.waist.equals(settingsUpdateSuccess.waist))
      && (this.weight == null ? settingsUpdateSuccess.weight == null : this.weight.equals(settingsUpdateSuccess.weight));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds each field in as result * 31 + hash, using 0 for null and 1231 or
    // 1237 from Boolean.hashCode for true or false. For example, bloodGlucose true gives 17 * 31 +
    // 1231 = 1758 after the first step, and later steps wrap silently on int overflow.
    int result = 17;
    result = 31 * result + (bloodGlucose == null ? 0 : this.bloodGlucose.hashCode());
    result = 31 * result + (bloodGlucoseRange == null ? 0 : this.bloodGlucoseRange.hashCode());
    result = 31 * result + (hba1c == null ? 0 : this.hba1c.hashCode());
    result = 31 * result + (height == null ? 0 : this.height.hashCode());
    result = 31 * result + (nutritionIntake == null ? 0 : this.nutritionIntake.hashCode());
    result = 31 * result + (privacy == null ? 0 : this.privacy.hashCode());
    result = 31 * result + (waist == null ? 0 : this.waist.hashCode());
    result = 31 * result + (weight == null ? 0 : this.weight.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // A null field prints as the text null, so an empty instance shows every key followed by null.
    sb.append("class SettingsUpdateSuccess {\n");
    
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("  bloodGlucoseRange: ").append(bloodGlucoseRange).append("\n");
    sb.append("  hba1c: ").append(hba1c).append("\n");
    sb.append("  height: ").append(height).append("\n");
    sb.append("  nutritionIntake: ").append(nutritionIntake).append("\n");
    sb.append("  privacy: ").append(privacy).append("\n");
    sb.append("  waist: ").append(waist).append("\n");
    sb.append("  weight: ").append(weight).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
