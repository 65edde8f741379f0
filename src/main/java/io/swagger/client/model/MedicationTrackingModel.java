/*
 * Holds one medication tracking record as sent in JSON: ids with matching labels for treatment,
 * unit, frequency and condition, two dosage values, an active flag, two date strings and a
 * longitude and latitude pair. Gson fills the fields by their @SerializedName keys and the class
 * stores them without checks, so an id and its label can disagree. equals, hashCode and toString
 * each cover all eighteen fields in the same order.
 */
package io.swagger.client.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One medication of the user (treatment, unit, frequency) and, for a dose, its dosage. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class MedicationTrackingModel   {
  
  /**
   * Every field is a boxed or reference type, so any of them can be null; unboxing an unset
   * Integer, Float or Boolean throws NullPointerException.
   */
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  /**
   * trackingId and progressId are separate ids; both are stored as sent and neither is checked
   * against the other.
   */
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  /**
   * Dates stay plain strings; no format is parsed or enforced, and equality compares the text, so
   * the same instant written two ways counts as different.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  /**
   * dosageId may be null while dosage holds a value, or the reverse; no rule here ties them
   * together.
   */
  @SerializedName("dosage_id")
  private Integer dosageId = null;
  
  /**
   * treatmentId and treatmentName are set independently; nothing keeps the label in step with the
   * id, and the same holds for unit, frequency and condition.
   */
  @SerializedName("treatment_id")
  private Integer treatmentId = null;
  
  @SerializedName("treatment_name")
  private String treatmentName = null;
  
  @SerializedName("unit_id")
  private Integer unitId = null;
  
  @SerializedName("unit_label")
  private String unitLabel = null;
  
  @SerializedName("frequency_id")
  private Integer frequencyId = null;
  
  @SerializedName("frequency_label")
  private String frequencyLabel = null;
  
  @SerializedName("condition_id")
  private Integer conditionId = null;
  
  @SerializedName("condition_label")
  private String conditionLabel = null;
  
  /**
   * Float, not BigDecimal: dosage carries binary rounding, so a value such as 0.1 is stored
   * approximately.
   */
  @SerializedName("dosage")
  private Float dosage = null;
  
  /**
   * defaultDosage is a separate field; nothing here falls back to it when dosage is null.
   */
  @SerializedName("default_dosage")
  private Float defaultDosage = null;
  
  /**
   * Three states in practice: true, false or null, so using getActive() directly in an if throws
   * when it is unset.
   */
  @SerializedName("active")
  private Boolean active = null;
  
  /**
   * BigDecimal keeps the decimal value Gson read without binary rounding, but its equals also
   * compares scale, so 12.5 and 12.50 are unequal here.
   */
  @SerializedName("longitude")
  private BigDecimal longitude = null;
  
  @SerializedName("latitude")
  private BigDecimal latitude = null;
  
  @ApiModelProperty(value = "")
  public Integer getProgressId() {
    return progressId;
  }
  public void setProgressId(Integer progressId) {
    this.progressId = progressId;
  }

  @ApiModelProperty(value = "")
  public Integer getTrackingId() {
    return trackingId;
  }
  public void setTrackingId(Integer trackingId) {
    this.trackingId = trackingId;
  }

  /**
   * Returns the raw text; callers that need a date object must parse it themselves and handle
   * null.
   */
  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }
  /**
   * No validation: any string, empty or null, is stored as given.
   */
  public void setDate(String date) {
    this.date = date;
  }

  @ApiModelProperty(value = "")
  public String getDateCreated() {
    return dateCreated;
  }
  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  @ApiModelProperty(value = "")
  public Integer getDosageId() {
    return dosageId;
  }
  public void setDosageId(Integer dosageId) {
    this.dosageId = dosageId;
  }

  @ApiModelProperty(value = "")
  public Integer getTreatmentId() {
    return treatmentId;
  }
  public void setTreatmentId(Integer treatmentId) {
    this.treatmentId = treatmentId;
  }

  @ApiModelProperty(value = "")
  public String getTreatmentName() {
    return treatmentName;
  }
  public void setTreatmentName(String treatmentName) {
    this.treatmentName = treatmentName;
  }

  @ApiModelProperty(value = "")
  public Integer getUnitId() {
    return unitId;
  }
  public void setUnitId(Integer unitId) {
    this.unitId = unitId;
  }

  @ApiModelProperty(value = "")
  public String getUnitLabel() {
    return unitLabel;
  }
  public void setUnitLabel(String unitLabel) {
    this.unitLabel = unitLabel;
  }

  @ApiModelProperty(value = "")
  public Integer getFrequencyId() {
    return frequencyId;
  }
  public void setFrequencyId(Integer frequencyId) {
    this.frequencyId = frequencyId;
  }

  @ApiModelProperty(value = "")
  public String getFrequencyLabel() {
    return frequencyLabel;
  }
  public void setFrequencyLabel(String frequencyLabel) {
    this.frequencyLabel = frequencyLabel;
  }

  @ApiModelProperty(value = "")
  public Integer getConditionId() {
    return conditionId;
  }
  public void setConditionId(Integer conditionId) {
    this.conditionId = conditionId;
  }

  @ApiModelProperty(value = "")
  public String getConditionLabel() {
    return conditionLabel;
  }
  public void setConditionLabel(String conditionLabel) {
    this.conditionLabel = conditionLabel;
  }

  @ApiModelProperty(value = "")
  public Float getDosage() {
    return dosage;
  }
  /**
   * Accepts any Float, including negative values or NaN; nothing here rejects them.
   */
  public void setDosage(Float dosage) {
    this.dosage = dosage;
  }

  @ApiModelProperty(value = "")
  public Float getDefaultDosage() {
    return defaultDosage;
  }
  public void setDefaultDosage(Float defaultDosage) {
    this.defaultDosage = defaultDosage;
  }

  @ApiModelProperty(value = "")
  public Boolean getActive() {
    return active;
  }
  /**
   * setActive(null) is allowed and makes the flag unset again.
   */
  public void setActive(Boolean active) {
    this.active = active;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getLongitude() {
    return longitude;
  }
  /**
   * The reference is stored as given; BigDecimal is immutable, so the caller cannot change the
   * value afterwards.
   */
  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getLatitude() {
    return latitude;
  }
  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }


  /**
   * Uses getClass() rather than instanceof, so a subclass instance never equals a plain
   * MedicationTrackingModel.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    MedicationTrackingModel medicationTrackingModel = (MedicationTrackingModel) o;
    // Eighteen null-aware comparisons are joined by &&, stopping at the first mismatch.
    // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f differ.
    return (this.progressId == null ? medicationTrackingModel.progressId == null : this.progressId.equals(medicationTrackingModel.progressId)) &&
        (this.trackingId == null ? medicationTrackingModel.trackingId == null : this.trackingId.equals(medicationTrackingModel.trackingId)) &&
        (this.date == null ? medicationTrackingModel.date == null : this.date.equals(medicationTrackingModel.date)) &&
        (this.dateCreated == null ? medicationTrackingModel.dateCreated == null : this.dateCreated.equals(medicationTrackingModel.dateCreated)) &&
        (this.dosageId == null ? medicationTrackingModel.dosageId == null : this.dosageId.equals(medicationTrackingModel.dosageId)) &&
        (this.treatmentId == null ? medicationTrackingModel.treatmentId == null : this.treatmentId.equals(medicationTrackingModel.treatmentId)) &&
        (this.treatmentName == null ? medicationTrackingModel.treatmentName == null : this.treatmentName.equals(medicationTrackingModel.treatmentName)) &&
        (this.unitId == null ? medicationTrackingModel.unitId == null : this.unitId.equals(medicationTrackingModel.unitId)) &&
        (this.unitLabel == null ? medicationTrackingModel.unitLabel == null : this.unitLabel.equals(medicationTrackingModel.unitLabel)) &&
        (this.frequencyId == null ? medicationTrackingModel.frequencyId == null : this.frequencyId.equals(medicationTrackingModel.frequencyId)) &&
        (this.frequencyLabel == null ? medicationTrackingModel.frequencyLabel == null : this.frequencyLabel.equals(medicationTrackingModel.frequencyLabel)) &&
        (this.conditionId == null ? medicationTrackingModel.conditionId == null : this.conditionId.equals(medicationTrackingModel.conditionId)) &&
        (this.conditionLabel == null ? medicationTrackingModel.conditionLabel == null : this.conditionLabel.equals(medicationTrackingModel.conditionLabel)) &&
        (this.dosage == null ? medicationTrackingModel.dosage == null : this.dosage.equals(medicationTrackingModel.dosage)) &&
        (this.defaultDosage == null ? medicationTrackingModel.defaultDosage == null : this.defaultDosage.equals(medicationTrackingModel.defaultDosage)) &&
        (this.active == null ? medicationTrackingModel.active == null : this.active.equals(medicationTrackingModel.active)) &&
        (this.longitude == null ? medicationTrackingModel.longitude == null : this.longitude.equals(medicationTrackingModel.longitude)) &&
        (this.latitude == null ? medicationTrackingModel.latitude == null : this.latitude.equals(medicationTrackingModel.latitude));
  }

  @Override
  public int hashCode() {
    // Folds all eighteen fields in declaration order, multiplying by 31 at each step; the int
    // overflows and wraps long before the end, which only affects the spread of hash values.
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (dosageId == null ? 0: dosageId.hashCode());
    result = 31 * result + (treatmentId == null ? 0: treatmentId.hashCode());
    result = 31 * result + (treatmentName == null ? 0: treatmentName.hashCode());
    result = 31 * result + (unitId == null ? 0: unitId.hashCode());
    result = 31 * result + (unitLabel == null ? 0: unitLabel.hashCode());
    result = 31 * result + (frequencyId == null ? 0: frequencyId.hashCode());
    result = 31 * result + (frequencyLabel == null ? 0: frequencyLabel.hashCode());
    result = 31 * result + (conditionId == null ? 0: conditionId.hashCode());
    result = 31 * result + (conditionLabel == null ? 0: conditionLabel.hashCode());
    // Float.hashCode derives from the same bits as Float.equals, and BigDecimal.hashCode likewise
    // reflects scale, so equal objects always hash alike.
    result = 31 * result + (dosage == null ? 0: dosage.hashCode());
    result = 31 * result + (defaultDosage == null ? 0: defaultDosage.hashCode());
    result = 31 * result + (active == null ? 0: active.hashCode());
    result = 31 * result + (longitude == null ? 0: longitude.hashCode());
    result = 31 * result + (latitude == null ? 0: latitude.hashCode());
    // With every field null the result depends only on the seed 17 and the eighteen
    // multiplications by 31.
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicationTrackingModel {\n");
    
    // Fields print in declaration order, one per indented line, with unset ones shown as null.
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  dosageId: ").append(dosageId).append("\n");
    sb.append("  treatmentId: ").append(treatmentId).append("\n");
    sb.append("  treatmentName: ").append(treatmentName).append("\n");
    sb.append("  unitId: ").append(unitId).append("\n");
    sb.append("  unitLabel: ").append(unitLabel).append("\n");
    sb.append("  frequencyId: ").append(frequencyId).append("\n");
    sb.append("  frequencyLabel: ").append(frequencyLabel).append("\n");
    sb.append("  conditionId: ").append(conditionId).append("\n");
    sb.append("  conditionLabel: ").append(conditionLabel).append("\n");
    // Float prints via Float.toString, so a dosage may appear with extra digits or in exponent
    // form such as 1.0E-4.
    sb.append("  dosage: ").append(dosage).append("\n");
    sb.append("  defaultDosage: ").append(defaultDosage).append("\n");
    sb.append("  active: ").append(active).append("\n");
    // BigDecimal.toString may also use exponent notation for some scales, so coordinates in logs
    // are not always plain decimals.
    sb.append("  longitude: ").append(longitude).append("\n");
    sb.append("  latitude: ").append(latitude).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
