/*
 * Binds a list of FoodOutputModel entries to RecyclerView rows, each showing the food name and a
 * "servings x serving description" line. Long presses on a row are reported by adapter position.
 * The adapter reads the caller's list directly, so later changes to that list only appear after
 * the RecyclerView is notified. Each inner view holder reads the adapter's listener field at press
 * time, so a listener set after rows exist still takes effect.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.FoodOutputModel;

import java.util.List;

public class FoodItemListAdaptor extends RecyclerView.Adapter<FoodItemListAdaptor.FoodDairyViewHolder> {


    private final List<FoodOutputModel> dataList;
    private final LayoutInflater inflater;

    private OnItemLongClickListener onItemLongClickListener;

    @Override
    public void onBindViewHolder(FoodDairyViewHolder holder, int position) {

        FoodOutputModel foodOutputModel = dataList.get(position);
        holder.foodNameView.setText(foodOutputModel.getFoodName());
        // With servings 2 and description "cup" this gives "2 x cup"; a null value is appended as
        // the text "null" by string concatenation.
        String foodQuantity = foodOutputModel.getServings()+" x "+foodOutputModel.getServingDescription();
        holder.foodWeightView.setText(foodQuantity);
    }

    @Override
    public int getItemCount() {
            return dataList.size();
    }

    @Override
    public FoodDairyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vItem = inflater.inflate(R.layout.item_food_diary_meal, parent, false);
        return new FoodDairyViewHolder(vItem);
    }

    public FoodItemListAdaptor(List<FoodOutputModel> dataList, Context context) {
        this.dataList = dataList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemClick(int position);
    }

    /**
     * The base type is MealPlateAdapter's plain ViewHolder, which adds nothing to
     * RecyclerView.ViewHolder.
     */
    public class FoodDairyViewHolder extends MealPlateAdapter.ViewHolder implements View.OnLongClickListener {

        public final TextView foodNameView;
        public final TextView foodWeightView;

        public FoodDairyViewHolder(View foodItemView) {
            super(foodItemView);
            foodNameView = foodItemView.findViewById(R.id.tv_food_name);
            foodWeightView = foodItemView.findViewById(R.id.tv_food_weight);
            foodItemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            // Long presses are consumed even when no listener is set, because true is returned
            // below either way.
            if(onItemLongClickListener!=null){
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) when the row has no current
                // position, and that value is passed on unchanged.
                onItemLongClickListener.onItemClick(getAdapterPosition());
            }
            // Returning true marks the long click as handled, so the press does not also end as a
            // normal click.
            return true;
        }
    }

}
