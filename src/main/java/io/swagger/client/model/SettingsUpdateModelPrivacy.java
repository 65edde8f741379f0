/*
 * Holds five Boolean visibility flags that Gson maps to the JSON keys information, progress, food,
 * medication and questions. Each flag has a plain getter and setter. equals, hashCode and toString
 * all walk the five fields in one fixed order. A null flag is a third state next to true and
 * false, and all three methods handle it without throwing. SettingsUpdatePrivacyModel has the same
 * shape but is a separate class.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Which parts of the profile others may see. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class SettingsUpdateModelPrivacy   {
  
  /**
   * Boolean wrapper, so a flag missing from the JSON stays null rather than false.
   */
  @SerializedName("information")
  private Boolean information = null;
  
  @SerializedName("progress")
  private Boolean progress = null;
  
  @SerializedName("food")
  private Boolean food = null;
  
  @SerializedName("medication")
  private Boolean medication = null;
  
  @SerializedName("questions")
  private Boolean questions = null;
  
  @ApiModelProperty(value = "")
  public Boolean getInformation() {
    return information;
  }
  public void setInformation(Boolean information) {
    this.information = information;
  }

  @ApiModelProperty(value = "")
  public Boolean getProgress() {
    return progress;
  }
  public void setProgress(Boolean progress) {
    this.progress = progress;
  }

  @ApiModelProperty(value = "")
  public Boolean getFood() {
    return food;
  }
  public void setFood(Boolean food) {
    this.food = food;
  }

  @ApiModelProperty(value = "")
  public Boolean getMedication() {
    return medication;
  }
  public void setMedication(Boolean medication) {
    this.medication = medication;
  }

  @ApiModelProperty(value = "")
  public Boolean getQuestions() {
    return questions;
  }
  public void setQuestions(Boolean questions) {
    this.questions = questions;
  }


  /**
   * Null matches only null. Because equals compares getClass, a SettingsUpdatePrivacyModel with
   * the same five flags is never equal to this object.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SettingsUpdateModelPrivacy settingsUpdateModelPrivacy = (SettingsUpdateModelPrivacy) o;
    return (this.information == null ? settingsUpdateModelPrivacy.information == null : this.information.equals(settingsUpdateModelPrivacy.information)) &&
        (this.progress == null ? settingsUpdateModelPrivacy.progress == null : this.progress.equals(settingsUpdateModelPrivacy.progress)) &&
        (this.food == null ? settingsUpdateModelPrivacy.food == null : this.food.equals(settingsUpdateModelPrivacy.food)) &&
        (this.medication == null ? settingsUpdateModelPrivacy.medication == null : this.medication.equals(settingsUpdateModelPrivacy.medication)) &&
        (this.questions == null ? settingsUpdateModelPrivacy.questions == null : this.questions.equals(settingsUpdateModelPrivacy.questions));
  }

  /**
   * Boolean hashes as 1231 for true and 1237 for false, and null adds 0. Worked example:
   * information true with the rest null gives 1758, 54498, 1689438, 52372578 and finally
   * 1623549918. The sums are int arithmetic, so larger ones wrap around without error.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (information == null ? 0: information.hashCode());
    result = 31 * result + (progress == null ? 0: progress.hashCode());
    result = 31 * result + (food == null ? 0: food.hashCode());
    result = 31 * result + (medication == null ? 0: medication.hashCode());
    result = 31 * result + (questions == null ? 0: questions.hashCode());
    return result;
  }

  /**
   * Each flag prints as true, false or null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsUpdateModelPrivacy {\n");
    
    sb.append("  information: ").append(information).append("\n");
    sb.append("  progress: ").append(progress).append("\n");
    sb.append("  food: ").append(food).append("\n");
    sb.append("  medication: ").append(medication).append("\n");
    sb.append("  questions: ").append(questions).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
