/*
 * Shows allergy choices as toggle buttons in an adapter view, checking each one whose allergy id
 * appears in the given id list. Rows are recycled through a ViewHolder kept in the row's tag. Each
 * bind resets the label, the tag and the checked state before it applies the preselection. Clicks
 * are passed on by position to an optional listener; the adapter never changes the id list itself.
 */
package com.brivovio.lowcarb.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.GettingStartedListAllergies;

import java.util.List;
import java.util.Objects;

public class AllergyAdapter extends ArrayAdapter {
    private final int layoutResourceId;
    private final Context context;
    private final List<GettingStartedListAllergies> data;
    private List<Integer> allergiesListId;
    private OnItemClickListener onItemClickListener;

    public AllergyAdapter(Context context, int layoutResourceId, List<GettingStartedListAllergies> data, int questionId, List<Integer> allergiesListId) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.allergiesListId = allergiesListId;
        this.data = data;
    }

    @SuppressLint("NewApi")
    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        if (row == null) {
            LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // Fails at once with a NullPointerException if the system returns no inflater, instead
            // of failing later inside inflate.
            Objects.requireNonNull(inflater);
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.toggleButton = row.findViewById(R.id.button);

            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        final GettingStartedListAllergies mList = data.get(position);
        holder.toggleButton.setTextOn(mList.getName());
        holder.toggleButton.setTextOff(mList.getName());
        holder.toggleButton.setText(mList.getName());
        // The allergy model rides on the button's tag, so a click handler given the view can tell
        // which allergy it stands for.
        holder.toggleButton.setTag(mList);
        // Unchecking first matters because a recycled row may still show the checked state of an
        // earlier position.
        holder.toggleButton.setChecked(false);
        if (allergiesListId != null) {
            // A linear scan of the preselected ids: any match checks the button, and a repeated id
            // only checks it again.
            for (int i = 0; i < allergiesListId.size(); i++) {
                if (mList.getAllergyId() == allergiesListId.get(i)) {
                    holder.toggleButton.setChecked(true);
                }
            }
        }
        // The listener captures this bind's position, so a recycled row reports the item it
        // currently shows.
        holder.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            }
        });
        return row;
    }

    public static class ViewHolder {
        public ToggleButton toggleButton;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
