/*
 * Holds one blood glucose reading as a plain data object that Gson reads from and writes to JSON
 * through the SerializedName keys, not the Java field names, so renaming a field here does not
 * change its JSON key. Every field starts null and changes only through its setter, so a key
 * absent from the JSON stays null. The two glucose values and the two HbA1c values are separate
 * fields set on their own, and nothing here converts one into another. equals, hashCode and
 * toString all walk the same fourteen fields in the same order, so a field added or removed must
 * be handled in all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * BloodGlucoseTrackingModel
 */
@ApiModel(description = "")
public class BloodGlucoseTrackingModel {
    /**
     * Kept as raw text; this class does no date parsing or format check, so any string the JSON
     * holds is accepted.
     */
    @SerializedName("date")
    private String date = null;

    @SerializedName("date_created")
    private String dateCreated = null;

    @SerializedName("progress_id")
    private Integer progressId = null;

    @SerializedName("tracking_id")
    private Integer trackingId = null;

    /**
     * Null means the value was not supplied, not zero; unboxing it to a float while null throws a
     * NullPointerException, so callers must check first.
     */
    @SerializedName("blood_glucose_mmoll")
    private Float bloodGlucoseMmoll = null;

    @SerializedName("blood_glucose_mgdl")
    private Float bloodGlucoseMgdl = null;

    @SerializedName("hba1c_mmol_mol")
    private Float hba1cMmolMol = null;

    @SerializedName("hba1c_percent")
    private Float hba1cPercent = null;

    /**
     * BigDecimal keeps the coordinate's exact decimal digits and scale from the JSON instead of
     * rounding them to a binary float.
     */
    @SerializedName("longitude")
    private BigDecimal longitude = null;

    @SerializedName("latitude")
    private BigDecimal latitude = null;

    @SerializedName("week")
    private String week = null;

    /**
     * Holds whatever list reference setTags receives, not a copy, so later changes to that list
     * show up here and in equals and hashCode.
     */
    @SerializedName("tags")
    private List<BgTagModel> tags = null;

    @SerializedName("is_healthkit")
    private Boolean isHealthkit = null;

    /**
     * Unlike the other keys this one is camel-case, and it must stay exactly "userDevice" for Gson
     * to match the JSON.
     */
    @SerializedName("userDevice")
    private UserDevice userDevice = null;

    @ApiModelProperty(value = "")
    public Float getBloodGlucoseMgdl() {
        return bloodGlucoseMgdl;
    }

    public void setBloodGlucoseMgdl(Float bloodGlucoseMgdl) {
        this.bloodGlucoseMgdl = bloodGlucoseMgdl;
    }

    @ApiModelProperty(value = "")
    public Float getBloodGlucoseMmoll() {
        return bloodGlucoseMmoll;
    }

    public void setBloodGlucoseMmoll(Float bloodGlucoseMmoll) {
        this.bloodGlucoseMmoll = bloodGlucoseMmoll;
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
    public Float getHba1cMmolMol() {
        return hba1cMmolMol;
    }

    public void setHba1cMmolMol(Float hba1cMmolMol) {
        this.hba1cMmolMol = hba1cMmolMol;
    }

    @ApiModelProperty(value = "")
    public Float getHba1cPercent() {
        return hba1cPercent;
    }

    public void setHba1cPercent(Float hba1cPercent) {
        this.hba1cPercent = hba1cPercent;
    }

    @ApiModelProperty(value = "")
    public Boolean getIsHealthkit() {
        return isHealthkit;
    }

    public void setIsHealthkit(Boolean isHealthkit) {
        this.isHealthkit = isHealthkit;
    }

    @ApiModelProperty(value = "")
    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    @ApiModelProperty(value = "")
    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    @ApiModelProperty(value = "")
    public Integer getProgressId() {
        return progressId;
    }

    public void setProgressId(Integer progressId) {
        this.progressId = progressId;
    }

    @ApiModelProperty(value = "")
    public List<BgTagModel> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list as given; passing null clears the tags, and toString then prints
     * null for them.
     */
    public void setTags(List<BgTagModel> tags) {
        this.tags = tags;
    }

    @ApiModelProperty(value = "")
    public Integer getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(Integer trackingId) {
        this.trackingId = trackingId;
    }

    @ApiModelProperty(value = "")
    public UserDevice getUserDevice() {
        return userDevice;
    }

    public void setUserDevice(UserDevice userDevice) {
        this.userDevice = userDevice;
    }

    @ApiModelProperty(value = "")
    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Two objects are equal only when all fourteen fields match through Objects.equals, which
     * counts two nulls as equal. Float fields compare by Float.equals, so NaN equals NaN but 0.0f
     * and -0.0f differ; BigDecimal fields compare value and scale, so a latitude of 1.0 does not
     * equal one of 1.00.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BloodGlucoseTrackingModel bloodGlucoseTrackingModel = (BloodGlucoseTrackingModel) o;
        // tags compares by List.equals, so tag order matters, and two tags count as the same only
        // as far as BgTagModel's own equals says.
        return Objects.equals(this.date, bloodGlucoseTrackingModel.date) &&
                Objects.equals(this.dateCreated, bloodGlucoseTrackingModel.dateCreated) &&
                Objects.equals(this.progressId, bloodGlucoseTrackingModel.progressId) &&
                Objects.equals(this.trackingId, bloodGlucoseTrackingModel.trackingId) &&
                Objects.equals(this.bloodGlucoseMmoll, bloodGlucoseTrackingModel.bloodGlucoseMmoll) &&
                Objects.equals(this.bloodGlucoseMgdl, bloodGlucoseTrackingModel.bloodGlucoseMgdl) &&
                Objects.equals(this.hba1cMmolMol, bloodGlucoseTrackingModel.hba1cMmolMol) &&
                Objects.equals(this.hba1cPercent, bloodGlucoseTrackingModel.hba1cPercent) &&
                Objects.equals(this.longitude, bloodGlucoseTrackingModel.longitude) &&
                Objects.equals(this.latitude, bloodGlucoseTrackingModel.latitude) &&
                Objects.equals(this.week, bloodGlucoseTrackingModel.week) &&
                Objects.equals(this.tags, bloodGlucoseTrackingModel.tags) &&
                Objects.equals(this.isHealthkit, bloodGlucoseTrackingModel.isHealthkit) &&
                Objects.equals(this.userDevice, bloodGlucoseTrackingModel.userDevice);
    }

    /**
     * Mixes the same fields in the same order as equals, so equal objects get equal hashes; a null
     * field contributes 0, and the int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        // seeded with 17, then 31 * result + field hash for each field
        int result = 17;
        result = 31 * result + Objects.hashCode(date);
        result = 31 * result + Objects.hashCode(dateCreated);
        result = 31 * result + Objects.hashCode(progressId);
        result = 31 * result + Objects.hashCode(trackingId);
        result = 31 * result + Objects.hashCode(bloodGlucoseMmoll);
        result = 31 * result + Objects.hashCode(bloodGlucoseMgdl);
        result = 31 * result + Objects.hashCode(hba1cMmolMol);
        result = 31 * result + Objects.hashCode(hba1cPercent);
        result = 31 * result + Objects.hashCode(longitude);
        result = 31 * result + Objects.hashCode(latitude);
        result = 31 * result + Objects.hashCode(week);
        result = 31 * result + Objects.hashCode(tags);
        result = 31 * result + Objects.hashCode(isHealthkit);
        result = 31 * result + Objects.hashCode(userDevice);
        return result;
    }


    /**
     * Builds a multi-line dump with one indented "name: value" line per field; null fields print
     * as the word null, and tags and userDevice print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BloodGlucoseTrackingModel {\n");

        sb.append("  date: ").append(date).append("\n");
        sb.append("  dateCreated: ").append(dateCreated).append("\n");
        sb.append("  progressId: ").append(progressId).append("\n");
        sb.append("  trackingId: ").append(trackingId).append("\n");
        sb.append("  bloodGlucoseMmoll: ").append(bloodGlucoseMmoll).append("\n");
        sb.append("  bloodGlucoseMgdl: ").append(bloodGlucoseMgdl).append("\n");
        sb.append("  hba1cMmolMol: ").append(hba1cMmolMol).append("\n");
        sb.append("  hba1cPercent: ").append(hba1cPercent).append("\n");
        sb.append("  longitude: ").append(longitude).append("\n");
        sb.append("  latitude: ").append(latitude).append("\n");
        sb.append("  week: ").append(week).append("\n");
        sb.append("  tags: ").append(tags).append("\n");
        sb.append("  isHealthkit: ").append(isHealthkit).append("\n");
        sb.append("  userDevice: ").append(userDevice).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
