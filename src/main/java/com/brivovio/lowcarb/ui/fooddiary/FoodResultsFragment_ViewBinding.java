/*
 * Fills the six view fields of FoodResultsFragment from a root view: two RecyclerViews, three
 * ImageViews and the done button. unbind nulls them again. There is no window-based constructor,
 * so binding needs the root view that holds these ids. A missing or mistyped id throws during
 * binding, and a second unbind throws IllegalStateException.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivovio.lowcarb.R;

public class FoodResultsFragment_ViewBinding implements Unbinder {
    private FoodResultsFragment target;

    @UiThread
    public FoodResultsFragment_ViewBinding(FoodResultsFragment target, View source) {
        // Stored before any lookup so that unbind can later reach the fragment and clear its
        // fields.
        this.target = target;

        target.dishRecycler = Utils.findRequiredViewAsType(source, R.id.dishRecycler, "field 'dishRecycler'", RecyclerView.class);
        target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
        target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
        target.actualImage = Utils.findRequiredViewAsType(source, R.id.actual_image, "field 'actualImage'", ImageView.class);
        target.retakeImage = Utils.findRequiredViewAsType(source, R.id.retake_image, "field 'retakeImage'", ImageView.class);
        target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking the target and clearing the field before nulling the views makes a repeated
        // unbind fail fast.
        FoodResultsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dishRecycler = null;
        target.typeRecycler = null;
        target.backgroundImage = null;
        target.actualImage = null;
        target.retakeImage = null;
        target.done = null;
    }
}
