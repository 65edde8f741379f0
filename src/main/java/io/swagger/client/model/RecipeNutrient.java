/*
 * Holds one nutrient entry: a name, a value with its unit, and a percentRI figure, read by Gson
 * from the keys name, val, unit and percentRI. All four fields start null and change only through
 * void setters. equals, hashCode and toString each use all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * RecipeNutrient
 */
@ApiModel(description = "")
public class RecipeNutrient {
    @SerializedName("name")
    private String name = null;

    @SerializedName("val")
    private Float val = null;

    @SerializedName("unit")
    private String unit = null;

    @SerializedName("percentRI")
    private Float percentRI = null;

    /**
     * Objects.equals on the Float fields compares bit patterns through Float.equals, so NaN equals
     * NaN, but 0.0f and -0.0f do not.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RecipeNutrient recipeNutrient = (RecipeNutrient) o;
        return Objects.equals(name, recipeNutrient.name) && Objects.equals(val, recipeNutrient.val)
                && Objects.equals(unit, recipeNutrient.unit)
                && Objects.equals(percentRI, recipeNutrient.percentRI);
    }

    /**
     * Get name
     * 
     * @return name
     **/
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }

    /**
     * Get percentRI
     * 
     * @return percentRI
     **/
    @ApiModelProperty(value = "")
    public Float getPercentRI() {
        return percentRI;
    }

    /**
     * Get unit
     * 
     * @return unit
     **/
    @ApiModelProperty(value = "")
    public String getUnit() {
        return unit;
    }

    /**
     * Get val
     * 
     * @return val
     **/
    @ApiModelProperty(value = "")
    public Float getVal() {
        return val;
    }

    /**
     * Float.hashCode is derived from the float's bits, which keeps it consistent with the bitwise
     * equality in equals. With every field null the result is 17 multiplied by 31 four times,
     * giving 15699857.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (val == null ? 0 : val.hashCode());
        result = 31 * result + (unit == null ? 0 : unit.hashCode());
        result = 31 * result + (percentRI == null ? 0 : percentRI.hashCode());
        return result;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentRI(Float percentRI) {
        this.percentRI = percentRI;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVal(Float val) {
        this.val = val;
    }

    /**
     * Fields go straight into the builder, so null prints as null and no re-indenting is done. The
     * output ends with a newline.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RecipeNutrient {\n");

        sb.append("  name: ").append(name).append("\n");
        sb.append("  val: ").append(val).append("\n");
        sb.append("  unit: ").append(unit).append("\n");
        sb.append("  percentRI: ").append(percentRI).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
