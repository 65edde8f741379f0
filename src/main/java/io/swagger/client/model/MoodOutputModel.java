/*
 * Holds the seven keys of one tracked mood as nullable boxed fields, which Gson fills through the
 * @SerializedName keys and which the getters and setters pass through unchanged. equals, hashCode
 * and toString each walk the same seven fields in the same order, so two equal instances also hash
 * alike. A field added later has to go into all three methods to keep that true.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One mood as the server reports it back. Keys missing from the JSON stay null.
 */
@ApiModel(description = "")
public class MoodOutputModel   {
  
  /**
   * Gson reads and writes this field under the JSON key progress_id, so renaming the Java field
   * keeps the mapping, but changing the annotation string changes the key.
   */
  @SerializedName("progress_id")
  private Integer progressId = null;
  
  @SerializedName("tracking_id")
  private Integer trackingId = null;
  
  /**
   * Kept as the raw text from the server, with no parsing or format check here, so equals compares
   * dates as plain strings.
   */
  @SerializedName("date")
  private String date = null;
  
  @SerializedName("date_created")
  private String dateCreated = null;
  
  @SerializedName("mood_id")
  private Integer moodId = null;
  
  @SerializedName("mood")
  private String mood = null;
  
  @SerializedName("icon")
  private String icon = null;
  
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

  @ApiModelProperty(value = "")
  public String getDate() {
    return date;
  }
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
  public Integer getMoodId() {
    return moodId;
  }
  public void setMoodId(Integer moodId) {
    this.moodId = moodId;
  }

  @ApiModelProperty(value = "")
  public String getMood() {
    return mood;
  }
  public void setMood(String mood) {
    this.mood = mood;
  }

  @ApiModelProperty(value = "")
  public String getIcon() {
    return icon;
  }
  public void setIcon(String icon) {
    this.icon = icon;
  }


  /**
   * Compares field by field with a null-safe test: two nulls match, a null and a value never
   * match, and otherwise Integer or String equals decides. The getClass test makes an instance of
   * any subclass unequal to this class even when every field holds the same value.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    MoodOutputModel moodOutputModel = (MoodOutputModel) o;
    return (this.progressId == null ? moodOutputModel.progressId == null : this.progressId.equals(moodOutputModel.progressId)) &&
        (this.trackingId == null ? moodOutputModel.trackingId == null : this.trackingId.equals(moodOutputModel.trackingId)) &&
        (this.date == null ? moodOutputModel.date == null : this.date.equals(moodOutputModel.date)) &&
        (this.dateCreated == null ? moodOutputModel.dateCreated == null : this.dateCreated.equals(moodOutputModel.dateCreated)) &&
        (this.moodId == null ? moodOutputModel.moodId == null : this.moodId.equals(moodOutputModel.moodId)) &&
        (this.mood == null ? moodOutputModel.mood == null : this.mood.equals(moodOutputModel.mood)) &&
        (this.icon == null ? moodOutputModel.icon == null : this.icon.equals(moodOutputModel.icon));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31 * result + hash, where a null field adds 0; with
    // every field null the result is 17 multiplied by 31 seven times, wrapping around in int
    // arithmetic.
    int result = 17;
    result = 31 * result + (progressId == null ? 0: progressId.hashCode());
    result = 31 * result + (trackingId == null ? 0: trackingId.hashCode());
    result = 31 * result + (date == null ? 0: date.hashCode());
    result = 31 * result + (dateCreated == null ? 0: dateCreated.hashCode());
    result = 31 * result + (moodId == null ? 0: moodId.hashCode());
    result = 31 * result + (mood == null ? 0: mood.hashCode());
    result = 31 * result + (icon == null ? 0: icon.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // StringBuilder.append prints a null field as the text null, so an unset field still gets its
    // line.
    StringBuilder sb = new StringBuilder();
    sb.append("class MoodOutputModel {\n");
    
    sb.append("  progressId: ").append(progressId).append("\n");
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  date: ").append(date).append("\n");
    sb.append("  dateCreated: ").append(dateCreated).append("\n");
    sb.append("  moodId: ").append(moodId).append("\n");
    sb.append("  mood: ").append(mood).append("\n");
    sb.append("  icon: ").append(icon).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
