/*
 * Carries one user's profile between the app and the server. Gson fills the sixteen nullable
 * fields from JSON, and writes them back, using the key named in each @SerializedName. Every field
 * starts null, and each setter stores its argument without any check, so nulls and out-of-range
 * numbers pass through. equals, hashCode and toString each walk the same sixteen fields in the
 * same order. A new field must go into all three, or two equal objects could hash differently.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Account settings of the signed-in user.
 */
@ApiModel(description = "")
public class Account {

  /**
   * Boxed Integer, not int, so a key absent from the JSON leaves null here instead of 0.
   */
  @SerializedName("user_id")
  private Integer userId = null;
  @SerializedName("firstname")
  private String firstname = null;
  @SerializedName("surname")
  private String surname = null;
  @SerializedName("email")
  private String email = null;
  /**
   * Held as the raw JSON string. Nothing in this class parses or checks it, so two spellings of
   * one day compare unequal.
   */
  @SerializedName("dob")
  private String dob = null;
  /**
   * Taken from the JSON as a plain number, with no lookup or range check here. The same holds for
   * diabetesTypeId and countryId.
   */
  @SerializedName("gender_id")
  private Integer genderId = null;
  @SerializedName("diabetes_type_id")
  private Integer diabetesTypeId = null;
  /**
   * No bounds are enforced, so any int is kept, including zero or a year still to come.
   */
  @SerializedName("diagnosis_year")
  private Integer diagnosisYear = null;
  @SerializedName("country_id")
  private Integer countryId = null;
  /**
   * Kept as text, so leading zeros and inner spaces survive and take part in equals.
   */
  @SerializedName("postcode_zip")
  private String postcodeZip = null;
  @SerializedName("display_name")
  private String displayName = null;
  /**
   * An Integer rather than a Boolean: whatever number the JSON carries is kept, and nothing here
   * reduces it to true or false.
   */
  @SerializedName("use_display_name")
  private Integer useDisplayName = null;
  /**
   * Boolean wrapper with three states: true, false, or null when the key was missing. The same
   * goes for takesMedication and smokesCigarettes.
   */
  @SerializedName("tests_blood")
  private Boolean testsBlood = null;
  @SerializedName("takes_medication")
  private Boolean takesMedication = null;
  @SerializedName("smokes_cigarettes")
  private Boolean smokesCigarettes = null;
  /**
   * Independent of smokesCigarettes in this class, so a count can be set while that flag is false
   * or null.
   */
  @SerializedName("cigarettes_per_day")
  private Integer cigarettesPerDay = null;

  /**
   * The annotation only documents the property for Swagger. Gson reads and writes the field
   * directly, so this getter plays no part in JSON mapping.
   */
  @ApiModelProperty(value = "")
  public Integer getUserId() {
    return userId;
  }

  /**
   * Stores the reference as given. Passing null clears the value, and equals then treats it as
   * unset.
   */
  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  @ApiModelProperty(value = "")
  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  @ApiModelProperty(value = "")
  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @ApiModelProperty(value = "")
  public String getDob() {
    return dob;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

  @ApiModelProperty(value = "")
  public Integer getGenderId() {
    return genderId;
  }

  public void setGenderId(Integer genderId) {
    this.genderId = genderId;
  }

  @ApiModelProperty(value = "")
  public Integer getDiabetesTypeId() {
    return diabetesTypeId;
  }

  public void setDiabetesTypeId(Integer diabetesTypeId) {
    this.diabetesTypeId = diabetesTypeId;
  }

  @ApiModelProperty(value = "")
  public Integer getDiagnosisYear() {
    return diagnosisYear;
  }

  public void setDiagnosisYear(Integer diagnosisYear) {
    this.diagnosisYear = diagnosisYear;
  }

  @ApiModelProperty(value = "")
  public Integer getCountryId() {
    return countryId;
  }

  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
  }

  @ApiModelProperty(value = "")
  public String getPostcodeZip() {
    return postcodeZip;
  }

  public void setPostcodeZip(String postcodeZip) {
    this.postcodeZip = postcodeZip;
  }

  @ApiModelProperty(value = "")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @ApiModelProperty(value = "")
  public Integer getUseDisplayName() {
    return useDisplayName;
  }

  public void setUseDisplayName(Integer useDisplayName) {
    this.useDisplayName = useDisplayName;
  }

  @ApiModelProperty(value = "")
  public Boolean getTestsBlood() {
    return testsBlood;
  }

  public void setTestsBlood(Boolean testsBlood) {
    this.testsBlood = testsBlood;
  }

  @ApiModelProperty(value = "")
  public Boolean getTakesMedication() {
    return takesMedication;
  }

  public void setTakesMedication(Boolean takesMedication) {
    this.takesMedication = takesMedication;
  }

  @ApiModelProperty(value = "")
  public Boolean getSmokesCigarettes() {
    return smokesCigarettes;
  }

  public void setSmokesCigarettes(Boolean smokesCigarettes) {
    this.smokesCigarettes = smokesCigarettes;
  }

  @ApiModelProperty(value = "")
  public Integer getCigarettesPerDay() {
    return cigarettesPerDay;
  }

  public void setCigarettesPerDay(Integer cigarettesPerDay) {
    this.cigarettesPerDay = cigarettesPerDay;
  }


  /**
   * Requires the exact same class through getClass, so a subclass instance never equals an
   * Account. A field pair matches when both sides are null or equals holds, and the chain stops at
   * the first mismatch. String comparison is case-sensitive, so emails differing only in letter
   * case make two accounts unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Account that = (Account) o;
    return (this.userId == null ? that.userId == null : this.userId.equals(that.userId)) &&
        (this.firstname == null ? that.firstname == null : this.firstname.equals(that.firstname)) &&
        (this.surname == null ? that.surname == null : this.surname.equals(that.surname)) &&
        (this.email == null ? that.email == null : this.email.equals(that.email)) &&
        (this.dob == null ? that.dob == null : this.dob.equals(that.dob)) &&
        (this.genderId == null ? that.genderId == null : this.genderId.equals(that.genderId)) &&
        (this.diabetesTypeId == null ? that.diabetesTypeId == null : this.diabetesTypeId.equals(that.diabetesTypeId)) &&
        (this.diagnosisYear == null ? that.diagnosisYear == null : this.diagnosisYear.equals(that.diagnosisYear)) &&
        (this.countryId == null ? that.countryId == null : this.countryId.equals(that.countryId)) &&
        (this.postcodeZip == null ? that.postcodeZip == null : this.postcodeZip.equals(that.postcodeZip)) &&
        (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName)) &&
        (this.useDisplayName == null ? that.useDisplayName == null : this.useDisplayName.equals(that.useDisplayName)) &&
        (this.testsBlood == null ? that.testsBlood == null : this.testsBlood.equals(that.testsBlood)) &&
        (this.takesMedication == null ? that.takesMedication == null : this.takesMedication.equals(that.takesMedication)) &&
        (this.smokesCigarettes == null ? that.smokesCigarettes == null : this.smokesCigarettes.equals(that.smokesCigarettes)) &&
        (this.cigarettesPerDay == null ? that.cigarettesPerDay == null : this.cigarettesPerDay.equals(that.cigarettesPerDay));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and, for each field in equals order, multiplies by 31 and adds the field's
    // hash, or 0 for null. With userId 5, the first step gives 31 * 17 + 5 = 532. Fifteen more
    // rounds follow, and int overflow wraps silently, so a negative result is normal.
    int result = 17;
    result = 31 * result + (userId == null ? 0: userId.hashCode());
    result = 31 * result + (firstname == null ? 0: firstname.hashCode());
    result = 31 * result + (surname == null ? 0: surname.hashCode());
    result = 31 * result + (email == null ? 0: email.hashCode());
    result = 31 * result + (dob == null ? 0: dob.hashCode());
    result = 31 * result + (genderId == null ? 0: genderId.hashCode());
    result = 31 * result + (diabetesTypeId == null ? 0: diabetesTypeId.hashCode());
    result = 31 * result + (diagnosisYear == null ? 0: diagnosisYear.hashCode());
    result = 31 * result + (countryId == null ? 0: countryId.hashCode());
    result = 31 * result + (postcodeZip == null ? 0: postcodeZip.hashCode());
    result = 31 * result + (displayName == null ? 0: displayName.hashCode());
    result = 31 * result + (useDisplayName == null ? 0: useDisplayName.hashCode());
    // Boolean.hashCode yields 1231 for true and 1237 for false, so each of the three states adds a
    // different amount.
    result = 31 * result + (testsBlood == null ? 0: testsBlood.hashCode());
    result = 31 * result + (takesMedication == null ? 0: takesMedication.hashCode());
    result = 31 * result + (smokesCigarettes == null ? 0: smokesCigarettes.hashCode());
    result = 31 * result + (cigarettesPerDay == null ? 0: cigarettesPerDay.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Emits one indented "name: value" line per field between "class Account {" and "}". A null
    // field prints as the word null, so an unset field and the text null look alike.
    StringBuilder sb = new StringBuilder();
    sb.append("class Account {\n");

    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  firstname: ").append(firstname).append("\n");
    sb.append("  surname: ").append(surname).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("  dob: ").append(dob).append("\n");
    sb.append("  genderId: ").append(genderId).append("\n");
    sb.append("  diabetesTypeId: ").append(diabetesTypeId).append("\n");
    sb.append("  diagnosisYear: ").append(diagnosisYear).append("\n");
    sb.append("  countryId: ").append(countryId).append("\n");
    sb.append("  postcodeZip: ").append(postcodeZip).append("\n");
    sb.append("  displayName: ").append(displayName).append("\n");
    sb.append("  useDisplayName: ").append(useDisplayName).append("\n");
    sb.append("  testsBlood: ").append(testsBlood).append("\n");
    sb.append("  takesMedication: ").append(takesMedication).append("\n");
    sb.append("  smokesCigarettes: ").append(smokesCigarettes).append("\n");
    sb.append("  cigarettesPerDay: ").append(cigarettesPerDay).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
