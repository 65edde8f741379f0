/*
 * Holds a relationship id and a title as a plain bean; relationshipId defaults to 0, and toString
 * returns only the title, null if never set.
 */
package com.brivovio.lowcarb.model;

public class RelationshipTypeModel {

    private int relationshipId;
    private String title;

    public int getRelationshipId() {
        return relationshipId;
    }

    public String getTitle() {
        return title;
    }

    public void setRelationshipId(int relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
