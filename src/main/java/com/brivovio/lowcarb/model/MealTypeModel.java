/*
 * Holds a meal type's id and type label, both null until set. toString returns the label, so list
 * widgets show it.
 */
package com.brivovio.lowcarb.model;

public class MealTypeModel {

    private Integer mealTypeId = null;
    private String type = null;

    public Integer getMealTypeId() {
        return mealTypeId;
    }

    public String getType() {
        return type;
    }

    public void setMealTypeId(Integer mealTypeId) {
        this.mealTypeId = mealTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String toString() {
        return type;
    }
}
