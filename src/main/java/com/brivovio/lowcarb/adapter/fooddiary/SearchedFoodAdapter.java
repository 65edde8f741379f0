/*
 * Shows the caller's list as it is, without copying it, so rows follow whatever the caller puts in
 * it. Each element becomes a food row, and each null element becomes a loading row. A scroll
 * listener asks for the next page near the end of the list, then sets isLoading so it stays quiet
 * until setLoaded clears it. Tapping a row reports its adapter position to the click listener.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.listener.OnLoadMoreListener;

import io.swagger.client.model.FoodSearchSuccessFoods;

import java.util.List;

/**
 * Foods found by a search: name and description per row. A null entry is the row shown while the
 * next page loads; scrolling near the end asks the owner for that page until it calls setLoaded.
 */
public class SearchedFoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    /**
     * How many rows before the end the next page is requested.
     */
    private final int visibleThreshold = 5;

    private final List<FoodSearchSuccessFoods> foodList;
    private final LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;

    public SearchedFoodAdapter(List<FoodSearchSuccessFoods> foodList, Context context, RecyclerView recyclerView) {
        this.foodList = foodList;
        inflater = LayoutInflater.from(context);
        // The scroll listener is only added when a LinearLayoutManager is already set on the
        // RecyclerView at construction. Otherwise onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // With 20 items and the last visible position 15, 20 <= 15 + 5 holds and a
                    // page is requested. At position 14 it does not. The isLoading check stops
                    // repeated requests while the user keeps scrolling.
                    if (!isLoading && layoutManager.getItemCount() <= layoutManager.findLastVisibleItemPosition() + visibleThreshold) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // The flag is set even when no listener is registered. A listener set
                        // later then gets no call until setLoaded resets it.
                        isLoading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null element picks the loading layout. onBindViewHolder never binds it, so the null is
        // never dereferenced.
        return foodList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.layout_loading_item, parent, false));
        }
        return new FoodViewHolder(inflater.inflate(R.layout.recent_food_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind, so only food rows are filled.
        if (holder instanceof FoodViewHolder) {
            FoodSearchSuccessFoods food = foodList.get(position);
            FoodViewHolder foodHolder = (FoodViewHolder) holder;
            foodHolder.foodNameText.setText(food.getFoodName());
            foodHolder.descriptionText.setText(food.getFoodDescription());
        }
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    /** Called by the owner once a page has arrived, so the next one can be asked for. */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class FoodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView foodNameText;
        final TextView descriptionText;

        FoodViewHolder(View itemView) {
            super(itemView);
            foodNameText = itemView.findViewById(R.id.tv_food_name);
            descriptionText = itemView.findViewById(R.id.tv_serving_size);
            LinearLayout rootView = itemView.findViewById(R.id.root_view);
            // Taps are caught on the root_view layout rather than on the whole item view.
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or the list is being laid out again. That value is passed on unchanged.
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
