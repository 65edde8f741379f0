/*
 * Bundles an Account, a list of UserCondition entries, a list of MedicationTrackingModel entries
 * and a UserGoals object into one object that Gson maps by @SerializedName key. Its equals and
 * hashCode delegate to those nested types. Two bundles therefore compare equal only as far as the
 * nested classes' own equals allow.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Answers collected over the onboarding steps.
 */
@ApiModel(description = "")
public class AppOnboarding {

  /**
   * The setter keeps the given Account reference, so later changes to that Account also change
   * this object's equality and hash.
   */
  @SerializedName("account")
  private Account account = null;
  /**
   * Both lists are stored and returned as the same objects the caller passed in; no copy is made.
   */
  @SerializedName("user_conditions")
  private List<UserCondition> userConditions = null;
  @SerializedName("user_medications")
  private List<MedicationTrackingModel> userMedications = null;
  @SerializedName("user_goals")
  private UserGoals userGoals = null;

  @ApiModelProperty(value = "")
  public Account getAccount() {
    return account;
  }

  public void setAccount(Account account) {
    this.account = account;
  }

  @ApiModelProperty(value = "")
  public List<UserCondition> getUserConditions() {
    return userConditions;
  }

  public void setUserConditions(List<UserCondition> userConditions) {
    this.userConditions = userConditions;
  }

  @ApiModelProperty(value = "")
  public List<MedicationTrackingModel> getUserMedications() {
    return userMedications;
  }

  public void setUserMedications(List<MedicationTrackingModel> userMedications) {
    this.userMedications = userMedications;
  }

  @ApiModelProperty(value = "")
  public UserGoals getUserGoals() {
    return userGoals;
  }

  public void setUserGoals(UserGoals userGoals) {
    this.userGoals = userGoals;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The exact class is required. The lists compare in order, element by element, so the same
    // conditions listed in another order make two bundles unequal.
    AppOnboarding that = (AppOnboarding) o;
    return (this.account == null ? that.account == null : this.account.equals(that.account)) &&
        (this.userConditions == null ? that.userConditions == null : this.userConditions.equals(that.userConditions)) &&
        (this.userMedications == null ? that.userMedications == null : this.userMedications.equals(that.userMedications)) &&
        (this.userGoals == null ? that.userGoals == null : this.userGoals.equals(that.userGoals));
  }

  @Override
  public int hashCode() {
    // With all four fields null the result is 17 * 31^4 = 15699857. A set Account adds its own
    // hash, itself folded from sixteen fields, times 31 cubed.
    int result = 17;
    result = 31 * result + (account == null ? 0: account.hashCode());
    result = 31 * result + (userConditions == null ? 0: userConditions.hashCode());
    result = 31 * result + (userMedications == null ? 0: userMedications.hashCode());
    result = 31 * result + (userGoals == null ? 0: userGoals.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Nested objects print through their own toString. The Account's multi-line block, which
    // already ends with a newline, is embedded and then followed by another newline.
    StringBuilder sb = new StringBuilder();
    sb.append("class AppOnboarding {\n");

    sb.append("  account: ").append(account).append("\n");
    sb.append("  userConditions: ").append(userConditions).append("\n");
    sb.append("  userMedications: ").append(userMedications).append("\n");
    sb.append("  userGoals: ").append(userGoals).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
