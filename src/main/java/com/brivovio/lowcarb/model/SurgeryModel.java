/*
 * Holds one surgery search result as plain mutable fields with one getter and setter each; nothing
 * validates, trims or joins the values, so callers get back exactly what was set.
 */
package com.brivovio.lowcarb.model;

/**
 * One surgery (GP practice) found by the surgery search.
 */
public class SurgeryModel {
    /**
     * Boxed so it stays null until setSurgeryId runs, which lets a caller tell an unset id from a
     * real one.
     */
    private Integer surgeryId;
    private String surgeryName;
    /**
     * The four address lines and the postcode are kept as separate fields, and any of them is null
     * if never set; nothing here builds a one-line address.
     */
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String addressLine4;
    private String postcode;

    public Integer getSurgeryId() {
        return surgeryId;
    }

    public void setSurgeryId(Integer surgeryId) {
        this.surgeryId = surgeryId;
    }

    public String getSurgeryName() {
        return surgeryName;
    }

    public void setSurgeryName(String surgeryName) {
        this.surgeryName = surgeryName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getAddressLine4() {
        return addressLine4;
    }

    public void setAddressLine4(String addressLine4) {
        this.addressLine4 = addressLine4;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
