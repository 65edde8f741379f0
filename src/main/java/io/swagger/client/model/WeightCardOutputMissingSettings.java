/*
 * Groups three lists of UnitPrefModel entries, under the JSON keys weight, height and waist, as a
 * mutable Gson bean. Each list starts null, so an absent key and an empty JSON array stay
 * distinguishable: the first leaves null and the second an empty list. equals, hashCode and
 * toString all delegate to the lists, which compare and hash element by element in order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class WeightCardOutputMissingSettings {

    /**
     * Getters return, and setters store, the list itself rather than a copy. Adding or removing
     * entries later therefore changes this object's equality and hash.
     */
    @SerializedName("weight")
    private List<UnitPrefModel> weight = null;

    @SerializedName("height")
    private List<UnitPrefModel> height = null;

    @SerializedName("waist")
    private List<UnitPrefModel> waist = null;

    @ApiModelProperty(value = "")
    public List<UnitPrefModel> getWeight() {
        return weight;
    }

    public void setWeight(List<UnitPrefModel> weight) {
        this.weight = weight;
    }

    @ApiModelProperty(value = "")
    public List<UnitPrefModel> getHeight() {
        return height;
    }

    public void setHeight(List<UnitPrefModel> height) {
        this.height = height;
    }

    @ApiModelProperty(value = "")
    public List<UnitPrefModel> getWaist() {
        return waist;
    }

    public void setWaist(List<UnitPrefModel> waist) {
        this.waist = waist;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WeightCardOutputMissingSettings weightCardOutputMissingSettings = (WeightCardOutputMissingSettings) o;
        // List.equals is order-sensitive, so the same entries in a different order make two
        // objects unequal. A null list never equals an empty one.
        return (this.weight == null ? weightCardOutputMissingSettings.weight == null : this.weight.equals(weightCardOutputMissingSettings.weight)) &&
            (this.height == null ? weightCardOutputMissingSettings.height == null : this.height.equals(weightCardOutputMissingSettings.height)) &&
            (this.waist == null ? weightCardOutputMissingSettings.waist == null : this.waist.equals(weightCardOutputMissingSettings.waist));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With all three lists null the result is 17 * 31^3 = 506447. An empty list hashes to 1,
        // so setting only weight to an empty list gives 31 * (31 * (31 * 17 + 1)) = 507408.
        result = 31 * result + (this.weight == null ? 0: this.weight.hashCode());
        result = 31 * result + (this.height == null ? 0: this.height.hashCode());
        result = 31 * result + (this.waist == null ? 0: this.waist.hashCode());
        return result;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WeightCardOutputMissingSettings {\n");
        
        sb.append("  weight: ").append(weight).append("\n");
        sb.append("  height: ").append(height).append("\n");
        sb.append("  waist: ").append(waist).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
