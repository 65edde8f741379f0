/*
 * Plain data holder for a configuration entry: a subtype, a hasId flag, a list of design link
 * strings and a note.
 */
package com.brivovio.lowcarb.model;

import java.util.List;

public class ConfigurationsModel {

    private String subtype;
    /**
     * Boxed Boolean, so it is null until set, and unboxing it before then throws
     * NullPointerException.
     */
    private Boolean hasId;
    /**
     * Stays null rather than becoming an empty list until setDesignLinks runs, so callers of
     * getDesignLinks must handle null.
     */
    private List<String> designLinks = null;
    private String note;

    public List<String> getDesignLinks() {
        return designLinks;
    }

    public Boolean getHasId() {
        return hasId;
    }

    public String getNote() {
        return note;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setDesignLinks(List<String> designLinks) {
        this.designLinks = designLinks;
    }

    public void setHasId(Boolean hasId) {
        this.hasId = hasId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSubtype(String subType) {
        this.subtype = subType;
    }

    @Override
    public String toString() {
        // Renders only the subtype, for example in a spinner, and gives null if none is set.
        return subtype;
    }
}
