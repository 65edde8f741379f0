/*
 * Holds an allergy's id and name. toString returns only the name, so lists that render items
 * through toString show it, or null when no name is set.
 */
package com.brivovio.lowcarb.model;

public class Allergy {

    private Integer allergyId;
    private String name;

    public Integer getAllergyId() {
        return allergyId;
    }

    public String getName() {
        return name;
    }

    public void setAllergyId(Integer allergy_id) {
        this.allergyId = allergy_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
