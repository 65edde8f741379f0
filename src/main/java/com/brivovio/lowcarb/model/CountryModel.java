/*
 * Holds a country's id, name and alpha3 value; only the id and name can be read back.
 */
package com.brivovio.lowcarb.model;

/**
 * One entry of the country spinner; the spinner shows its name.
 */
public class CountryModel {
    private Integer countryId;
    private String countryName;
    private String alpha3;

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setAlpha3(String alpha3) {
        this.alpha3 = alpha3;
    }

    @Override
    public String toString() {
        // Returns the name as it is, so a country whose name was never set gives null.
        return countryName;
    }
}
