/*
 * Holds an ethnicity's id and name. toString returns only the name, so adapters that render items
 * through toString show it, or null when unset.
 */
package com.brivovio.lowcarb.model;

public class Ethnicity {

    private Integer ethnicityId;
    private String name;

    public Integer getEthnicityId() {
        return ethnicityId;
    }

    public String getName() {
        return name;
    }

    public void setEthnicityId(Integer ethnicityId) {
        this.ethnicityId = ethnicityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
