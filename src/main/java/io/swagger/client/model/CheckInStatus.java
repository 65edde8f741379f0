/*
 * Holds four nullable flags read from JSON by Gson: isDiabetic, plus weightNeedsCheckIn,
 * hba1cNeedsCheckIn and workDaysMissedNeedsCheckIn. Each flag is a Boolean wrapper, so a key the
 * JSON leaves out stays null and is distinct from false, and equals, hashCode and toString keep
 * that three-way state. The getters and setters appear in alphabetical order, but equals, hashCode
 * and toString follow field declaration order, and that order decides the hash value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CheckInStatus {
  
  /**
   * No default is applied, so code that unboxes this flag into a boolean throws
   * NullPointerException when the key was absent.
   */
  @SerializedName("isDiabetic")
  private Boolean isDiabetic = null;

  @SerializedName("weightNeedsCheckIn")
  private Boolean weightNeedsCheckIn = null;

  @SerializedName("hba1cNeedsCheckIn")
  private Boolean hba1cNeedsCheckIn = null;

  @SerializedName("workDaysMissedNeedsCheckIn")
  private Boolean workDaysMissedNeedsCheckIn = null;

  @ApiModelProperty(value = "")
  public Boolean getHba1cNeedsCheckIn() {
    return hba1cNeedsCheckIn;
  }

  @ApiModelProperty(value = "")
  public Boolean getIsDiabetic() {
    return isDiabetic;
  }

  @ApiModelProperty(value = "")
  public Boolean getWeightNeedsCheckIn() {
    return weightNeedsCheckIn;
  }

  @ApiModelProperty(value = "")
  public Boolean getWorkDaysMissedNeedsCheckIn() {
    return workDaysMissedNeedsCheckIn;
  }

  public void setHba1cNeedsCheckIn(Boolean hba1cNeedsCheckIn) {
    this.hba1cNeedsCheckIn = hba1cNeedsCheckIn;
  }

  public void setIsDiabetic(Boolean isDiabetic) {
    this.isDiabetic = isDiabetic;
  }

  public void setWeightNeedsCheckIn(Boolean weightNeedsCheckIn) {
    this.weightNeedsCheckIn = weightNeedsCheckIn;
  }

  public void setWorkDaysMissedNeedsCheckIn(Boolean workDaysMissedNeedsCheckIn) {
    this.workDaysMissedNeedsCheckIn = workDaysMissedNeedsCheckIn;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckInStatus checkInStatus = (CheckInStatus) o;
    // A null flag matches only another null, so an object whose flag was missing from the JSON is
    // not equal to one where the flag was false.
    return (this.isDiabetic == null ? checkInStatus.isDiabetic == null : this.isDiabetic.equals(checkInStatus.isDiabetic))  && 
        (this.weightNeedsCheckIn == null ? checkInStatus.weightNeedsCheckIn == null : this.weightNeedsCheckIn.equals(checkInStatus.weightNeedsCheckIn))  && 
        (this.hba1cNeedsCheckIn == null ? checkInStatus.hba1cNeedsCheckIn == null : this.hba1cNeedsCheckIn.equals(checkInStatus.hba1cNeedsCheckIn))  && 
        (this.workDaysMissedNeedsCheckIn == null ? checkInStatus.workDaysMissedNeedsCheckIn == null : this.workDaysMissedNeedsCheckIn.equals(checkInStatus.workDaysMissedNeedsCheckIn))
    ;
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Line order matters here, because swapping two lines changes the hash. With all four flags
    // true, each step is h*31 + 1231 starting from 17: 1758, 55729, 1728830, then 53594961. With
    // all four flags null the result is 15699857.
    hashCode = hashCode * 31 + (this.isDiabetic == null ? 0: this.isDiabetic.hashCode());
    hashCode = hashCode * 31 + (this.weightNeedsCheckIn == null ? 0: this.weightNeedsCheckIn.hashCode());
    hashCode = hashCode * 31 + (this.hba1cNeedsCheckIn == null ? 0: this.hba1cNeedsCheckIn.hashCode());
    hashCode = hashCode * 31 + (this.workDaysMissedNeedsCheckIn == null ? 0: this.workDaysMissedNeedsCheckIn.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckInStatus {\n");
    
    // Flags print in declaration order, not getter order, and null appears as the word null.
    sb.append("  isDiabetic: ").append(isDiabetic).append("\n");
    sb.append("  weightNeedsCheckIn: ").append(weightNeedsCheckIn).append("\n");
    sb.append("  hba1cNeedsCheckIn: ").append(hba1cNeedsCheckIn).append("\n");
    sb.append("  workDaysMissedNeedsCheckIn: ").append(workDaysMissedNeedsCheckIn).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
