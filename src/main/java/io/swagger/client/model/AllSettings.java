/*
 * Groups five nested settings models into one object that Gson reads and writes by the
 * @SerializedName keys. Each part is null until it is set or present in the JSON, so a partial
 * payload gives a partly null object. equals, hashCode and toString defer to the nested models and
 * walk the five fields in one order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * AllSettings
 */
@ApiModel(description = "")
public class AllSettings {
  @SerializedName("units")
  private SettingsUpdateUnitsModel units = null;

  @SerializedName("privacy")
  private SettingsUpdatePrivacyModel privacy = null;

  /**
   * The JSON key blood_sugar_ranges differs from the Java name bloodSugarRanges. The annotation is
   * the only link between them, so it has to stay when the field is renamed.
   */
  @SerializedName("blood_sugar_ranges")
  private SettingsUpdateBloodSugarTargetsModel bloodSugarRanges = null;

  @SerializedName("nutrition")
  private SettingsUpdateNutritionModel nutrition = null;

  @SerializedName("height")
  private SettingsUpdateHeightModel height = null;

  /**
   * Get bloodSugarRanges
   * @return bloodSugarRanges
  **/
  @ApiModelProperty(value = "")
  public SettingsUpdateBloodSugarTargetsModel getBloodSugarRanges() {
    return bloodSugarRanges;
  }

  /**
   * Get height
   * @return height
  **/
  @ApiModelProperty(value = "")
  public SettingsUpdateHeightModel getHeight() {
    return height;
  }

  /**
   * Get nutrition
   * @return nutrition
  **/
  @ApiModelProperty(value = "")
  public SettingsUpdateNutritionModel getNutrition() {
    return nutrition;
  }

  /**
   * Get privacy
   * @return privacy
  **/
  @ApiModelProperty(value = "")
  public SettingsUpdatePrivacyModel getPrivacy() {
    return privacy;
  }

  /**
   * Get units
   * @return units
  **/
  @ApiModelProperty(value = "")
  public SettingsUpdateUnitsModel getUnits() {
    return units;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() keeps subclass instances unequal to AllSettings, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AllSettings allSettings = (AllSettings) o;
    return Objects.equals(this.units, allSettings.units) &&
        Objects.equals(this.privacy, allSettings.privacy) &&
        Objects.equals(this.bloodSugarRanges, allSettings.bloodSugarRanges) &&
        Objects.equals(this.nutrition, allSettings.nutrition) &&
        Objects.equals(this.height, allSettings.height);
  }

  @Override
  public int hashCode() {
    // With all five fields null the result is 17 times 31 to the fifth power, 486695567, which
    // still fits in an int. Each non-null part adds its own hashCode at its position in the chain.
    int result = 17;
    result = 31 * result + (units == null ? 0 : units.hashCode());
    result = 31 * result + (privacy == null ? 0 : privacy.hashCode());
    result = 31 * result + (bloodSugarRanges == null ? 0 : bloodSugarRanges.hashCode());
    result = 31 * result + (nutrition == null ? 0 : nutrition.hashCode());
    result = 31 * result + (height == null ? 0 : height.hashCode());
    return result;
  }

  /**
   * Setters store the passed reference, so later changes to that nested model show through this
   * object.
   */
  public void setBloodSugarRanges(SettingsUpdateBloodSugarTargetsModel bloodSugarRanges) {
    this.bloodSugarRanges = bloodSugarRanges;
  }

  public void setHeight(SettingsUpdateHeightModel height) {
    this.height = height;
  }

  public void setNutrition(SettingsUpdateNutritionModel nutrition) {
    this.nutrition = nutrition;
  }

  public void setPrivacy(SettingsUpdatePrivacyModel privacy) {
    this.privacy = privacy;
  }

  public void setUnits(SettingsUpdateUnitsModel units) {
    this.units = units;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AllSettings {\n");
    
    // Nested settings are appended through their own toString without added indentation, and a
    // null part prints as the text null.
    sb.append("  units: ").append(units).append("\n");
    sb.append("  privacy: ").append(privacy).append("\n");
    sb.append("  bloodSugarRanges: ").append(bloodSugarRanges).append("\n");
    sb.append("  nutrition: ").append(nutrition).append("\n");
    sb.append("  height: ").append(height).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
