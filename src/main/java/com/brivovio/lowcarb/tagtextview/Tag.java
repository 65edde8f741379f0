package com.brivovio.lowcarb.tagtextview;

/**
 * One tag shown in a TagView: its text, the caller's id for it, and how it is drawn.
 */
public class Tag {
    public int id;
    public final String text;
    /** Corner radius in dp. */
    public float radius;
    public boolean isDeletable;
    /** Text of the delete mark shown after the tag text when it is deletable. */
    public String deleteIcon = "×";
    /** Text colour, as a colour resource id or a colour value; 0 keeps the default. */
    public int tagTextColor;

    public Tag(String text) {
        this.text = text;
    }
}
