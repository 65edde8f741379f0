/*
 * Holds what a user chose for personalisation: ids for ethnicity, language, occupation and dietry
 * preference, a list of allergy ids and a weekly shop cost, all mapped by Gson from snake_case
 * keys. The allergies list is stored and returned by reference, so changes a caller makes to it
 * after setAllergies or getAllergies show up inside this object and alter its equals and hashCode.
 * All six fields take part in equality and hashing, in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * What the user chose to personalise the app with.
 */
@ApiModel(description = "")
public class UserPersonalization {

  @SerializedName("ethnicity_id")
  private Integer ethnicityId = null;
  @SerializedName("language_id")
  private Integer languageId = null;
  @SerializedName("occupation_id")
  private Integer occupationId = null;
  @SerializedName("dietry_preference_id")
  private Integer dietryPreferenceId = null;
  /**
   * The allergy ids form a list rather than a set, so they keep the order and duplicates they
   * arrived with, and both matter to equals.
   */
  @SerializedName("allergies")
  private List<Integer> allergies = null;
  /**
   * The cost is a boxed Double, so a missing key leaves it null rather than 0.0.
   */
  @SerializedName("weekly_shop_cost")
  private Double weeklyShopCost = null;

  @ApiModelProperty(value = "")
  public Integer getEthnicityId() {
    return ethnicityId;
  }

  public void setEthnicityId(Integer ethnicityId) {
    this.ethnicityId = ethnicityId;
  }

  @ApiModelProperty(value = "")
  public Integer getLanguageId() {
    return languageId;
  }

  public void setLanguageId(Integer languageId) {
    this.languageId = languageId;
  }

  @ApiModelProperty(value = "")
  public Integer getOccupationId() {
    return occupationId;
  }

  public void setOccupationId(Integer occupationId) {
    this.occupationId = occupationId;
  }

  @ApiModelProperty(value = "")
  public Integer getDietryPreferenceId() {
    return dietryPreferenceId;
  }

  public void setDietryPreferenceId(Integer dietryPreferenceId) {
    this.dietryPreferenceId = dietryPreferenceId;
  }

  @ApiModelProperty(value = "")
  public List<Integer> getAllergies() {
    return allergies;
  }

  public void setAllergies(List<Integer> allergies) {
    this.allergies = allergies;
  }

  @ApiModelProperty(value = "")
  public Double getWeeklyShopCost() {
    return weeklyShopCost;
  }

  public void setWeeklyShopCost(Double weeklyShopCost) {
    this.weeklyShopCost = weeklyShopCost;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserPersonalization that = (UserPersonalization) o;
    // Every field must match, with null equal only to null. Allergies go through List.equals,
    // which needs the same elements in the same order, so [1, 2] and [2, 1] differ. weeklyShopCost
    // uses Double.equals, which compares bit patterns, so 0.0 and -0.0 differ while two NaN values
    // are equal.
    return (this.ethnicityId == null ? that.ethnicityId == null : this.ethnicityId.equals(that.ethnicityId)) &&
        (this.languageId == null ? that.languageId == null : this.languageId.equals(that.languageId)) &&
        (this.occupationId == null ? that.occupationId == null : this.occupationId.equals(that.occupationId)) &&
        (this.dietryPreferenceId == null ? that.dietryPreferenceId == null : this.dietryPreferenceId.equals(that.dietryPreferenceId)) &&
        (this.allergies == null ? that.allergies == null : this.allergies.equals(that.allergies)) &&
        (this.weeklyShopCost == null ? that.weeklyShopCost == null : this.weeklyShopCost.equals(that.weeklyShopCost));
  }

  @Override
  public int hashCode() {
    // Combines the six fields from a seed of 17. List.hashCode depends on element order, in line
    // with equals, and a null allergies list adds 0 while an empty one adds 1, so the two hash
    // differently, just as equals treats them as different.
    int result = 17;
    result = 31 * result + (ethnicityId == null ? 0: ethnicityId.hashCode());
    result = 31 * result + (languageId == null ? 0: languageId.hashCode());
    result = 31 * result + (occupationId == null ? 0: occupationId.hashCode());
    result = 31 * result + (dietryPreferenceId == null ? 0: dietryPreferenceId.hashCode());
    result = 31 * result + (allergies == null ? 0: allergies.hashCode());
    result = 31 * result + (weeklyShopCost == null ? 0: weeklyShopCost.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // allergies prints through the list's own toString, for example [1, 2], and a null list prints
    // as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserPersonalization {\n");

    sb.append("  ethnicityId: ").append(ethnicityId).append("\n");
    sb.append("  languageId: ").append(languageId).append("\n");
    sb.append("  occupationId: ").append(occupationId).append("\n");
    sb.append("  dietryPreferenceId: ").append(dietryPreferenceId).append("\n");
    sb.append("  allergies: ").append(allergies).append("\n");
    sb.append("  weeklyShopCost: ").append(weeklyShopCost).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
