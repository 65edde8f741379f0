/*
 * Shows FoodOutputModel entries as read-only meal rows with the serving count, food name and
 * serving description. Row backgrounds alternate between two colors. The increase and decrease
 * controls in the row layout are hidden when each holder is built, so no quantity editing happens
 * here. The nested plain ViewHolder is also the base of FoodItemListAdaptor's holder.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.FoodOutputModel;

import java.util.List;

public class MealPlateAdapter extends RecyclerView.Adapter<MealPlateAdapter.FoodDairyViewHolder> {


    private final List<FoodOutputModel> dataList;
    private final LayoutInflater inflater;
    private final Context context;

    @Override
    public void onBindViewHolder(FoodDairyViewHolder holder, int position) {
        FoodOutputModel data = dataList.get(position);
        // Even positions (0, 2, 4...) get white and odd ones get the odd-row color. Both branches
        // set a color, so a recycled holder never keeps the stripe from its previous position.
        if (position % 2 == 0) {
            holder.getRootView(holder).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.getRootView(holder).setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_odd_color));
        }

        // Appending "" turns the servings value into text: 1.5 becomes "1.5", and null becomes
        // "null".
        holder.mealCountView.setText(data.getServings() + "");
        holder.mealNameView.setText(data.getFoodName());
        holder.portionSizeView.setText(data.getServingDescription() + "");

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public FoodDairyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vItem = inflater.inflate(R.layout.meal_plate_row, parent, false);
        return new FoodDairyViewHolder(vItem);
    }

    public MealPlateAdapter(List<FoodOutputModel> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View foodItemView) {
            super(foodItemView);

        }


    }


    public class FoodDairyViewHolder extends MealPlateAdapter.ViewHolder {

        public final TextView mealCountView;
        public final TextView mealNameView;
        public final TextView portionSizeView;
        public final ImageView decreaseImageView;
        public final ImageView increaseImageView;
        private final LinearLayout root_view;

        public FoodDairyViewHolder(View itemView) {
            super(itemView);
            decreaseImageView = itemView.findViewById(R.id.imageView_decrease);
            increaseImageView = itemView.findViewById(R.id.imageView_increase);

            // Hidden in the constructor and never shown again by this adapter, so every row lacks
            // these controls.
            decreaseImageView.setVisibility(View.GONE);
            increaseImageView.setVisibility(View.GONE);

            mealCountView = itemView.findViewById(R.id.tv_meal_count);
            mealNameView = itemView.findViewById(R.id.tv_meal_name);
            portionSizeView = itemView.findViewById(R.id.tv_portion_size);
            root_view = itemView.findViewById(R.id.root_view);

        }

        /**
         * Returns the root layout of the holder passed in, not necessarily this one;
         * onBindViewHolder always passes the holder being bound.
         */
        public LinearLayout getRootView(MealPlateAdapter.FoodDairyViewHolder foodDairyViewHolder) {
            return foodDairyViewHolder.root_view;
        }
    }
}
