/*
 * Shows the settings as a reorderable list with an enable radio per row and, for nutrition and
 * blood glucose rows, a customise icon that opens their target screen. A touch on the reorder
 * handle asks the drag listener to start a drag, and onItemMove swaps entries in the shared list.
 * Toggling a radio flips the setting's active flag, rebinds the list and hands the whole list to
 * the change listener. Rows are keyed on the English title, so a setting without one gets no icon
 * and no handlers.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.listener.OnSettingListChangedListener;
import com.brivovio.lowcarb.listener.OnStartDragListener;
import com.brivovio.lowcarb.model.Setting;
import com.brivovio.lowcarb.ui.settings.BloodSugarTargetsActivity;
import com.brivovio.lowcarb.ui.settings.CustomiseNutritionTargetActivity;
import com.brivovio.lowcarb.utilities.ItemTouchHelperAdapter;
import com.brivovio.lowcarb.utilities.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

public class SettingListAdapter extends RecyclerView.Adapter<SettingListAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * The caller's list itself, not a copy. Swaps and active flags change it in place, so the
     * caller sees the new order and states.
     */
    public final List<Setting> mSettings;
    private final Context mContext;
    /**
     * Receives the holder when the reorder handle is pressed; starting the drag itself is left to
     * this listener.
     */
    private final OnStartDragListener mDragStartListener;
    /**
     * Told after each enable toggle and given the whole list.
     */
    private final OnSettingListChangedListener mListChangedListener;

    public SettingListAdapter(List<Setting> items, Context context,
                              OnStartDragListener dragStartListener,
                              OnSettingListChangedListener listChangedListener) {
        mSettings = items;
        mContext = context;
        mDragStartListener = dragStartListener;
        mListChangedListener = listChangedListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.row_setting_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final Setting setting = mSettings.get(position);
        holder.titleText.setText(setting.getSettingTitle());
        // Rows without an English title go to the else branch, which hides the icon and clears all
        // handlers.
        if (setting.getSettingTitleEnglish()!=null) {
            if ((setting.getSettingTitleEnglish().contains("Nutrition"))||
                    (setting.getSettingTitleEnglish().contains("Blood Glucose"))){
                // The English title picks the icon rather than the displayed title, so translated
                // titles still match.
                holder.customiseImage.setVisibility(View.VISIBLE);
            } else {
                holder.customiseImage.setVisibility(View.GONE);
            }
            holder.enableRadio.setChecked(setting.isActive());

            holder.reorderImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press starts the drag. Returning false leaves the touch unconsumed,
                    // so other handling of it continues.
                    if (MotionEventCompat.getActionMasked(event) ==
                            MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder);
                    }
                    return false;
                }
            });

            holder.customiseImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nutrition is checked first, so a title containing both words opens the
                    // nutrition screen.
                    if (setting.getSettingTitleEnglish().contains("Nutrition")) {
                        Intent intent = new Intent(mContext, CustomiseNutritionTargetActivity.class);
                        mContext.startActivity(intent);
                    } else if (setting.getSettingTitleEnglish().contains("Blood Glucose")) {
                        Intent intent = new Intent(mContext, BloodSugarTargetsActivity.class);
                        mContext.startActivity(intent);
                    }

                }
            });
            holder.enableRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, because the
                    // row may have moved since.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Setting setting = mSettings.get(currentPosition);
                    setting.setActive(!setting.isActive());
                    holder.enableRadio.setChecked(!setting.isActive());
                    // notifyDataSetChanged rebinds every row, so each radio is then set again from
                    // isActive.
                    SettingListAdapter.this.notifyDataSetChanged();
                    mListChangedListener.onNoteListChanged(mSettings);

                }
            });
        } else {
            // A recycled holder can still carry listeners from an earlier row. Clearing them keeps
            // taps on this row from acting on that other setting.
            holder.customiseImage.setVisibility(View.GONE);
            holder.enableRadio.setChecked(false);
            holder.reorderImage.setOnTouchListener(null);
            holder.customiseImage.setOnClickListener(null);
            holder.enableRadio.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mSettings.size();
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Collections.swap exchanges only the two positions. Moving 0 to 2 puts item 2 at 0 and
        // leaves item 1 in place.
        Collections.swap(mSettings, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements
            ItemTouchHelperViewHolder {

        public final TextView titleText;
        public final ImageView customiseImage;
        public final ImageView reorderImage;
        public final RadioButton enableRadio;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_setting_name);
            customiseImage = itemView.findViewById(R.id.imageView_customise);
            reorderImage = itemView.findViewById(R.id.imageView_reorder);
            enableRadio = itemView.findViewById(R.id.radioButton_enable);
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
            // Resets the row background to transparent.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
