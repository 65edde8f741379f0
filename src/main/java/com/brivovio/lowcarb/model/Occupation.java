package com.brivovio.lowcarb.model;

/**
 * One entry of the occupation spinner; the spinner shows its name.
 */
public class Occupation {
    private Integer occupationId;
    private String occupationName;

    public Integer getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(Integer occupationId) {
        this.occupationId = occupationId;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    @Override
    public String toString() {
        return occupationName;
    }
}
