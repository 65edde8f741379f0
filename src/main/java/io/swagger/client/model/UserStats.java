/*
 * Holds twelve user statistics read from or written to JSON through Gson, each field bound to a
 * JSON key by @SerializedName and exposed through a plain getter and setter pair. Every field
 * starts null and stays null when its key is absent, so callers must null-check before unboxing or
 * doing arithmetic. equals, hashCode and toString walk the same twelve fields in declaration
 * order, so equal objects always hash alike and the printed form stays stable.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "")
public class UserStats {
  
  /**
   * BigDecimal keeps the JSON number's exact digits and scale, and that scale matters for equals:
   * 25.0 and 25.00 count as different values there.
   */
  @SerializedName("bmr")
  private BigDecimal bmr = null;
  
  @SerializedName("gender")
  private String gender = null;
  
  @SerializedName("age")
  private Integer age = null;
  
  @SerializedName("heightCm")
  private BigDecimal heightCm = null;
  
  @SerializedName("weightKg")
  private BigDecimal weightKg = null;
  
  @SerializedName("weightKgFirstReading")
  private BigDecimal weightKgFirstReading = null;
  
  @SerializedName("weightKgTotalLoss")
  private BigDecimal weightKgTotalLoss = null;
  
  @SerializedName("weightKgTotalGain")
  private BigDecimal weightKgTotalGain = null;
  
  @SerializedName("weightPreference")
  private String weightPreference = null;
  
  @SerializedName("userQuestions")
  private Integer userQuestions = null;
  
  @SerializedName("userAnswers")
  private Integer userAnswers = null;
  
  /**
   * A boxed Boolean, so there are three states: true, false, and null when the key was missing;
   * unboxing a null here throws NullPointerException.
   */
  @SerializedName("lostWeight")
  private Boolean lostWeight = null;
  

  /**
   * Accessors are listed alphabetically rather than in field order; Gson reads and writes the
   * fields directly by reflection, so neither order affects the JSON.
   */
  @ApiModelProperty(value = "")
  public Integer getAge() {
    return age;
  }
  /**
   * Setters store the reference as given, including null, with no range or consistency check
   * against other fields.
   */
  public void setAge(Integer age) {
    this.age = age;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getBmr() {
    return bmr;
  }
  public void setBmr(BigDecimal bmr) {
    this.bmr = bmr;
  }

  @ApiModelProperty(value = "")
  public String getGender() {
    return gender;
  }
  public void setGender(String gender) {
    this.gender = gender;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getHeightCm() {
    return heightCm;
  }
  public void setHeightCm(BigDecimal heightCm) {
    this.heightCm = heightCm;
  }

  @ApiModelProperty(value = "")
  public Boolean getLostWeight() {
    return lostWeight;
  }
  public void setLostWeight(Boolean lostWeight) {
    this.lostWeight = lostWeight;
  }

  @ApiModelProperty(value = "")
  public Integer getUserAnswers() {
    return userAnswers;
  }
  public void setUserAnswers(Integer userAnswers) {
    this.userAnswers = userAnswers;
  }

  @ApiModelProperty(value = "")
  public Integer getUserQuestions() {
    return userQuestions;
  }
  public void setUserQuestions(Integer userQuestions) {
    this.userQuestions = userQuestions;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getWeightKg() {
    return weightKg;
  }
  public void setWeightKg(BigDecimal weightKg) {
    this.weightKg = weightKg;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getWeightKgFirstReading() {
    return weightKgFirstReading;
  }
  public void setWeightKgFirstReading(BigDecimal weightKgFirstReading) {
    this.weightKgFirstReading = weightKgFirstReading;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getWeightKgTotalGain() {
    return weightKgTotalGain;
  }
  public void setWeightKgTotalGain(BigDecimal weightKgTotalGain) {
    this.weightKgTotalGain = weightKgTotalGain;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getWeightKgTotalLoss() {
    return weightKgTotalLoss;
  }
  public void setWeightKgTotalLoss(BigDecimal weightKgTotalLoss) {
    this.weightKgTotalLoss = weightKgTotalLoss;
  }

  @ApiModelProperty(value = "")
  public String getWeightPreference() {
    return weightPreference;
  }
  public void setWeightPreference(String weightPreference) {
    this.weightPreference = weightPreference;
  }


  /**
   * Two objects are equal only when they have exactly the same runtime class and all twelve fields
   * match, with null matching only null, so a subclass instance never equals a plain UserStats.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    UserStats userStats = (UserStats) o;
    // Each clause is a null-safe equals, and && stops at the first differing field;
    // BigDecimal.equals compares scale too, so weightKg 70.0 against 70.00 yields false.
    return (this.bmr == null ? userStats.bmr == null : this.bmr.equals(userStats.bmr)) &&
        (this.gender == null ? userStats.gender == null : this.gender.equals(userStats.gender)) &&
        (this.age == null ? userStats.age == null : this.age.equals(userStats.age)) &&
        (this.heightCm == null ? userStats.heightCm == null : this.heightCm.equals(userStats.heightCm)) &&
        (this.weightKg == null ? userStats.weightKg == null : this.weightKg.equals(userStats.weightKg)) &&
        (this.weightKgFirstReading == null ? userStats.weightKgFirstReading == null : this.weightKgFirstReading.equals(userStats.weightKgFirstReading)) &&
        (this.weightKgTotalLoss == null ? userStats.weightKgTotalLoss == null : this.weightKgTotalLoss.equals(userStats.weightKgTotalLoss)) &&
        (this.weightKgTotalGain == null ? userStats.weightKgTotalGain == null : this.weightKgTotalGain.equals(userStats.weightKgTotalGain)) &&
        (this.weightPreference == null ? userStats.weightPreference == null : this.weightPreference.equals(userStats.weightPreference)) &&
        (this.userQuestions == null ? userStats.userQuestions == null : this.userQuestions.equals(userStats.userQuestions)) &&
        (this.userAnswers == null ? userStats.userAnswers == null : this.userAnswers.equals(userStats.userAnswers)) &&
        (this.lostWeight == null ? userStats.lostWeight == null : this.lostWeight.equals(userStats.lostWeight));
  }

  /**
   * Starts at 17 and, for each field in declaration order, multiplies by 31 and adds the field's
   * hash, with null adding 0; int overflow simply wraps around, which only mixes the bits further.
   */
  @Override
  public int hashCode() {
  int hash = 17;
    // BigDecimal.hashCode also depends on scale, which keeps this hash consistent with equals
    // above, where 70.0 and 70.00 are already unequal.
    hash = hash * 31 + (this.bmr == null ? 0: this.bmr.hashCode());
    hash = hash * 31 + (this.gender == null ? 0: this.gender.hashCode());
    hash = hash * 31 + (this.age == null ? 0: this.age.hashCode());
    hash = hash * 31 + (this.heightCm == null ? 0: this.heightCm.hashCode());
    hash = hash * 31 + (this.weightKg == null ? 0: this.weightKg.hashCode());
    hash = hash * 31 + (this.weightKgFirstReading == null ? 0: this.weightKgFirstReading.hashCode());
    hash = hash * 31 + (this.weightKgTotalLoss == null ? 0: this.weightKgTotalLoss.hashCode());
    hash = hash * 31 + (this.weightKgTotalGain == null ? 0: this.weightKgTotalGain.hashCode());
    hash = hash * 31 + (this.weightPreference == null ? 0: this.weightPreference.hashCode());
    hash = hash * 31 + (this.userQuestions == null ? 0: this.userQuestions.hashCode());
    hash = hash * 31 + (this.userAnswers == null ? 0: this.userAnswers.hashCode());
    hash = hash * 31 + (this.lostWeight == null ? 0: this.lostWeight.hashCode());
    return hash;
  }

  /**
   * Renders a header line, then one indented field per line in declaration order;
   * StringBuilder.append writes a null field as the text null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserStats {\n");
    
    sb.append("  bmr: ").append(bmr).append("\n");
    sb.append("  gender: ").append(gender).append("\n");
    sb.append("  age: ").append(age).append("\n");
    sb.append("  heightCm: ").append(heightCm).append("\n");
    sb.append("  weightKg: ").append(weightKg).append("\n");
    sb.append("  weightKgFirstReading: ").append(weightKgFirstReading).append("\n");
    sb.append("  weightKgTotalLoss: ").append(weightKgTotalLoss).append("\n");
    sb.append("  weightKgTotalGain: ").append(weightKgTotalGain).append("\n");
    sb.append("  weightPreference: ").append(weightPreference).append("\n");
    sb.append("  userQuestions: ").append(userQuestions).append("\n");
    sb.append("  userAnswers: ").append(userAnswers).append("\n");
    sb.append("  lostWeight: ").append(lostWeight).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
