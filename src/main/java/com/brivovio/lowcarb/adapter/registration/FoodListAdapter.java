/*
 * Shows each food as its name over its description in the shared list_item_search_result layout.
 * Clicks are wired once per holder, in its constructor, and resolved to the holder's current
 * adapter position only when fired. The listener therefore gets an index into the caller's list,
 * which it uses to fetch the item. With no listener set, clicks do nothing.
 */
package com.brivovio.lowcarb.adapter.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.FoodSearchSuccessFoods;

import java.util.List;

/**
 * Foods found by the registration search (SearchActivity, mode 3), with their descriptions. It shows the caller's list itself, so the caller changes the list and calls
 * notifyDataSetChanged. A row click passes the adapter position to the registered listener.
 */
public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.ItemHolder> {

    private final Context context;
    /**
     * Unlike the FAQ adapters, a null list is not tolerated here, because getItemCount calls
     * size() directly.
     */
    private final List<FoodSearchSuccessFoods> items;
    /**
     * May be set or replaced at any time, because the click lambdas read this field when they
     * fire, not when they are created.
     */
    private OnItemClickListener onItemClickListener;

    public FoodListAdapter(Context context, List<FoodSearchSuccessFoods> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.list_item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        FoodSearchSuccessFoods item = items.get(position);
        holder.name.setText(item.getFoodName());
        holder.detail.setText(item.getFoodDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so its click handler can reach the adapter's listener field.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            detail = itemView.findViewById(R.id.tv_detail);
            itemView.setOnClickListener(v -> {
                // NO_POSITION comes for a row that was removed, or between a data change and the
                // next layout; skipping it keeps -1 from reaching the caller's list.
                if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
