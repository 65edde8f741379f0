/*
 * Caches the seven child views of one RecyclerView row, found once in the constructor, so binding
 * a row reuses these references instead of searching the view tree again.
 */
package com.brivovio.lowcarb.model;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

public class NutrientItemHolder extends RecyclerView.ViewHolder {
    public final TextView textViewUnits;
    public final TextView textViewMeasure;
    public final TextView textViewFoodName;
    public final TextView textViewDescription;
    public final TextView textViewDate;
    public final TextView textViewTime;
    public final View viewDelete;


    /**
     * findViewById returns null for an id that the inflated row layout lacks, so each field is
     * null unless that id exists; textViewFoodName reads tv_meal_name.
     */
    public NutrientItemHolder(final View view) {
        super(view);
        textViewUnits = view.findViewById(R.id.tv_units);
        textViewMeasure = view.findViewById(R.id.tv_measure);
        textViewFoodName = view.findViewById(R.id.tv_meal_name);
        textViewDescription = view.findViewById(R.id.tv_description);
        textViewDate = view.findViewById(R.id.tv_date);
        textViewTime = view.findViewById(R.id.tv_time);
        viewDelete = view.findViewById(R.id.view_delete);
    }
}
