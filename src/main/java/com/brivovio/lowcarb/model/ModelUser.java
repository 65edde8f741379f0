/*
 * Holds one user's profile as a plain mutable bean that Gson fills from JSON or writes to JSON,
 * using the key named in each field's annotation. An instance comes from JSON, from the static
 * factory that builds a new object from a UserModel, or from the instance copy method that
 * overwrites an existing object from a UserModel. Both from and copy transfer the same 28 fields
 * and leave isLegacy alone. equals, hashCode and toString each cover all 29 fields in one shared
 * order, so two instances holding identical data compare equal and hash alike.
 */
package com.brivovio.lowcarb.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.client.model.AvivaLogo;
import io.swagger.client.model.AvivaProviderPoc;
import io.swagger.client.model.UserModel;
import io.swagger.client.model.UserModelCountry;
import io.swagger.client.model.UserModelDiabetesType;
import io.swagger.client.model.UserModelGender;
import io.swagger.client.model.UserModelLanguage;
import io.swagger.client.model.UserModelProfileUrl;
import io.swagger.client.model.UserModelToken;
import io.swagger.client.model.UserStats;

/**
 * Every field starts null and stays null when its JSON key is absent or the source getter returns
 * null, so each wrapper value, the Boolean flags included, must be null-checked before unboxing or
 * it throws NullPointerException.
 */
@ApiModel
public class ModelUser {

    /**
     * The string in each SerializedName is the JSON key: renaming a Java field leaves the wire
     * format unchanged, while editing the string changes which key is read and written.
     */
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

    @SerializedName("date_joined")
    private String dateJoined = null;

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

    @SerializedName("aviva_eligible")
    private Boolean avivaEligible = null;

    @SerializedName("aviva_logo")
    private AvivaLogo avivaLogo = null;

    /**
     * Unlike most keys here, avivaPoc, wasAvivaEligible, isVoucherRedeemed and isLegacy are
     * camelCase, and the key must match the JSON exactly, case included.
     */
    @SerializedName("avivaPoc")
    private AvivaProviderPoc avivaPoc = null;

    @SerializedName("wasAvivaEligible")
    private Boolean wasAvivaEligible = null;

    /**
     * The Java name preAvivaEligible differs from its JSON key aviva_pre_eligible; the key, not
     * the field name, decides what Gson reads.
     */
    @SerializedName("aviva_pre_eligible")
    private Boolean preAvivaEligible = null;

    @SerializedName("isVoucherRedeemed")
    private Boolean isVoucherRedeemed = null;

    /**
     * Neither from nor copy assigns this field, so its value comes only from JSON or setIsLegacy;
     * copy leaves whatever it held before.
     */
    @SerializedName("isLegacy")
    private Boolean isLegacy = null;


    /**
     * Builds a new instance and assigns it each UserModel value except isLegacy, which stays null.
     * A null argument throws NullPointerException at the first getter call, and any getter that
     * returns null leaves null in the matching field here.
     */
    public static ModelUser from(UserModel original) {
        ModelUser copy = new ModelUser();
        copy.country = original.getCountry();
        copy.coverPhoto = original.getCoverPhoto();
        copy.dateJoined = original.getDateJoined();
        copy.diabetesType = original.getDiabetesType();
        // The four setter calls in this list do the same plain assignment as the direct field
        // writes around them, so the mix has no effect on the result.
        copy.setDiagnosisYear(original.getDiagnosisYear());
        copy.displayName = original.getDisplayName();
        copy.acceptedDisplayName = original.getAcceptedDisplayName();
        copy.dob = original.getDob();
        copy.email = original.getEmail();
        copy.firstname = original.getFirstname();
        copy.gender = original.getGender();
        copy.language = original.getLanguage();
        copy.paid = original.getPaid();
        copy.profileThumb = original.getProfileThumb();
        copy.profileUrl = original.getProfileUrl();
        copy.setProgramCompletion(original.getProgramCompletion());
        copy.stats = original.getStats();
        copy.surname = original.getSurname();
        copy.setTakesMedication(original.getTakesMedication());
        copy.setTestsBlood(original.getTestsBlood());
        copy.token = original.getToken();
        copy.userId = original.getUserId();

        // The second group follows the same rule as the first: each value UserModel returns, null
        // included, is stored as it comes, and isLegacy has no line here.
        copy.avivaEligible = original.getAvivaEligible();
        copy.wasAvivaEligible = original.getWasAvivaEligible();
        copy.isVoucherRedeemed = original.getIsVoucherRedeemed();
        copy.avivaLogo = original.getAvivaLogo();
        copy.avivaPoc = original.getAvivaPoc();
        copy.preAvivaEligible = original.getPreAvivaEligible();

        return copy;
    }
    /**
     * Overwrites this instance in place with the same 28 values that from transfers, and returns
     * this. Any value the UserModel reports as null replaces the current one with null, while
     * isLegacy keeps its previous value rather than being reset.
     */
    public ModelUser copy(UserModel original) {
        country = original.getCountry();
        coverPhoto = original.getCoverPhoto();
        dateJoined = original.getDateJoined();
        diabetesType = original.getDiabetesType();
        setDiagnosisYear(original.getDiagnosisYear());
        displayName = original.getDisplayName();
        acceptedDisplayName = original.getAcceptedDisplayName();
        dob = original.getDob();
        email = original.getEmail();
        firstname = original.getFirstname();
        gender = original.getGender();
        language = original.getLanguage();
        paid = original.getPaid();
        profileThumb = original.getProfileThumb();
        profileUrl = original.getProfileUrl();
        setProgramCompletion(original.getProgramCompletion());
        stats = original.getStats();
        surname = original.getSurname();
        setTakesMedication(original.getTakesMedication());
        setTestsBlood(original.getTestsBlood());
        token = original.getToken();
        userId = original.getUserId();

        avivaEligible = original.getAvivaEligible();
        wasAvivaEligible = original.getWasAvivaEligible();
        isVoucherRedeemed = original.getIsVoucherRedeemed();
        avivaLogo = original.getAvivaLogo();
        avivaPoc = original.getAvivaPoc();
        preAvivaEligible = original.getPreAvivaEligible();

        // Returning the receiver lets a caller write existing.copy(source) and keep using the
        // result as the updated object.
        return this;
    }

    /**
     * The empty value in each ApiModelProperty adds no description; the annotation only supplies
     * Swagger metadata and does not affect Gson, which reads and writes the fields directly.
     */
    @ApiModelProperty(value = "")
    public Boolean getAcceptedDisplayName() {
        return acceptedDisplayName;
    }

    @ApiModelProperty(value = "")
    public Boolean getAvivaEligible() {
        return avivaEligible;
    }

    @ApiModelProperty(value = "")
    public AvivaLogo getAvivaLogo() {
        return avivaLogo;
    }

    @ApiModelProperty(value = "")
    public AvivaProviderPoc getAvivaPoc() {
        return avivaPoc;
    }

    @ApiModelProperty(value = "")
    public UserModelCountry getCountry() {
        return country;
    }

    @ApiModelProperty(value = "")
    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getDateJoined() {
        return dateJoined;
    }

    @ApiModelProperty(value = "")
    public UserModelDiabetesType getDiabetesType() {
        return diabetesType;
    }

    @ApiModelProperty(value = "")
    public String getDisplayName() {
        return displayName;
    }

    public String getDob() {
        return dob;
    }

    @ApiModelProperty(value = "")
    public String getEmail() {
        return email;
    }

    @ApiModelProperty(value = "")
    public String getFirstname() {
        return firstname;
    }

    @ApiModelProperty(value = "")
    public UserModelGender getGender() {
        return gender;
    }

    @ApiModelProperty(value = "")
    public Boolean getIsLegacy() {
        return isLegacy;
    }

    @ApiModelProperty(value = "")
    public Boolean getIsVoucherRedeemed() {
        return isVoucherRedeemed;
    }

    @ApiModelProperty(value = "")
    public UserModelLanguage getLanguage() {
        return language;
    }

    @ApiModelProperty(value = "")
    public Boolean getPaid() {
        return paid;
    }

    @ApiModelProperty(value = "")
    public Boolean getPreAvivaEligible() {
        return preAvivaEligible;
    }

    @ApiModelProperty(value = "")
    public String getProfileThumb() {
        return profileThumb;
    }

    @ApiModelProperty(value = "")
    public UserModelProfileUrl getProfileUrl() {
        return profileUrl;
    }

    public UserStats getStats() {
        return stats;
    }

    @ApiModelProperty(value = "")
    public String getSurname() {
        return surname;
    }

    @ApiModelProperty(value = "")
    public UserModelToken getToken() {
        return token;
    }

    @ApiModelProperty(value = "")
    public Integer getUserId() {
        return userId;
    }

    @ApiModelProperty(value = "")
    public Boolean getWasAvivaEligible() {
        return wasAvivaEligible;
    }

    /**
     * Two instances are equal only when they have exactly the same class, because getClass is
     * compared rather than instanceof, and when all 29 fields match. A field pair matches when
     * both are null or when the left value's own equals accepts the right, so nested types such as
     * UserStats decide their own equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument or an object of any other class, subclasses of ModelUser included,
        // returns false here, so the cast below cannot throw ClassCastException.
        if (o == null || getClass() != o.getClass()) return false;

        ModelUser other = (ModelUser) o;

        // The && chain stops at the first differing field; for example, users with userId 5 and 6
        // return false without the remaining 28 fields being compared.
        return (userId == null ? other.userId == null : userId.equals(other.userId))
                && (firstname == null ? other.firstname == null : firstname.equals(other.firstname))
                && (surname == null ? other.surname == null : surname.equals(other.surname))
                && (displayName == null ? other.displayName == null : displayName.equals(other.displayName))
                && (acceptedDisplayName == null ? other.acceptedDisplayName == null : acceptedDisplayName.equals(other.acceptedDisplayName))
                && (email == null ? other.email == null : email.equals(other.email))
                && (dateJoined == null ? other.dateJoined == null : dateJoined.equals(other.dateJoined))
                && (diabetesType == null ? other.diabetesType == null : diabetesType.equals(other.diabetesType))
                && (language == null ? other.language == null : language.equals(other.language))
                && (gender == null ? other.gender == null : gender.equals(other.gender))
                && (country == null ? other.country == null : country.equals(other.country))
                && (diagnosisYear == null ? other.diagnosisYear == null : diagnosisYear.equals(other.diagnosisYear))
                && (dob == null ? other.dob == null : dob.equals(other.dob))
                && (avivaEligible == null ? other.avivaEligible == null : avivaEligible.equals(other.avivaEligible))
                && (wasAvivaEligible == null ? other.wasAvivaEligible == null : wasAvivaEligible.equals(other.wasAvivaEligible))
                && (preAvivaEligible == null ? other.preAvivaEligible == null : preAvivaEligible.equals(other.preAvivaEligible))
                && (isVoucherRedeemed == null ? other.isVoucherRedeemed == null : isVoucherRedeemed.equals(other.isVoucherRedeemed))
                && (isLegacy == null ? other.isLegacy == null : isLegacy.equals(other.isLegacy))
                && (avivaLogo == null ? other.avivaLogo == null : avivaLogo.equals(other.avivaLogo))
                && (testsBlood == null ? other.testsBlood == null : testsBlood.equals(other.testsBlood))
                && (takesMedication == null ? other.takesMedication == null : takesMedication.equals(other.takesMedication))
                && (profileUrl == null ? other.profileUrl == null : profileUrl.equals(other.profileUrl))
                && (profileThumb == null ? other.profileThumb == null : profileThumb.equals(other.profileThumb))
                && (coverPhoto == null ? other.coverPhoto == null : coverPhoto.equals(other.coverPhoto))
                && (programCompletion == null ? other.programCompletion == null : programCompletion.equals(other.programCompletion))
                && (token == null ? other.token == null : token.equals(other.token))
                && (paid == null ? other.paid == null : paid.equals(other.paid))
                && (stats == null ? other.stats == null : stats.equals(other.stats))
                && (avivaPoc == null ? other.avivaPoc == null : avivaPoc.equals(other.avivaPoc));
    }

    /**
     * Combines the same 29 fields that equals compares, in the same order, which keeps the rule
     * that equal objects have equal hash codes. Adding a field to equals without adding it here,
     * or the reverse, breaks lookups in hash-based sets and maps.
     */
    @Override
    public int hashCode() {
        int result = 17;

        // If only userId is set, to 5, this step gives 31 * 17 + 5 = 532. Each later null field
        // adds 0, so the value is multiplied by 31 twenty-eight more times, wrapping silently on
        // int overflow.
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

        // After overflow the result may be negative; it only spreads objects across hash buckets
        // and is not unique per user.
        return result;
    }

    public void setAcceptedDisplayName(Boolean acceptedDisplayName) {
        this.acceptedDisplayName = acceptedDisplayName;
    }

    public void setAvivaEligible(Boolean avivaEligible) {
        this.avivaEligible = avivaEligible;
    }

    public void setAvivaLogo(AvivaLogo avivaLogo) {
        this.avivaLogo = avivaLogo;
    }

    public void setAvivaPoc(AvivaProviderPoc avivaPoc) {
        this.avivaPoc = avivaPoc;
    }

    public void setCountry(UserModelCountry country) {
        this.country = country;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    /**
     * Here ApiModelProperty sits on a setter, while getDateJoined, getDob and getStats carry none;
     * the annotation only shapes Swagger metadata.
     */
    @ApiModelProperty
    public void setDateJoined(String dateJoined) {
        this.dateJoined = dateJoined;
    }

    public void setDiabetesType(UserModelDiabetesType diabetesType) {
        this.diabetesType = diabetesType;
    }

    public void setDiagnosisYear(Integer diagnosisYear) {
        this.diagnosisYear = diagnosisYear;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(UserModelGender gender) {
        this.gender = gender;
    }

    /**
     * Apart from Gson, this setter is the only code here that assigns isLegacy.
     */
    public void setIsLegacy(Boolean isLegacy) {
        this.isLegacy = isLegacy;
    }

    public void setIsVoucherRedeemed(Boolean isVoucherRedeemed) {
        this.isVoucherRedeemed = isVoucherRedeemed;
    }

    public void setLanguage(UserModelLanguage language) {
        this.language = language;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public void setPreAvivaEligible(Boolean preAvivaEligible) {
        this.preAvivaEligible = preAvivaEligible;
    }

    public void setProfileThumb(String profileThumb) {
        this.profileThumb = profileThumb;
    }

    public void setProfileUrl(UserModelProfileUrl profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setProgramCompletion(Integer programCompletion) {
        this.programCompletion = programCompletion;
    }

    public void setStats(UserStats stats) {
        this.stats = stats;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTakesMedication(Boolean takesMedication) {
        this.takesMedication = takesMedication;
    }

    public void setTestsBlood(Boolean testsBlood) {
        this.testsBlood = testsBlood;
    }

    public void setToken(UserModelToken token) {
        this.token = token;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWasAvivaEligible(Boolean wasAvivaEligible) {
        this.wasAvivaEligible = wasAvivaEligible;
    }

  /**
   * Renders multi-line text: a "class ModelUser {" header, then one "  name: value" line per field
   * in the same order as equals, then a closing brace. Null fields print as the word null, and
   * nested objects print through their own toString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModelUser {\n");
    
    // For example, userId 5 produces the line "  userId: 5", and a null email produces "  email:
    // null".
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
    sb.append("  country: ").append(country).append("\n");
    sb.append("  diagnosisYear: ").append(diagnosisYear).append("\n");
    sb.append("  dob: ").append(dob).append("\n");
    sb.append("  avivaEligible: ").append(avivaEligible).append("\n");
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
    // The text ends with a newline after the closing brace, so joining several results keeps each
    // object on its own lines.
    sb.append("}\n");
    return sb.toString();
  }
}
