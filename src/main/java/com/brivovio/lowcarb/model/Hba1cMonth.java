package com.brivovio.lowcarb.model;

/**
 * One entry of the "last HbA1c test" spinner; the spinner shows its name.
 */
public class Hba1cMonth {
    private Integer id;
    private String name;
    private int days;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDays(int days) {
        this.days = days;
    }

    @Override
    public String toString() {
        return name;
    }
}
