/*
 * Groups a boolean testing flag with two nested objects, a min/max glucose range and a test
 * interval, read from the keys tests_blood, glucose_range and test_frequency. equals, hashCode and
 * toString delegate to the nested classes' own methods, so two models match only when both nested
 * objects match field by field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Blood-sugar settings: whether the user tests, the target range and the testing interval. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsUpdateBloodSugarTargetsModel   {
  
  @SerializedName("tests_blood")
  private Boolean testsBlood = null;
  
  /**
   * Null when the key is absent; an empty JSON object instead yields an instance whose min and max
   * are null, and that instance is not equal to null here.
   */
  @SerializedName("glucose_range")
  private SettingsUpdateBloodSugarTargetsModelGlucoseRange glucoseRange = null;
  
  @SerializedName("test_frequency")
  private SettingsUpdateBloodSugarTargetsModelTestFrequency testFrequency = null;
  
  @ApiModelProperty(value = "")
  public Boolean getTestsBlood() {
    return testsBlood;
  }
  public void setTestsBlood(Boolean testsBlood) {
    this.testsBlood = testsBlood;
  }

  @ApiModelProperty(value = "")
  public SettingsUpdateBloodSugarTargetsModelGlucoseRange getGlucoseRange() {
    return glucoseRange;
  }
  public void setGlucoseRange(SettingsUpdateBloodSugarTargetsModelGlucoseRange glucoseRange) {
    this.glucoseRange = glucoseRange;
  }

  @ApiModelProperty(value = "")
  public SettingsUpdateBloodSugarTargetsModelTestFrequency getTestFrequency() {
    return testFrequency;
  }
  public void setTestFrequency(SettingsUpdateBloodSugarTargetsModelTestFrequency testFrequency) {
    this.testFrequency = testFrequency;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsUpdateBloodSugarTargetsModel settingsUpdateBloodSugarTargetsModel = (SettingsUpdateBloodSugarTargetsModel) o;
    // Nested fields compare through the nested classes' equals on their integer fields; a null on
    // only one side makes the whole result false.
    return (this.testsBlood == null ? settingsUpdateBloodSugarTargetsModel.testsBlood == null : this.testsBlood.equals(settingsUpdateBloodSugarTargetsModel.testsBlood)) &&
        (this.glucoseRange == null ? settingsUpdateBloodSugarTargetsModel.glucoseRange == null : this.glucoseRange.equals(settingsUpdateBloodSugarTargetsModel.glucoseRange)) &&
        (this.testFrequency == null ? settingsUpdateBloodSugarTargetsModel.testFrequency == null : this.testFrequency.equals(settingsUpdateBloodSugarTargetsModel.testFrequency));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (testsBlood == null ? 0: testsBlood.hashCode());
    // Folds in the nested objects' hash codes, so changing min, max or interval through a nested
    // setter changes this hash too.
    result = 31 * result + (glucoseRange == null ? 0: glucoseRange.hashCode());
    result = 31 * result + (testFrequency == null ? 0: testFrequency.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateBloodSugarTargetsModel {\n");
    
    sb.append("  testsBlood: ").append(testsBlood).append("\n");
    // Each nested object prints its own class block here, so one block appears inside another.
    sb.append("  glucoseRange: ").append(glucoseRange).append("\n");
    sb.append("  testFrequency: ").append(testFrequency).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
