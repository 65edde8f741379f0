/*
 * Holds a gender label and its int id; toString yields the label. The id is a primitive, so it
 * reads 0 until setGender_id is called.
 */
package com.brivovio.lowcarb.model;

public class GenderModel {

    private String gender;
    private int gender_id;


    public String getGender() {
        return gender;
    }

    public int getGender_id() {
        return gender_id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGender_id(int gender_id) {
        this.gender_id = gender_id;
    }
    public String toString() {
        return gender ;
    }
}
