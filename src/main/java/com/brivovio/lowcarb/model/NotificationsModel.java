/*
 * Pairs a type string with a list of ConfigurationsModel entries through plain getters and
 * setters; both start null until set.
 */
package com.brivovio.lowcarb.model;

import java.util.List;

public class NotificationsModel {

    private List<ConfigurationsModel> configurations;
    private String type;


    public List<ConfigurationsModel> getConfigurations() {
        return configurations;
    }

    public String getType() {
        return type;
    }

    public void setConfigurations(List<ConfigurationsModel> configurations) {
        this.configurations = configurations;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Shows only the type, and returns null rather than a string when type was never set.
     */
    @Override
    public String toString() {
        return type;
    }
}
