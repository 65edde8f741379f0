/*
 * Lists matching recently eaten foods, showing only each food's name, in a RecyclerView. Row views
 * are inflated from the parent's context, so the adapter holds no Context of its own. A tap on a
 * row's root layout is reported by adapter position to a listener set through
 * setItemClickListener.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.MealPlateFood;

import java.util.List;

public class RecentlyEatenFoodSearchAdapter extends RecyclerView.Adapter<RecentlyEatenFoodSearchAdapter.FoodDairyViewHolder> {
    private final List<MealPlateFood> dataList;
    /**
     * Null until setItemClickListener is called; taps are dropped until then.
     */
    private RecentlyEatenFoodSearchAdapter.OnItemClickListener onItemClickListener;


    public RecentlyEatenFoodSearchAdapter(List<MealPlateFood> dataList) {
        this.dataList = dataList;
    }

    @Override
    public FoodDairyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context, so no Context needs to be passed to the constructor.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recent_food_search_row, viewGroup, false);
        return new  RecentlyEatenFoodSearchAdapter.FoodDairyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FoodDairyViewHolder holder, final int position) {
        MealPlateFood data = dataList.get(position);
        holder.foodNameText.setText(data.getFoodName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setItemClickListener(RecentlyEatenFoodSearchAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
    /**
     * Inner, non-static, so each holder reads the adapter's listener at click time; a listener set
     * after the rows exist still receives taps.
     */
    public class FoodDairyViewHolder extends ViewHolder implements View.OnClickListener {
        public final TextView foodNameText;
        private final LinearLayout root_view;

        public FoodDairyViewHolder(View itemView) {
            super(itemView);
            foodNameText = itemView.findViewById(R.id.tv_food_name);
            root_view = itemView.findViewById(R.id.root_view);
            root_view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // Passes the holder's adapter position as is; mapping it back to dataList is left
                // to the listener.
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }

    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
