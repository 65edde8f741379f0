package com.brivovio.lowcarb.adapter.Recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.recipe.RecipeSearchActivity;

import io.swagger.client.model.RecipeGroupingType;

import java.util.List;

/**
 * A grid of toggles for one grouping type. The activity keeps the selections, keyed by type and
 * label.
 */
public class RecipeRadioGridAdapter extends RecyclerView.Adapter<RecipeRadioGridAdapter.ViewHolder> {

    private List<RecipeGroupingType> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private String type;
    private RecipeSearchActivity activity;


    // data is passed into the constructor
    public RecipeRadioGridAdapter(Context context, List<RecipeGroupingType> data, String type, RecipeSearchActivity activity) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.type = type;
        this.activity=activity;
    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.grid_radio_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 int position) {
        holder.infoText.setText(mData.get(position).getLabel());
        // The checked state comes from the activity's list for this type and label. This turns
        // the toggle on or off.
        if(activity.checkList(type, mData.get(position).getLabel())){
            holder.toggleButton.setChecked(true);
        } else {
            holder.toggleButton.setChecked(false);
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView infoText;
        public ToggleButton toggleButton;


        public ViewHolder(View itemView) {
            super(itemView);
            infoText = itemView.findViewById(R.id.info_txt);
            toggleButton = itemView.findViewById(R.id.button);
            // The whole cell takes the click, not just the toggle.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The outside listener is told first, before the toggle changes.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());

            // Both branches flip the toggle and send the activity the same call, so the activity
            // must track by itself whether the label is being added or removed.
            if (toggleButton.isChecked()) {
                toggleButton.setChecked(false);
                activity.radioOnClick(type, mData.get(getAdapterPosition()).getLabel());

            } else {
                toggleButton.setChecked(true);
                activity.radioOnClick(type, mData.get(getAdapterPosition()).getLabel());

            }
        }

    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
