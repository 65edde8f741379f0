/*
 * Holds a meal plan record with an id, a name, servings, two lists of strings and a list of
 * MealPlanDay entries, each filled by Gson from the key in its @SerializedName annotation. Fields
 * start null and change only through void setters, which store values as given. equals, hashCode
 * and toString all cover the same six fields, so equal plans always share a hash.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * RecipeMealPlan
 */
@ApiModel(description = "")
public class RecipeMealPlan {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("servings")
    private Integer servings = null;

    @SerializedName("availableMeals")
    private List<String> availableMeals = null;

    @SerializedName("availableDays")
    private List<String> availableDays = null;

    /**
     * Held by reference. Equality and hashing depend on MealPlanDay's own equals and hashCode,
     * applied element by element in order.
     */
    @SerializedName("days")
    private List<MealPlanDay> days = null;

    /**
     * Compares all six fields with Objects.equals, so two nulls match and a null never matches a
     * value. Lists must hold equal elements in the same order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        // The getClass check means a subclass instance never equals a plain RecipeMealPlan.
        if (o == null || getClass() != o.getClass())
            return false;
        RecipeMealPlan recipeMealPlan = (RecipeMealPlan) o;
        return Objects.equals(id, recipeMealPlan.id) && Objects.equals(name, recipeMealPlan.name)
                && Objects.equals(servings, recipeMealPlan.servings)
                && Objects.equals(availableMeals, recipeMealPlan.availableMeals)
                && Objects.equals(availableDays, recipeMealPlan.availableDays)
                && Objects.equals(days, recipeMealPlan.days);
    }

    /**
     * Get availableDays
     * 
     * @return availableDays
     **/
    @ApiModelProperty(value = "")
    public List<String> getAvailableDays() {
        return availableDays;
    }

    /**
     * Get availableMeals
     * 
     * @return availableMeals
     **/
    @ApiModelProperty(value = "")
    public List<String> getAvailableMeals() {
        return availableMeals;
    }

    /**
     * Get days
     * 
     * @return days
     **/
    @ApiModelProperty(value = "")
    public List<MealPlanDay> getDays() {
        return days;
    }

    /**
     * Get id
     * 
     * @return id
     **/
    @ApiModelProperty(value = "")
    public Integer getId() {
        return id;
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
     * Get servings
     * 
     * @return servings
     **/
    @ApiModelProperty(value = "")
    public Integer getServings() {
        return servings;
    }

    /**
     * Uses a 17/31 fold with null counted as 0, wrapping silently on int overflow. With every
     * field null the result is 17 times 31 to the sixth power, which wraps to -2092306607.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (servings == null ? 0 : servings.hashCode());
        result = 31 * result + (availableMeals == null ? 0 : availableMeals.hashCode());
        result = 31 * result + (availableDays == null ? 0 : availableDays.hashCode());
        result = 31 * result + (days == null ? 0 : days.hashCode());
        return result;
    }

    public void setAvailableDays(List<String> availableDays) {
        this.availableDays = availableDays;
    }

    public void setAvailableMeals(List<String> availableMeals) {
        this.availableMeals = availableMeals;
    }

    /**
     * Stores the caller's list itself, so later changes to that list alter this plan's equals and
     * hashCode results.
     */
    public void setDays(List<MealPlanDay> days) {
        this.days = days;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServings(Integer servings) {
        this.servings = servings;
    }

    /**
     * Appends each field straight into the builder, so null shows as null. Nested multi-line
     * values keep their own indentation and are not shifted the way RecipeItem shifts them. The
     * text ends with a newline after the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RecipeMealPlan {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("  servings: ").append(servings).append("\n");
        sb.append("  availableMeals: ").append(availableMeals).append("\n");
        sb.append("  availableDays: ").append(availableDays).append("\n");
        sb.append("  days: ").append(days).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
