/*
 * Records four Boolean flags, each bound by Gson to the JSON key of the same name, and offers
 * plain accessors plus value-based equals, hashCode and toString. Each flag has three states,
 * true, false or null, and null is what a key left out of the JSON produces.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class OnboardingStatus {

  /**
   * Unboxing a null flag into a boolean throws a NullPointerException. Use
   * Boolean.TRUE.equals(getAbout()) or a null check before treating a flag as true.
   */
  @SerializedName("about")
  private Boolean about = null;
  @SerializedName("location")
  private Boolean location = null;
  @SerializedName("goals")
  private Boolean goals = null;
  @SerializedName("personalise")
  private Boolean personalise = null;

  @ApiModelProperty(value = "")
  public Boolean getAbout() {
    return about;
  }

  public void setAbout(Boolean about) {
    this.about = about;
  }

  @ApiModelProperty(value = "")
  public Boolean getLocation() {
    return location;
  }

  public void setLocation(Boolean location) {
    this.location = location;
  }

  @ApiModelProperty(value = "")
  public Boolean getGoals() {
    return goals;
  }

  public void setGoals(Boolean goals) {
    this.goals = goals;
  }

  @ApiModelProperty(value = "")
  public Boolean getPersonalise() {
    return personalise;
  }

  public void setPersonalise(Boolean personalise) {
    this.personalise = personalise;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnboardingStatus onboardingStatus = (OnboardingStatus) o;
    // Null and false count as different values, so a status parsed without the goals key does not
    // equal one where goals is explicitly false.
    return (this.about == null ? onboardingStatus.about == null : this.about.equals(onboardingStatus.about)) &&
        (this.location == null ? onboardingStatus.location == null : this.location.equals(onboardingStatus.location)) &&
        (this.goals == null ? onboardingStatus.goals == null : this.goals.equals(onboardingStatus.goals)) &&
        (this.personalise == null ? onboardingStatus.personalise == null : this.personalise.equals(onboardingStatus.personalise));
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 0 here. With
    // all four flags true, the steps give 1758, 55729, 1728830 and 53594961.
    int result = 17;
    result = 31 * result + (about == null ? 0: about.hashCode());
    result = 31 * result + (location == null ? 0: location.hashCode());
    result = 31 * result + (goals == null ? 0: goals.hashCode());
    result = 31 * result + (personalise == null ? 0: personalise.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OnboardingStatus {\n");

    sb.append("  about: ").append(about).append("\n");
    sb.append("  location: ").append(location).append("\n");
    sb.append("  goals: ").append(goals).append("\n");
    sb.append("  personalise: ").append(personalise).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
