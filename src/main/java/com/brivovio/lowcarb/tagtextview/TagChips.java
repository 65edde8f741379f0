/*
 * Builds the rounded text view for one tag, with 14 sp text, a green fill and outline, and padding
 * and margins scaled from 8 dp. Deletable tags get two spaces and the mark after their text.
 */
package com.brivovio.lowcarb.tagtextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Builds the rounded text view that shows one tag; shared by TagView and DeleteIconTagView.
 */
final class TagChips {
    private TagChips() {
    }

    static TextView chip(Context context, String text, float radiusDp, boolean deletable, String deleteMark, int textColor) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(deletable ? text + "  " + deleteMark : text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (8 * density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        int color = Color.BLACK;
        if (textColor != 0) {
            // A top byte of 0x7f, the package byte of app resource ids, marks textColor as a
            // colour resource to resolve; any other value is used as the colour itself.
            color = (textColor >>> 24) == 0x7f ? ContextCompat.getColor(context, textColor) : textColor;
        }
        view.setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xE3, 0xEE, 0xE5));
        // The outline width is the density truncated to whole pixels, which is about 1 dp.
        background.setStroke((int) density, Color.rgb(0x5A, 0x8F, 0x64));
        background.setCornerRadius(radiusDp * density);
        view.setBackground(background);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        view.setLayoutParams(params);
        return view;
    }
}
