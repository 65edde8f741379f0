/*
 * Holds a dietary preference's id and name. toString returns just the name, so list widgets that
 * call toString display it, or null when no name was set.
 */
package com.brivovio.lowcarb.model;

public class DietaryPreference  {

    private Integer dietryPreferenceId;
    private String name;

    public Integer getDietryPreferenceId() {
        return dietryPreferenceId;
    }

    public String getName() {
        return name;
    }

    public void setDietryPreferenceId(Integer dietryPreferenceId) {
        this.dietryPreferenceId = dietryPreferenceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }


}
