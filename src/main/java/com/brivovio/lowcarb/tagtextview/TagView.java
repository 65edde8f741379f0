/*
 * Keeps tags in a list whose indices match the child chip views, and addTag, remove and removeAll
 * change both together. Tapping a chip reports the tag with its current index, so positions stay
 * right after removals; taps on tags that are not deletable are ignored.
 */
package com.brivovio.lowcarb.tagtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tags in wrapping rows. Tapping a deletable tag reports it to the delete listener, which
 * decides whether to remove it.
 */
public class TagView extends ChipGroup {
    private final List<Tag> tags = new ArrayList<>();
    private OnTagDeleteListener onTagDeleteListener;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        onTagDeleteListener = listener;
    }

    public void addTag(Tag tag) {
        // Unlike DeleteIconTagView, the delete mark and the text colour come from the tag.
        TextView view = TagChips.chip(getContext(), tag.text, tag.radius, tag.isDeletable, tag.deleteIcon, tag.tagTextColor);
        view.setOnClickListener(v -> {
            int position = tags.indexOf(tag);
            // isDeletable is read at tap time. Changing it after the tag is added changes whether
            // taps are reported, but not whether the mark is shown.
            if (tag.isDeletable && position >= 0 && onTagDeleteListener != null) {
                onTagDeleteListener.onTagDeleted(this, tag, position);
            }
        });
        tags.add(tag);
        addView(view);
    }

    public void remove(int position) {
        if (position >= 0 && position < tags.size()) {
            tags.remove(position);
            removeViewAt(position);
        }
    }

    public void removeAll() {
        tags.clear();
        removeAllViews();
    }

    public interface OnTagDeleteListener {
        void onTagDeleted(TagView view, Tag tag, int position);
    }
}
