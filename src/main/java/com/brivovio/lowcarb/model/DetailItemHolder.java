/*
 * RecyclerView view holder that looks up a row's text fields and its edit and delete views once,
 * at construction. Binding code can then reuse them without repeated findViewById calls.
 */
package com.brivovio.lowcarb.model;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

public class DetailItemHolder extends RecyclerView.ViewHolder{
    public final TextView textViewUnits,textViewMesure,textViewtags,textViewDate,textViewTime;

    /**
     * Private and reached through getViewEdit and getViewDelete, which callers use to attach
     * listeners; the text views are public fields instead.
     */
    private final View viewEdit,viewDelete;

    public DetailItemHolder(View view) {

        super(view);
        textViewUnits =  view.findViewById(R.id.unit_count);
        textViewMesure = view.findViewById(R.id.tv_measure);
        textViewtags = view.findViewById(R.id.tv_tags);
        textViewDate =  view.findViewById(R.id.tv_date);
        textViewTime =  view.findViewById(R.id.tv_time);
        viewEdit = view.findViewById(R.id.view_edit);
        viewDelete = view.findViewById(R.id.view_delete);
    }

    public View getViewDelete() {
        return viewDelete;
    }

    public View getViewEdit() {
        return viewEdit;
    }
}
