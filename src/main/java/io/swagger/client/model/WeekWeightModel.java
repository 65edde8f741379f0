/*
 * Carries a summary of weight readings as a Gson-mapped bean: a lost-weight flag plus earliest,
 * latest and difference values kept as text, under keys such as lost_weight. Fields start null and
 * are filled by Gson or by the setters. equals, hashCode and toString all walk the four fields in
 * the same order. WeightCardOutput holds one of these as weekWeight and calls these methods from
 * its own.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class WeekWeightModel {

    /**
     * This is a boxed Boolean with three states: true, false, or null when the key was absent.
     * Unboxing the getter's result without a null check throws NullPointerException.
     */
    @SerializedName("lost_weight")
    private Boolean lostWeight = null;

    /**
     * The three values below stay strings. No parsing, units or arithmetic happen in this class,
     * so difference is not derived from earliest and latest here.
     */
    @SerializedName("earliest")
    private String earliest = null;

    @SerializedName("latest")
    private String latest = null;

    @SerializedName("difference")
    private String difference = null;

    @ApiModelProperty(value = "")
    public Boolean getLostWeight() {
        return lostWeight;
    }

    public void setLostWeight(Boolean lostWeight) {
        this.lostWeight = lostWeight;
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WeekWeightModel weekWeightModel = (WeekWeightModel) o;
        return (this.lostWeight == null ? weekWeightModel.lostWeight == null : this.lostWeight.equals(weekWeightModel.lostWeight)) &&
            (this.earliest == null ? weekWeightModel.earliest == null : this.earliest.equals(weekWeightModel.earliest)) &&
            (this.latest == null ? weekWeightModel.latest == null : this.latest.equals(weekWeightModel.latest)) &&
            (this.difference == null ? weekWeightModel.difference == null : this.difference.equals(weekWeightModel.difference));
    }

    @Override
    public int hashCode() {
        // With all four fields null the result is 17 * 31^4 = 15699857. Each set field adds its
        // hash times a power of 31 that depends on its position, so reordering these lines changes
        // every hash.
        int result = 17;
        result = 31 * result + (this.lostWeight == null ? 0: this.lostWeight.hashCode());
        result = 31 * result + (this.earliest == null ? 0: this.earliest.hashCode());
        result = 31 * result + (this.latest == null ? 0: this.latest.hashCode());
        result = 31 * result + (this.difference == null ? 0: this.difference.hashCode());
        return result;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WeekWeightModel {\n");
        
        sb.append("  lostWeight: ").append(lostWeight).append("\n");
        sb.append("  earliest: ").append(earliest).append("\n");
        sb.append("  latest: ").append(latest).append("\n");
        sb.append("  difference: ").append(difference).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
