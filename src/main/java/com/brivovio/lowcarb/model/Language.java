package com.brivovio.lowcarb.model;

/**
 * One entry of the language spinner; the spinner shows its name.
 */
public class Language {
    private Integer id;
    private String name;
    private String iso;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    @Override
    public String toString() {
        return name;
    }
}
