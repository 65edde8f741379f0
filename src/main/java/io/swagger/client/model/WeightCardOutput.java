/*
 * Models a weight-card response as a mutable Gson bean of sixteen fields. They hold reading values
 * as strings, several Boolean flags about settings, message texts, a nested WeekWeightModel, an
 * untyped missingSettings value and a UserDevice. Gson fills each field from the snake_case or
 * camelCase key named in its @SerializedName, and anything absent stays null. equals, hashCode and
 * toString cover every field in declaration order and hand nested objects to those objects' own
 * methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class WeightCardOutput {

    /**
     * As with every Boolean here, null means the key was absent, not false. Test with
     * Boolean.TRUE.equals(...) instead of unboxing, to avoid a NullPointerException.
     */
    @SerializedName("is_healthkit")
    private Boolean isHealthkit = null;

    /**
     * earliest, latest, difference and lostWeight share names with WeekWeightModel's fields but
     * are separate top-level values. Nothing here keeps them in step with weekWeight.
     */
    @SerializedName("earliest")
    private String earliest = null;

    @SerializedName("latest")
    private String latest = null;

    @SerializedName("difference")
    private String difference = null;

    @SerializedName("lost_weight")
    private Boolean lostWeight = null;

    /**
     * Gson builds this as a WeekWeightModel. It stays null when week_weight is absent or is JSON
     * null.
     */
    @SerializedName("week_weight")
    private WeekWeightModel weekWeight = null;

    @SerializedName("waist_hip_ratio")
    private String waistHipRatio = null;

    /**
     * noSetting, noHeightSetting and heightSetting are stored independently. The class does not
     * force noHeightSetting and heightSetting to be opposites.
     */
    @SerializedName("no_setting")
    private Boolean noSetting = null;

    @SerializedName("no_height_setting")
    private Boolean noHeightSetting = null;

    @SerializedName("height_setting")
    private Boolean heightSetting = null;

    @SerializedName("measure")
    private String measure = null;

    @SerializedName("developer_notes")
    private String developerNotes = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("sub_message")
    private String subMessage = null;

    /**
     * Declared as Object, so Gson fills it with its generic form of whatever JSON appears, not a
     * WeightCardOutputMissingSettings. A JSON object becomes a Map with String keys, an array
     * becomes a List, and a number becomes a Double. Callers must check the runtime type before
     * casting. equals and hashCode use that runtime type's own methods.
     */
    @SerializedName("missing_settings")
    private Object missingSettings = null;

    /**
     * How this field takes part in comparison and hashing is decided by UserDevice's own equals
     * and hashCode.
     */
    @SerializedName("userDevice")
    private UserDevice userDevice = null;

    @ApiModelProperty(value = "")
    public Boolean getIsHealthkit() {
        return isHealthkit;
    }

    public void setIsHealthkit(Boolean isHealthkit) {
        this.isHealthkit = isHealthkit;
    }

    @ApiModelProperty(value = "")
    public String getEarliest() {
        return earliest;
    }

    public void setEarliest(String earliest) {
        this.earliest = earliest;
    }

    @ApiModelProperty(value = "")
    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    @ApiModelProperty(value = "")
    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    @ApiModelProperty(value = "")
    public Boolean getLostWeight() {
        return lostWeight;
    }

    public void setLostWeight(Boolean lostWeight) {
        this.lostWeight = lostWeight;
    }

    /**
     * Returns the stored object, not a copy, so changes made through it also change this card and
     * its hash.
     */
    @ApiModelProperty(value = "")
    public WeekWeightModel getWeekWeight() {
        return weekWeight;
    }

    public void setWeekWeight(WeekWeightModel weekWeight) {
        this.weekWeight = weekWeight;
    }

    @ApiModelProperty(value = "")
    public String getWaistHipRatio() {
        return waistHipRatio;
    }

    public void setWaistHipRatio(String waistHipRatio) {
        this.waistHipRatio = waistHipRatio;
    }

    @ApiModelProperty(value = "")
    public Boolean getNoSetting() {
        return noSetting;
    }

    public void setNoSetting(Boolean noSetting) {
        this.noSetting = noSetting;
    }

    @ApiModelProperty(value = "")
    public Boolean getNoHeightSetting() {
        return noHeightSetting;
    }

    public void setNoHeightSetting(Boolean noHeightSetting) {
        this.noHeightSetting = noHeightSetting;
    }

    @ApiModelProperty(value = "")
    public Boolean getHeightSetting() {
        return heightSetting;
    }

    public void setHeightSetting(Boolean heightSetting) {
        this.heightSetting = heightSetting;
    }

    @ApiModelProperty(value = "")
    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    @ApiModelProperty(value = "")
    public String getDeveloperNotes() {
        return developerNotes;
    }

    public void setDeveloperNotes(String developerNotes) {
        this.developerNotes = developerNotes;
    }

    @ApiModelProperty(value = "")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @ApiModelProperty(value = "")
    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    @ApiModelProperty(value = "")
    public Object getMissingSettings() {
        return missingSettings;
    }

    public void setMissingSettings(Object missingSettings) {
        this.missingSettings = missingSettings;
    }

    @ApiModelProperty(value = "")
    public UserDevice getUserDevice() {
        return userDevice;
    }

    public void setUserDevice(UserDevice userDevice) {
        this.userDevice = userDevice;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass means a subclass instance is never equal to a plain WeightCardOutput.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WeightCardOutput weightCardOutput = (WeightCardOutput) o;
        // Sixteen null-tolerant comparisons are joined by && and checked in declaration order, so
        // the first mismatch ends the walk. For example, a card with message null and one with
        // message set to an empty string differ, because null matches only null.
        return (this.isHealthkit == null ? weightCardOutput.isHealthkit == null : this.isHealthkit.equals(weightCardOutput.isHealthkit)) &&
            (this.earliest == null ? weightCardOutput.earliest == null : this.earliest.equals(weightCardOutput.earliest)) &&
            (this.latest == null ? weightCardOutput.latest == null : this.latest.equals(weightCardOutput.latest)) &&
            (this.difference == null ? weightCardOutput.difference == null : this.difference.equals(weightCardOutput.difference)) &&
            (this.lostWeight == null ? weightCardOutput.lostWeight == null : this.lostWeight.equals(weightCardOutput.lostWeight)) &&
            (this.weekWeight == null ? weightCardOutput.weekWeight == null : this.weekWeight.equals(weightCardOutput.weekWeight)) &&
            (this.waistHipRatio == null ? weightCardOutput.waistHipRatio == null : this.waistHipRatio.equals(weightCardOutput.waistHipRatio)) &&
            (this.noSetting == null ? weightCardOutput.noSetting == null : this.noSetting.equals(weightCardOutput.noSetting)) &&
            (this.noHeightSetting == null ? weightCardOutput.noHeightSetting == null : this.noHeightSetting.equals(weightCardOutput.noHeightSetting)) &&
            (this.heightSetting == null ? weightCardOutput.heightSetting == null : this.heightSetting.equals(weightCardOutput.heightSetting)) &&
            (this.measure == null ? weightCardOutput.measure == null : this.measure.equals(weightCardOutput.measure)) &&
            (this.developerNotes == null ? weightCardOutput.developerNotes == null : this.developerNotes.equals(weightCardOutput.developerNotes)) &&
            (this.message == null ? weightCardOutput.message == null : this.message.equals(weightCardOutput.message)) &&
            (this.subMessage == null ? weightCardOutput.subMessage == null : this.subMessage.equals(weightCardOutput.subMessage)) &&
            (this.missingSettings == null ? weightCardOutput.missingSettings == null : this.missingSettings.equals(weightCardOutput.missingSettings)) &&
            (this.userDevice == null ? weightCardOutput.userDevice == null : this.userDevice.equals(weightCardOutput.userDevice));
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds each field in as 31 * result + hash, with null counting as 0 and
        // int overflow wrapping silently. The fold order must match across runs for stored hashes
        // to stay comparable.
        int result = 17;
        result = 31 * result + (this.isHealthkit == null ? 0: this.isHealthkit.hashCode());
        result = 31 * result + (this.earliest == null ? 0: this.earliest.hashCode());
        result = 31 * result + (this.latest == null ? 0: this.latest.hashCode());
        result = 31 * result + (this.difference == null ? 0: this.difference.hashCode());
        result = 31 * result + (this.lostWeight == null ? 0: this.lostWeight.hashCode());
        // Delegates to WeekWeightModel.hashCode. Mutating the nested model after this card was
        // added to a HashSet, or used as a HashMap key, changes this card's hash and leaves the
        // entry unreachable.
        result = 31 * result + (this.weekWeight == null ? 0: this.weekWeight.hashCode());
        result = 31 * result + (this.waistHipRatio == null ? 0: this.waistHipRatio.hashCode());
        result = 31 * result + (this.noSetting == null ? 0: this.noSetting.hashCode());
        result = 31 * result + (this.noHeightSetting == null ? 0: this.noHeightSetting.hashCode());
        result = 31 * result + (this.heightSetting == null ? 0: this.heightSetting.hashCode());
        result = 31 * result + (this.measure == null ? 0: this.measure.hashCode());
        result = 31 * result + (this.developerNotes == null ? 0: this.developerNotes.hashCode());
        result = 31 * result + (this.message == null ? 0: this.message.hashCode());
        result = 31 * result + (this.subMessage == null ? 0: this.subMessage.hashCode());
        // A Map or List stored here hashes by its contents, so the same rule applies to changes
        // made inside missingSettings.
        result = 31 * result + (this.missingSettings == null ? 0: this.missingSettings.hashCode());
        result = 31 * result + (this.userDevice == null ? 0: this.userDevice.hashCode());
        return result;
    }

    @Override
    public String toString()  {
        // Null fields print as null. weekWeight and userDevice insert their own multi-line
        // toString output as it comes, without extra indentation, and missingSettings prints
        // however its runtime type renders itself.
        StringBuilder sb = new StringBuilder();
        sb.append("class WeightCardOutput {\n");
        
        sb.append("  isHealthkit: ").append(isHealthkit).append("\n");
        sb.append("  earliest: ").append(earliest).append("\n");
        sb.append("  latest: ").append(latest).append("\n");
        sb.append("  difference: ").append(difference).append("\n");
        sb.append("  lostWeight: ").append(lostWeight).append("\n");
        sb.append("  weekWeight: ").append(weekWeight).append("\n");
        sb.append("  waistHipRatio: ").append(waistHipRatio).append("\n");
        sb.append("  noSetting: ").append(noSetting).append("\n");
        sb.append("  noHeightSetting: ").append(noHeightSetting).append("\n");
        sb.append("  heightSetting: ").append(heightSetting).append("\n");
        sb.append("  measure: ").append(measure).append("\n");
        sb.append("  developerNotes: ").append(developerNotes).append("\n");
        sb.append("  message: ").append(message).append("\n");
        sb.append("  subMessage: ").append(subMessage).append("\n");
        sb.append("  missingSettings: ").append(missingSettings).append("\n");
        sb.append("  userDevice: ").append(userDevice).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
