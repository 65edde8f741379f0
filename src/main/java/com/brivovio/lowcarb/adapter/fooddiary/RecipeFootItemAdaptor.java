/*
 * Shows recipes with their name and servings count in a RecyclerView, and reports a long-pressed
 * recipe to the Callback. The adapter keeps its own copy of the list, filled by the constructor
 * and replaced by refreshList. The caller's later changes to its list show up only after
 * refreshList.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.RecipeOutputModel;

import java.util.ArrayList;
import java.util.List;

public class RecipeFootItemAdaptor extends RecyclerView.Adapter<RecipeFootItemAdaptor.FoodDairyViewHolder> {
    /**
     * A separate list, so edits to the caller's list don't reach the adapter until refreshList.
     */
    private final List<RecipeOutputModel> items = new ArrayList<>();
    private final Callback callback;

    public RecipeFootItemAdaptor(List<RecipeOutputModel> recipes, Callback callback) {
        this.callback = callback;
        items.addAll(recipes);
        notifyDataSetChanged();
    }

    @Override
    public FoodDairyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_food_diary_meal, viewGroup, false);
        return new RecipeFootItemAdaptor.FoodDairyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FoodDairyViewHolder holder,  int position) {
        RecipeOutputModel data = items.get(position);
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears the held copy, fills it from the given recipes, then redraws every row.
     */
    public void refreshList(List<RecipeOutputModel> recipes) {
        items.clear();
        items.addAll(recipes);
        notifyDataSetChanged();
    }

    public class FoodDairyViewHolder extends MealPlateAdapter.ViewHolder {
        public final TextView nameText, weightText;

        public FoodDairyViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_food_name);
            weightText = itemView.findViewById(R.id.tv_food_weight);
        }

        /**
         * Binding sets the text and the long-click listener each time, so a recycled row reports
         * the recipe it now shows.
         */
        public void bind(RecipeOutputModel data) {
            nameText.setText(data.getName());
            // For example, 4 servings shows as "4 Servings ".
            weightText.setText(data.getServings()+" Servings ");

            // Returning true consumes the long press, so no ordinary click fires after it.
            itemView.setOnLongClickListener(v -> {
                callback.onLongClick(data);
                return true;
            });
        }

    }

    public interface Callback{
        void onLongClick(RecipeOutputModel data);
    }
}
