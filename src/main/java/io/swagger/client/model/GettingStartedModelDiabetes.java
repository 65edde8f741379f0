/*
 * Holds the diabetes block of a getting-started payload: a diagnosis year kept as a String and two
 * Boolean answers, each mapped to a JSON key by Gson. Each Boolean can be null, true or false, the
 * year can be any string, and none of the setters validate their input. equals, hashCode and
 * toString treat the three fields in the same order, so equal objects produce the same hash.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class GettingStartedModelDiabetes  {

  /**
   * The year is stored as text, so equals compares the exact characters and no numeric range is
   * enforced.
   */
  @SerializedName("diagnosis_year")
  private String diagnosisYear = null;

  /**
   * The boxed Boolean keeps three states: null when the JSON omits the key, otherwise true or
   * false.
   */
  @SerializedName("tests_blood")
  private Boolean testsBlood = null;

  @SerializedName("takes_medication")
  private Boolean takesMedication = null;

   /**
   * Get diagnosisYear
   * @return diagnosisYear
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDiagnosisYear() {
    return diagnosisYear;
  }

  public void setDiagnosisYear(String diagnosisYear) {
    this.diagnosisYear = diagnosisYear;
  }

   /**
   * Get testsBlood
   * @return testsBlood
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getTestsBlood() {
    return testsBlood;
  }

  public void setTestsBlood(Boolean testsBlood) {
    this.testsBlood = testsBlood;
  }

   /**
   * Get takesMedication
   * @return takesMedication
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getTakesMedication() {
    return takesMedication;
  }

  public void setTakesMedication(Boolean takesMedication) {
    this.takesMedication = takesMedication;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedModelDiabetes gettingStartedModelDiabetes = (GettingStartedModelDiabetes) o;
    return (this.diagnosisYear == null ? gettingStartedModelDiabetes.diagnosisYear == null : this.diagnosisYear.equals(gettingStartedModelDiabetes.diagnosisYear)) &&
        (this.testsBlood == null ? gettingStartedModelDiabetes.testsBlood == null : this.testsBlood.equals(gettingStartedModelDiabetes.testsBlood)) &&
        (this.takesMedication == null ? gettingStartedModelDiabetes.takesMedication == null : this.takesMedication.equals(gettingStartedModelDiabetes.takesMedication));
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false; with only testsBlood set to true,
    // the result is (527*31 + 1231)*31 = 544,608.
    return ((527 + (this.diagnosisYear == null ? 0: this.diagnosisYear.hashCode())) * 31 + (this.testsBlood == null ? 0: this.testsBlood.hashCode())) * 31 + (this.takesMedication == null ? 0: this.takesMedication.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedModelDiabetes {\n");
    
    sb.append("  diagnosisYear: ").append(diagnosisYear).append("\n");
    sb.append("  testsBlood: ").append(testsBlood).append("\n");
    sb.append("  takesMedication: ").append(takesMedication).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
