/*
 * Bundles twelve nested models into one object that Gson maps to and from JSON by the
 * @SerializedName keys. Any subset may be present: every field defaults to null and stays null
 * when its key is absent, so callers must null-check each getter. equals and hashCode combine the
 * nested models' own equals and hashCode, and toString concatenates their own toString output. The
 * behaviour of this class therefore depends on those nested classes. All three methods walk the
 * fields in one shared order, and a new field should follow that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * AddProgress
 */
@ApiModel(description = "")
public class AddProgress {
  /**
   * Each JSON key in this class is spelled exactly like its Java field. Gson reads the annotation,
   * though, so the annotation string is what must stay stable if a field is renamed.
   */
  @SerializedName("activity")
  private ActivityTrackingModel activity = null;

  @SerializedName("bloodGlucose")
  private BloodGlucoseTrackingModel bloodGlucose = null;

  @SerializedName("bloodPressure")
  private BloodPressureTrackingModel bloodPressure = null;

  @SerializedName("hba1c")
  private Hba1cTrackingModel hba1c = null;

  @SerializedName("insulin")
  private InsulinTrackingModel insulin = null;

  @SerializedName("ketones")
  private KetonesTrackingModel ketones = null;

  @SerializedName("cholesterol")
  private CholesterolTrackingModel cholesterol = null;

  @SerializedName("weight")
  private WeightTrackingModel weight = null;

  @SerializedName("sleep")
  private SleepTrackingModel sleep = null;

  @SerializedName("medication")
  private MedicationTrackingModel medication = null;

  @SerializedName("mood")
  private MoodTrackingModel mood = null;

  /**
   * Unlike the other fields, fasts is typed as FastCardResponse. The JSON under the fasts key has
   * to match that class's shape.
   */
  @SerializedName("fasts")
  private FastCardResponse fasts = null;

  /**
   * Get activity
   * @return activity
  **/
  @ApiModelProperty(value = "")
  public ActivityTrackingModel getActivity() {
    return activity;
  }

  /**
   * Get bloodGlucose
   * @return bloodGlucose
  **/
  @ApiModelProperty(value = "")
  public BloodGlucoseTrackingModel getBloodGlucose() {
    return bloodGlucose;
  }

  /**
   * Get bloodPressure
   * @return bloodPressure
  **/
  @ApiModelProperty(value = "")
  public BloodPressureTrackingModel getBloodPressure() {
    return bloodPressure;
  }

  /**
   * Get cholesterol
   * @return cholesterol
  **/
  @ApiModelProperty(value = "")
  public CholesterolTrackingModel getCholesterol() {
    return cholesterol;
  }

  /**
   * Get fasts
   * @return fasts
  **/
  @ApiModelProperty(value = "")
  public FastCardResponse getFasts() {
    return fasts;
  }

  /**
   * Get hba1c
   * @return hba1c
  **/
  @ApiModelProperty(value = "")
  public Hba1cTrackingModel getHba1c() {
    return hba1c;
  }

  /**
   * Get insulin
   * @return insulin
  **/
  @ApiModelProperty(value = "")
  public InsulinTrackingModel getInsulin() {
    return insulin;
  }

  /**
   * Get ketones
   * @return ketones
  **/
  @ApiModelProperty(value = "")
  public KetonesTrackingModel getKetones() {
    return ketones;
  }

  /**
   * Get medication
   * @return medication
  **/
  @ApiModelProperty(value = "")
  public MedicationTrackingModel getMedication() {
    return medication;
  }

  /**
   * Get mood
   * @return mood
  **/
  @ApiModelProperty(value = "")
  public MoodTrackingModel getMood() {
    return mood;
  }

  /**
   * Get sleep
   * @return sleep
  **/
  @ApiModelProperty(value = "")
  public SleepTrackingModel getSleep() {
    return sleep;
  }

  /**
   * Get weight
   * @return weight
  **/
  @ApiModelProperty(value = "")
  public WeightTrackingModel getWeight() {
    return weight;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() keeps subclass instances unequal to AddProgress, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddProgress addProgress = (AddProgress) o;
    // All twelve fields must match. A field that is null on both sides counts as equal, and one
    // differing nested model makes the whole objects unequal.
    return Objects.equals(this.activity, addProgress.activity) &&
        Objects.equals(this.bloodGlucose, addProgress.bloodGlucose) &&
        Objects.equals(this.bloodPressure, addProgress.bloodPressure) &&
        Objects.equals(this.hba1c, addProgress.hba1c) &&
        Objects.equals(this.insulin, addProgress.insulin) &&
        Objects.equals(this.ketones, addProgress.ketones) &&
        Objects.equals(this.cholesterol, addProgress.cholesterol) &&
        Objects.equals(this.weight, addProgress.weight) &&
        Objects.equals(this.sleep, addProgress.sleep) &&
        Objects.equals(this.medication, addProgress.medication) &&
        Objects.equals(this.mood, addProgress.mood) &&
        Objects.equals(this.fasts, addProgress.fasts);
  }

  @Override
  public int hashCode() {
    // Each field's position fixes how many times its hash is multiplied by 31. If only activity is
    // set, with hash h, the result is (17 times 31 plus h) times 31 to the eleventh. If only fasts
    // is set, with the same h, the result is 17 times 31 to the twelfth plus h, all modulo 2 to
    // the 32nd. The same nested value in different slots therefore usually hashes differently.
    int result = 17;
    result = 31 * result + (activity == null ? 0 : activity.hashCode());
    result = 31 * result + (bloodGlucose == null ? 0 : bloodGlucose.hashCode());
    result = 31 * result + (bloodPressure == null ? 0 : bloodPressure.hashCode());
    result = 31 * result + (hba1c == null ? 0 : hba1c.hashCode());
    result = 31 * result + (insulin == null ? 0 : insulin.hashCode());
    result = 31 * result + (ketones == null ? 0 : ketones.hashCode());
    result = 31 * result + (cholesterol == null ? 0 : cholesterol.hashCode());
    result = 31 * result + (weight == null ? 0 : weight.hashCode());
    result = 31 * result + (sleep == null ? 0 : sleep.hashCode());
    result = 31 * result + (medication == null ? 0 : medication.hashCode());
    result = 31 * result + (mood == null ? 0 : mood.hashCode());
    result = 31 * result + (fasts == null ? 0 : fasts.hashCode());
    return result;
  }

  /**
   * Each setter stores the reference it is given, so later changes to the passed model show
   * through this object.
   */
  public void setActivity(ActivityTrackingModel activity) {
    this.activity = activity;
  }

  public void setBloodGlucose(BloodGlucoseTrackingModel bloodGlucose) {
    this.bloodGlucose = bloodGlucose;
  }

  public void setBloodPressure(BloodPressureTrackingModel bloodPressure) {
    this.bloodPressure = bloodPressure;
  }

  public void setCholesterol(CholesterolTrackingModel cholesterol) {
    this.cholesterol = cholesterol;
  }

  public void setFasts(FastCardResponse fasts) {
    this.fasts = fasts;
  }

  public void setHba1c(Hba1cTrackingModel hba1c) {
    this.hba1c = hba1c;
  }

  public void setInsulin(InsulinTrackingModel insulin) {
    this.insulin = insulin;
  }

  public void setKetones(KetonesTrackingModel ketones) {
    this.ketones = ketones;
  }

  public void setMedication(MedicationTrackingModel medication) {
    this.medication = medication;
  }

  public void setMood(MoodTrackingModel mood) {
    this.mood = mood;
  }

  public void setSleep(SleepTrackingModel sleep) {
    this.sleep = sleep;
  }

  public void setWeight(WeightTrackingModel weight) {
    this.weight = weight;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddProgress {\n");
    
    // Each nested model's toString output is inserted as is, between the header line and the
    // closing brace. Multi-line nested output is not re-indented.
    sb.append("  activity: ").append(activity).append("\n");
    sb.append("  bloodGlucose: ").append(bloodGlucose).append("\n");
    sb.append("  bloodPressure: ").append(bloodPressure).append("\n");
    sb.append("  hba1c: ").append(hba1c).append("\n");
    sb.append("  insulin: ").append(insulin).append("\n");
    sb.append("  ketones: ").append(ketones).append("\n");
    sb.append("  cholesterol: ").append(cholesterol).append("\n");
    sb.append("  weight: ").append(weight).append("\n");
    sb.append("  sleep: ").append(sleep).append("\n");
    sb.append("  medication: ").append(medication).append("\n");
    sb.append("  mood: ").append(mood).append("\n");
    sb.append("  fasts: ").append(fasts).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
