/*
 * Binds MealPlateFragment's views: the plate list, the day, month, year, hour and minute fields,
 * two layouts, the meal type spinner and the swipe ingredient list. It also wires the discard
 * button to the fragment's onClick. The button is looked up only to attach its listener and is not
 * stored in the fragment, so this class keeps its own reference for unbind. unbind nulls each
 * field, removes the listener and drops that reference, and a second call throws
 * IllegalStateException.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;

public class MealPlateFragment_ViewBinding implements Unbinder {
    private MealPlateFragment target;

    /**
     * Held only so that unbind can detach the click listener, since the fragment has no field for
     * this button.
     */
    private View buttonDiscardView;

    @UiThread
    public MealPlateFragment_ViewBinding(final MealPlateFragment target, View source) {
        this.target = target;

        target.recyclerViewMealPlate = Utils.findRequiredViewAsType(source, R.id.recyclerView_meal_plate, "field 'recyclerViewMealPlate'", RecyclerView.class);
        target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
        target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", EditText.class);
        target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
        target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", EditText.class);
        target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
        target.layoutDateTime = Utils.findRequiredViewAsType(source, R.id.layout_date_time, "field 'layoutDateTime'", LinearLayout.class);
        target.layoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'layoutSubmit'", RelativeLayout.class);
        target.spinnerMealType = Utils.findRequiredViewAsType(source, R.id.spinner_meal_type, "field 'spinnerMealType'", Spinner.class);
        target.listMealIngredients = Utils.findRequiredViewAsType(source, R.id.listMealIngredients, "field 'listMealIngredients'", SwipeMenuRecyclerView.class);
        // Looked up as a plain View because only its click listener is needed; the quoted text
        // names onClick in the exception if the id is missing.
        View view = Utils.findRequiredView(source, R.id.button_discard, "method 'onClick'");
        buttonDiscardView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable step posted to the
        // view runs, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MealPlateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewMealPlate = null;
        target.etDate = null;
        target.etMonth = null;
        target.etYear = null;
        target.etHour = null;
        target.etMin = null;
        target.layoutDateTime = null;
        target.layoutSubmit = null;
        target.spinnerMealType = null;
        target.listMealIngredients = null;

        // Detaching the listener breaks the link from the button to the anonymous listener, which
        // still captures the fragment.
        buttonDiscardView.setOnClickListener(null);
        buttonDiscardView = null;
    }
}
