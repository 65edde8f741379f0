/*
 * Holds one user record as a plain mutable bean that Gson fills from JSON and writes back to it,
 * with the key names fixed by the @SerializedName strings rather than by the Java field names.
 * Every field is a boxed or object type that defaults to null, so a key missing from the payload
 * leaves its getter returning null. Nested objects such as country, language or stats are separate
 * model types that Gson builds recursively. Callers read through getters and write through setters
 * with no validation in between. equals, hashCode and toString all walk the same thirty fields in
 * the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and a fresh instance
 * has every field null until setters or deserialization assign them.
 */
@ApiModel(description = "")
public class UserModel {
  
  @SerializedName("user_id")
  private Integer userId = null;
  @SerializedName("firstname")
  private String firstname = null;
  @SerializedName("surname")
  private String surname = null;
  @SerializedName("display_name")
  private String displayName = null;
  @SerializedName("accepted_display_name")
  private Boolean acceptedDisplayName = null;
  @SerializedName("email")
  private String email = null;
  /**
   * dateJoined and dob are kept as raw strings with no parsing or format check, so whatever text
   * the JSON holds is stored as is, and any date handling is left to the caller.
   */
  @SerializedName("date_joined")
  private String dateJoined = null;
  /**
   * Diabetes type, language, gender and country arrive as nested JSON objects mapped to their own
   * model classes, not as plain codes; country, for example, expects an object carrying country_id
   * and country_name.
   */
  @SerializedName("diabetes_type")
  private UserModelDiabetesType diabetesType = null;
  @SerializedName("language")
  private UserModelLanguage language = null;
  @SerializedName("gender")
  private UserModelGender gender = null;
  @SerializedName("country")
  private UserModelCountry country = null;
  @SerializedName("diagnosis_year")
  private Integer diagnosisYear = null;
  @SerializedName("dob")
  private String dob = null;
  @SerializedName("aviva_eligible")
  private Boolean avivaEligible = null;
  /**
   * This key, like wasAvivaEligible, isVoucherRedeemed, isLegacy and avivaPoc, is camelCase while
   * most keys are snake_case, so the spelling must match the payload exactly or the field stays
   * null.
   */
  @SerializedName("isAvivaPreEligible")
  private Boolean isAvivaPreEligible = null;
  @SerializedName("wasAvivaEligible")
  private Boolean wasAvivaEligible = null;
  /**
   * preAvivaEligible reads the key aviva_pre_eligible, which is a different JSON property from
   * isAvivaPreEligible above, so the two fields are filled independently and can hold different
   * values.
   */
  @SerializedName("aviva_pre_eligible")
  private Boolean preAvivaEligible = null;
  @SerializedName("isVoucherRedeemed")
  private Boolean isVoucherRedeemed = null;
  @SerializedName("isLegacy")
  private Boolean isLegacy = null;
  @SerializedName("aviva_logo")
  private AvivaLogo avivaLogo = null;
  @SerializedName("tests_blood")
  private Boolean testsBlood = null;
  @SerializedName("takes_medication")
  private Boolean takesMedication = null;
  @SerializedName("profile_url")
  private UserModelProfileUrl profileUrl = null;
  @SerializedName("profile_thumb")
  private String profileThumb = null;
  @SerializedName("cover_photo")
  private String coverPhoto = null;
  @SerializedName("program_completion")
  private Integer programCompletion = null;
  @SerializedName("token")
  private UserModelToken token = null;
  @SerializedName("paid")
  private Boolean paid = null;
  @SerializedName("stats")
  private UserStats stats = null;
  @SerializedName("avivaPoc")
  private AvivaProviderPoc avivaPoc = null;

  @ApiModelProperty(value = "")
  public Integer getUserId() {
    return userId;
  }

  @ApiModelProperty(value = "")
  public String getFirstname() {
    return firstname;
  }

  @ApiModelProperty(value = "")
  public String getSurname() {
    return surname;
  }

  @ApiModelProperty(value = "")
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Boolean getters return the wrapper type, so unboxing the result into a primitive boolean
   * throws NullPointerException when the flag was never set; Boolean.TRUE.equals(...) treats null
   * as false.
   */
  @ApiModelProperty(value = "")
  public Boolean getAcceptedDisplayName() {
    return acceptedDisplayName;
  }

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  @ApiModelProperty(value = "")
  public String getDateJoined() {
    return dateJoined;
  }

  @ApiModelProperty(value = "")
  public UserModelDiabetesType getDiabetesType() {
    return diabetesType;
  }

  @ApiModelProperty(value = "")
  public UserModelLanguage getLanguage() {
    return language;
  }

  @ApiModelProperty(value = "")
  public UserModelGender getGender() {
    return gender;
  }

  @ApiModelProperty(value = "")
  public UserModelCountry getCountry() {
    return country;
  }

  @ApiModelProperty(value = "")
  public Integer getDiagnosisYear() {
    return diagnosisYear;
  }

  @ApiModelProperty(value = "")
  public String getDob() {
    return dob;
  }

  @ApiModelProperty(value = "")
  public Boolean getAvivaEligible() {
    return avivaEligible;
  }

  @ApiModelProperty(value = "")
  public Boolean getIsAvivaPreEligible() {
    return isAvivaPreEligible;
  }

  @ApiModelProperty(value = "")
  public Boolean getWasAvivaEligible() {
    return wasAvivaEligible;
  }

  @ApiModelProperty(value = "")
  public Boolean getPreAvivaEligible() {
    return preAvivaEligible;
  }

  @ApiModelProperty(value = "")
  public Boolean getIsVoucherRedeemed() {
    return isVoucherRedeemed;
  }

  @ApiModelProperty(value = "")
  public Boolean getIsLegacy() {
    return isLegacy;
  }

  @ApiModelProperty(value = "")
  public AvivaLogo getAvivaLogo() {
    return avivaLogo;
  }

  @ApiModelProperty(value = "")
  public Boolean getTestsBlood() {
    return testsBlood;
  }

  @ApiModelProperty(value = "")
  public Boolean getTakesMedication() {
    return takesMedication;
  }

  @ApiModelProperty(value = "")
  public UserModelProfileUrl getProfileUrl() {
    return profileUrl;
  }

  @ApiModelProperty(value = "")
  public String getProfileThumb() {
    return profileThumb;
  }

  @ApiModelProperty(value = "")
  public String getCoverPhoto() {
    return coverPhoto;
  }

  /**
   * No range is enforced on programCompletion, so any integer the JSON holds, negatives included,
   * is accepted as is.
   */
  @ApiModelProperty(value = "")
  public Integer getProgramCompletion() {
    return programCompletion;
  }

  @ApiModelProperty(value = "")
  public UserModelToken getToken() {
    return token;
  }

  @ApiModelProperty(value = "")
  public Boolean getPaid() {
    return paid;
  }

  @ApiModelProperty(value = "")
  public UserStats getStats() {
    return stats;
  }

  @ApiModelProperty(value = "")
  public AvivaProviderPoc getAvivaPoc() {
    return avivaPoc;
  }

  /**
   * Setters assign the argument as given, null included, without copying or validating it. Nested
   * objects are stored by reference, so later changes to a passed-in object show through this
   * instance.
   */
  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setAcceptedDisplayName(Boolean acceptedDisplayName) {
    this.acceptedDisplayName = acceptedDisplayName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setDateJoined(String dateJoined) {
    this.dateJoined = dateJoined;
  }

  public void setDiabetesType(UserModelDiabetesType diabetesType) {
    this.diabetesType = diabetesType;
  }

  public void setLanguage(UserModelLanguage language) {
    this.language = language;
  }

  public void setGender(UserModelGender gender) {
    this.gender = gender;
  }

  public void setCountry(UserModelCountry country) {
    this.country = country;
  }

  public void setDiagnosisYear(Integer diagnosisYear) {
    this.diagnosisYear = diagnosisYear;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

  public void setAvivaEligible(Boolean avivaEligible) {
    this.avivaEligible = avivaEligible;
  }

  public void setIsAvivaPreEligible(Boolean isAvivaPreEligible) {
    this.isAvivaPreEligible = isAvivaPreEligible;
  }

  public void setWasAvivaEligible(Boolean wasAvivaEligible) {
    this.wasAvivaEligible = wasAvivaEligible;
  }

  public void setPreAvivaEligible(Boolean preAvivaEligible) {
    this.preAvivaEligible = preAvivaEligible;
  }

  public void setIsVoucherRedeemed(Boolean isVoucherRedeemed) {
    this.isVoucherRedeemed = isVoucherRedeemed;
  }

  public void setIsLegacy(Boolean isLegacy) {
    this.isLegacy = isLegacy;
  }

  public void setAvivaLogo(AvivaLogo avivaLogo) {
    this.avivaLogo = avivaLogo;
  }

  public void setTestsBlood(Boolean testsBlood) {
    this.testsBlood = testsBlood;
  }

  public void setTakesMedication(Boolean takesMedication) {
    this.takesMedication = takesMedication;
  }

  public void setProfileUrl(UserModelProfileUrl profileUrl) {
    this.profileUrl = profileUrl;
  }

  public void setProfileThumb(String profileThumb) {
    this.profileThumb = profileThumb;
  }

  public void setCoverPhoto(String coverPhoto) {
    this.coverPhoto = coverPhoto;
  }

  public void setProgramCompletion(Integer programCompletion) {
    this.programCompletion = programCompletion;
  }

  public void setToken(UserModelToken token) {
    this.token = token;
  }

  public void setPaid(Boolean paid) {
    this.paid = paid;
  }

  public void setStats(UserStats stats) {
    this.stats = stats;
  }

  public void setAvivaPoc(AvivaProviderPoc avivaPoc) {
    this.avivaPoc = avivaPoc;
  }


  /**
   * Two instances are equal only when they have the same runtime class and all thirty fields
   * match. Mutating any field of an instance held as a map key or set element therefore changes
   * its equality and its hash.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance is never equal to
    // a plain UserModel, which keeps equals symmetric between the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserModel userModel = (UserModel) o;
    // Objects.equals treats two nulls as equal and a null against a non-null as different, and the
    // && chain stops at the first mismatch. Nested fields such as country or stats are compared
    // through their own equals. A field added to the class has to go here, in hashCode and in
    // toString together.
    return Objects.equals(userId, userModel.userId) &&
        Objects.equals(firstname, userModel.firstname) &&
        Objects.equals(surname, userModel.surname) &&
        Objects.equals(displayName, userModel.displayName) &&
        Objects.equals(acceptedDisplayName, userModel.acceptedDisplayName) &&
        Objects.equals(email, userModel.email) &&
        Objects.equals(dateJoined, userModel.dateJoined) &&
        Objects.equals(diabetesType, userModel.diabetesType) &&
        Objects.equals(language, userModel.language) &&
        Objects.equals(gender, userModel.gender) &&
        Objects.equals(country, userModel.country) &&
        Objects.equals(diagnosisYear, userModel.diagnosisYear) &&
        Objects.equals(dob, userModel.dob) &&
        Objects.equals(avivaEligible, userModel.avivaEligible) &&
        Objects.equals(isAvivaPreEligible, userModel.isAvivaPreEligible) &&
        Objects.equals(wasAvivaEligible, userModel.wasAvivaEligible) &&
        Objects.equals(preAvivaEligible, userModel.preAvivaEligible) &&
        Objects.equals(isVoucherRedeemed, userModel.isVoucherRedeemed) &&
        Objects.equals(isLegacy, userModel.isLegacy) &&
        Objects.equals(avivaLogo, userModel.avivaLogo) &&
        Objects.equals(testsBlood, userModel.testsBlood) &&
        Objects.equals(takesMedication, userModel.takesMedication) &&
        Objects.equals(profileUrl, userModel.profileUrl) &&
        Objects.equals(profileThumb, userModel.profileThumb) &&
        Objects.equals(coverPhoto, userModel.coverPhoto) &&
        Objects.equals(programCompletion, userModel.programCompletion) &&
        Objects.equals(token, userModel.token) &&
        Objects.equals(paid, userModel.paid) &&
        Objects.equals(stats, userModel.stats) &&
        Objects.equals(avivaPoc, userModel.avivaPoc);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal instances give equal hash codes. A
   * null field contributes 0, so an instance with every field null hashes to 17 times 31 to the
   * thirtieth power, wrapped to int.
   */
  @Override
  public int hashCode() {
    // Starts at 17, then multiplies by 31 before each field
    int result = 17;
    // Integer.hashCode is the number itself, so with userId 7 the first step gives 31 * 17 + 7 =
    // 534, which the remaining 29 steps then multiply on.
    result = 31 * result + (userId == null ? 0 : userId.hashCode());
    result = 31 * result + (firstname == null ? 0 : firstname.hashCode());
    result = 31 * result + (surname == null ? 0 : surname.hashCode());
    result = 31 * result + (displayName == null ? 0 : displayName.hashCode());
    result = 31 * result + (acceptedDisplayName == null ? 0 : acceptedDisplayName.hashCode());
    result = 31 * result + (email == null ? 0 : email.hashCode());
    result = 31 * result + (dateJoined == null ? 0 : dateJoined.hashCode());
    result = 31 * result + (diabetesType == null ? 0 : diabetesType.hashCode());
    result = 31 * result + (language == null ? 0 : language.hashCode());
    result = 31 * result + (gender == null ? 0 : gender.hashCode());
    result = 31 * result + (country == null ? 0 : country.hashCode());
    result = 31 * result + (diagnosisYear == null ? 0 : diagnosisYear.hashCode());
    result = 31 * result + (dob == null ? 0 : dob.hashCode());
    result = 31 * result + (avivaEligible == null ? 0 : avivaEligible.hashCode());
    result = 31 * result + (isAvivaPreEligible == null ? 0 : isAvivaPreEligible.hashCode());
    result = 31 * result + (wasAvivaEligible == null ? 0 : wasAvivaEligible.hashCode());
    result = 31 * result + (preAvivaEligible == null ? 0 : preAvivaEligible.hashCode());
    result = 31 * result + (isVoucherRedeemed == null ? 0 : isVoucherRedeemed.hashCode());
    result = 31 * result + (isLegacy == null ? 0 : isLegacy.hashCode());
    result = 31 * result + (avivaLogo == null ? 0 : avivaLogo.hashCode());
    result = 31 * result + (testsBlood == null ? 0 : testsBlood.hashCode());
    result = 31 * result + (takesMedication == null ? 0 : takesMedication.hashCode());
    result = 31 * result + (profileUrl == null ? 0 : profileUrl.hashCode());
    result = 31 * result + (profileThumb == null ? 0 : profileThumb.hashCode());
    result = 31 * result + (coverPhoto == null ? 0 : coverPhoto.hashCode());
    result = 31 * result + (programCompletion == null ? 0 : programCompletion.hashCode());
    result = 31 * result + (token == null ? 0 : token.hashCode());
    result = 31 * result + (paid == null ? 0 : paid.hashCode());
    result = 31 * result + (stats == null ? 0 : stats.hashCode());
    result = 31 * result + (avivaPoc == null ? 0 : avivaPoc.hashCode());
    // The int arithmetic may overflow and wrap silently, which does no harm because only
    // consistency with equals matters, not the size of the value.
    return result;
  }

  /**
   * Builds a multi-line dump with one "name: value" line per field in declaration order. Null
   * fields print as the text null, since StringBuilder.append(Object) writes "null" for them, and
   * nested models print through their own toString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserModel {\n");
    
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("  firstname: ").append(firstname).append("\n");
    sb.append("  surname: ").append(surname).append("\n");
    sb.append("  displayName: ").append(displayName).append("\n");
    sb.append("  acceptedDisplayName: ").append(acceptedDisplayName).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("  dateJoined: ").append(dateJoined).append("\n");
    sb.append("  diabetesType: ").append(diabetesType).append("\n");
    sb.append("  language: ").append(language).append("\n");
    sb.append("  gender: ").append(gender).append("\n");
    // UserModelCountry's own text starts on the label's line and ends with a newline, so the
    // country block here is followed by an empty line.
    sb.append("  country: ").append(country).append("\n");
    sb.append("  diagnosisYear: ").append(diagnosisYear).append("\n");
    sb.append("  dob: ").append(dob).append("\n");
    sb.append("  avivaEligible: ").append(avivaEligible).append("\n");
    sb.append("  isAvivaPreEligible: ").append(isAvivaPreEligible).append("\n");
    sb.append("  wasAvivaEligible: ").append(wasAvivaEligible).append("\n");
    sb.append("  preAvivaEligible: ").append(preAvivaEligible).append("\n");
    sb.append("  isVoucherRedeemed: ").append(isVoucherRedeemed).append("\n");
    sb.append("  isLegacy: ").append(isLegacy).append("\n");
    sb.append("  avivaLogo: ").append(avivaLogo).append("\n");
    sb.append("  testsBlood: ").append(testsBlood).append("\n");
    sb.append("  takesMedication: ").append(takesMedication).append("\n");
    sb.append("  profileUrl: ").append(profileUrl).append("\n");
    sb.append("  profileThumb: ").append(profileThumb).append("\n");
    sb.append("  coverPhoto: ").append(coverPhoto).append("\n");
    sb.append("  programCompletion: ").append(programCompletion).append("\n");
    sb.append("  token: ").append(token).append("\n");
    sb.append("  paid: ").append(paid).append("\n");
    sb.append("  stats: ").append(stats).append("\n");
    sb.append("  avivaPoc: ").append(avivaPoc).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
