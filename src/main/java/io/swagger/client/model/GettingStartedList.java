/*
 * Holds twelve reference lists, each read by Gson from its snake-case key into a list of its own
 * element type. Every list is stored and returned by reference, so callers share it with this
 * object. equals, hashCode and toString cover all twelve in declaration order, so a new list must
 * be added to all three to keep equal objects hashing alike. Any list may be null when its key is
 * missing, and null is kept apart from an empty list throughout.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The reference lists the onboarding and settings screens offer.
 */
@ApiModel(description = "")
public class GettingStartedList {

  /**
   * A missing allergies key leaves this null rather than an empty list, and the same holds for
   * every list below, so code iterating a getter's result must check for null first.
   */
  @SerializedName("allergies")
  private List<GettingStartedListAllergies> allergies = null;
  @SerializedName("countries")
  private List<GettingStartedListCountries> countries = null;
  @SerializedName("diabetes_types")
  private List<GettingStartedListDiabetesTypes> diabetesTypes = null;
  /**
   * The key is spelled dietry_preferences, like the field and its element type. Changing the
   * spelling in the annotation alone would make Gson look for a different key and leave this field
   * null.
   */
  @SerializedName("dietry_preferences")
  private List<GettingStartedListDietryPreferences> dietryPreferences = null;
  @SerializedName("ethnicities")
  private List<GettingStartedListEthnicities> ethnicities = null;
  @SerializedName("genders")
  private List<GettingStartedListGenders> genders = null;
  @SerializedName("goal_relations")
  private List<GettingStartedListGoalRelations> goalRelations = null;
  @SerializedName("goals")
  private List<GettingStartedListGoals> goals = null;
  /**
   * Gson matches the key hba1c_months exactly as written, digit included; the field name plays no
   * part in the match.
   */
  @SerializedName("hba1c_months")
  private List<GettingStartedListHba1cMonths> hba1cMonths = null;
  @SerializedName("languages")
  private List<GettingStartedListLanguages> languages = null;
  @SerializedName("occupations")
  private List<GettingStartedListOccupations> occupations = null;
  @SerializedName("relationships")
  private List<GettingStartedListRelationships> relationships = null;

  @ApiModelProperty(value = "")
  public List<GettingStartedListAllergies> getAllergies() {
    // Returns the stored list itself, so adding to or removing from it changes what this object's
    // equals and hashCode return.
    return allergies;
  }

  /**
   * Stores the caller's list without copying it, so later changes the caller makes also show up
   * here; the other eleven setters behave the same way.
   */
  public void setAllergies(List<GettingStartedListAllergies> allergies) {
    this.allergies = allergies;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListCountries> getCountries() {
    return countries;
  }

  public void setCountries(List<GettingStartedListCountries> countries) {
    this.countries = countries;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListDiabetesTypes> getDiabetesTypes() {
    return diabetesTypes;
  }

  public void setDiabetesTypes(List<GettingStartedListDiabetesTypes> diabetesTypes) {
    this.diabetesTypes = diabetesTypes;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListDietryPreferences> getDietryPreferences() {
    return dietryPreferences;
  }

  public void setDietryPreferences(List<GettingStartedListDietryPreferences> dietryPreferences) {
    this.dietryPreferences = dietryPreferences;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListEthnicities> getEthnicities() {
    return ethnicities;
  }

  public void setEthnicities(List<GettingStartedListEthnicities> ethnicities) {
    this.ethnicities = ethnicities;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListGenders> getGenders() {
    return genders;
  }

  public void setGenders(List<GettingStartedListGenders> genders) {
    this.genders = genders;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListGoalRelations> getGoalRelations() {
    return goalRelations;
  }

  public void setGoalRelations(List<GettingStartedListGoalRelations> goalRelations) {
    this.goalRelations = goalRelations;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListGoals> getGoals() {
    return goals;
  }

  public void setGoals(List<GettingStartedListGoals> goals) {
    this.goals = goals;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListHba1cMonths> getHba1cMonths() {
    return hba1cMonths;
  }

  public void setHba1cMonths(List<GettingStartedListHba1cMonths> hba1cMonths) {
    this.hba1cMonths = hba1cMonths;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListLanguages> getLanguages() {
    return languages;
  }

  public void setLanguages(List<GettingStartedListLanguages> languages) {
    this.languages = languages;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListOccupations> getOccupations() {
    return occupations;
  }

  public void setOccupations(List<GettingStartedListOccupations> occupations) {
    this.occupations = occupations;
  }

  @ApiModelProperty(value = "")
  public List<GettingStartedListRelationships> getRelationships() {
    return relationships;
  }

  public void setRelationships(List<GettingStartedListRelationships> relationships) {
    this.relationships = relationships;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means an instance of a subclass never equals a GettingStartedList,
    // even with identical lists.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GettingStartedList that = (GettingStartedList) o;
    // Each comparison uses List.equals, which needs the same size and equal elements in the same
    // order, so the same countries in a different order make two objects unequal. Element equality
    // comes from each element type's own equals, and the && chain stops at the first list that
    // differs.
    return (this.allergies == null ? that.allergies == null : this.allergies.equals(that.allergies)) &&
        (this.countries == null ? that.countries == null : this.countries.equals(that.countries)) &&
        (this.diabetesTypes == null ? that.diabetesTypes == null : this.diabetesTypes.equals(that.diabetesTypes)) &&
        (this.dietryPreferences == null ? that.dietryPreferences == null : this.dietryPreferences.equals(that.dietryPreferences)) &&
        (this.ethnicities == null ? that.ethnicities == null : this.ethnicities.equals(that.ethnicities)) &&
        (this.genders == null ? that.genders == null : this.genders.equals(that.genders)) &&
        (this.goalRelations == null ? that.goalRelations == null : this.goalRelations.equals(that.goalRelations)) &&
        (this.goals == null ? that.goals == null : this.goals.equals(that.goals)) &&
        (this.hba1cMonths == null ? that.hba1cMonths == null : this.hba1cMonths.equals(that.hba1cMonths)) &&
        (this.languages == null ? that.languages == null : this.languages.equals(that.languages)) &&
        (this.occupations == null ? that.occupations == null : this.occupations.equals(that.occupations)) &&
        (this.relationships == null ? that.relationships == null : this.relationships.equals(that.relationships));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // An empty list hashes to 1 and a null one to 0, so null and empty allergies give different
    // results. With every list null, the value is 17 multiplied by 31 twelve times, with int
    // overflow silently wrapping, which hashing tolerates.
    result = 31 * result + (allergies == null ? 0: allergies.hashCode());
    result = 31 * result + (countries == null ? 0: countries.hashCode());
    result = 31 * result + (diabetesTypes == null ? 0: diabetesTypes.hashCode());
    result = 31 * result + (dietryPreferences == null ? 0: dietryPreferences.hashCode());
    result = 31 * result + (ethnicities == null ? 0: ethnicities.hashCode());
    result = 31 * result + (genders == null ? 0: genders.hashCode());
    result = 31 * result + (goalRelations == null ? 0: goalRelations.hashCode());
    result = 31 * result + (goals == null ? 0: goals.hashCode());
    result = 31 * result + (hba1cMonths == null ? 0: hba1cMonths.hashCode());
    result = 31 * result + (languages == null ? 0: languages.hashCode());
    result = 31 * result + (occupations == null ? 0: occupations.hashCode());
    result = 31 * result + (relationships == null ? 0: relationships.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GettingStartedList {\n");

    // Each list prints through its own toString, which prints every element's multi-line block in
    // turn, so the output grows with list length; a null list prints as null.
    sb.append("  allergies: ").append(allergies).append("\n");
    sb.append("  countries: ").append(countries).append("\n");
    sb.append("  diabetesTypes: ").append(diabetesTypes).append("\n");
    sb.append("  dietryPreferences: ").append(dietryPreferences).append("\n");
    sb.append("  ethnicities: ").append(ethnicities).append("\n");
    sb.append("  genders: ").append(genders).append("\n");
    sb.append("  goalRelations: ").append(goalRelations).append("\n");
    sb.append("  goals: ").append(goals).append("\n");
    sb.append("  hba1cMonths: ").append(hba1cMonths).append("\n");
    sb.append("  languages: ").append(languages).append("\n");
    sb.append("  occupations: ").append(occupations).append("\n");
    sb.append("  relationships: ").append(relationships).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
