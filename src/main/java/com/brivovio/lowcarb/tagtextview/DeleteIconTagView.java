/*
 * Keeps tags in a list whose indices match the child chip views one for one, and addTag, remove
 * and removeAll change both together. Each chip's click looks up the tag's current index, so
 * reported positions stay correct after earlier tags are removed.
 */
package com.brivovio.lowcarb.tagtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tags with a delete mark in wrapping rows. Tapping a tag reports it to the click
 * listener, which decides whether to remove it.
 */
public class DeleteIconTagView extends ChipGroup {
    private final List<TagDeleteIcon> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    public DeleteIconTagView(Context context) {
        super(context);
    }

    public DeleteIconTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void addTag(TagDeleteIcon tag) {
        // Always uses "×" as the mark and the default text colour.
        TextView view = TagChips.chip(getContext(), tag.text, tag.radius, tag.isDeletable, "×", 0);
        view.setOnClickListener(v -> {
            int position = tags.indexOf(tag);
            // A chip whose tag is no longer in the list reports nothing.
            if (position >= 0 && onTagClickListener != null) {
                onTagClickListener.onTagClick(this, tag, position);
            }
        });
        tags.add(tag);
        addView(view);
    }

    public void remove(int position) {
        // Out-of-range positions are ignored rather than thrown.
        if (position >= 0 && position < tags.size()) {
            tags.remove(position);
            removeViewAt(position);
        }
    }

    public void removeAll() {
        tags.clear();
        removeAllViews();
    }

    public interface OnTagClickListener {
        void onTagClick(DeleteIconTagView parent, TagDeleteIcon tag, int position);
    }
}
