package com.brivovio.lowcarb.tagtextview;

/**
 * One tag shown in a DeleteIconTagView, with a delete mark when it is deletable.
 */
public class TagDeleteIcon {
    public int id;
    public final String text;
    /** Corner radius in dp. */
    public float radius;
    public boolean isDeletable;

    public TagDeleteIcon(String text) {
        this.text = text;
    }
}
