/*
 * Lists recently eaten foods with their name, serving description and calories followed by the
 * kcal string. A tap on a row's root layout is reported by adapter position to a listener
 * registered through setItemClickListener. The list is held as given, so the caller's changes show
 * up only after the caller notifies the adapter.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.MealPlateFood;

import java.util.List;

public class RecentlyEatenFoodAdapter extends RecyclerView.Adapter<RecentlyEatenFoodAdapter.FoodDairyViewHolder> {
    private final List<MealPlateFood> dataList;
    /**
     * Null until setItemClickListener is called; taps are ignored until then.
     */
    private RecentlyEatenFoodAdapter.OnItemClickListener onItemClickListener;
    private final Context context;
    private final LayoutInflater inflater;

    public RecentlyEatenFoodAdapter(List<MealPlateFood> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public FoodDairyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.recent_food_row, viewGroup, false);
        return new  RecentlyEatenFoodAdapter.FoodDairyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodDairyViewHolder holder, final int position) {
        MealPlateFood data = dataList.get(position);
        holder.foodNameText.setText(data.getFoodName());
        // Concatenating with an empty string turns the description into a String for setText.
        holder.servingText.setText(""+data.getServingDescription());
        // Requires getNutrients to be non-null. For example, 250 calories shows as "250" followed
        // by the kcal string.
        holder.calorieText.setText(data.getNutrients().getCalories()+context.getString(R.string.kcal));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setItemClickListener(RecentlyEatenFoodAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }

    }
    /**
     * An inner, non-static class, so onClick can read the adapter's current listener.
     */
    public class FoodDairyViewHolder extends ViewHolder implements View.OnClickListener {
        public final TextView foodNameText, calorieText, servingText;
        private final LinearLayout root_view;

        public FoodDairyViewHolder(View itemView) {
            super(itemView);
            calorieText = itemView.findViewById(R.id.tv_kal_count);
            foodNameText = itemView.findViewById(R.id.tv_food_name);
            servingText = itemView.findViewById(R.id.tv_serving_size);
            root_view = itemView.findViewById(R.id.root_view);

            root_view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // Reports the holder's adapter position unchanged; the listener looks up the item
                // in its own list.
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }

    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
