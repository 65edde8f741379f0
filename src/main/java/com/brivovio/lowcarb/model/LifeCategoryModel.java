/*
 * Holds a category's term id, item count, name and image string. All are object fields that stay
 * null until their setters run, and toString returns the name.
 */
package com.brivovio.lowcarb.model;

public class LifeCategoryModel {

    private Integer termId = null;
    /**
     * Boxed Integer, so getCount returns null before setCount, and unboxing it into an int then
     * would throw NullPointerException.
     */
    private Integer count = null;
    private String name = null;
    private String image = null;

    public Integer getCount() {
        return count;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Integer getTermId() {
        return termId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermalink(String permalink) {
    }

    public void setTermId(Integer termId) {
        this.termId = termId;
    }

    public String toString() {

        return name;
    }
}
