/*
 * Shows each medication's title in the shared search-result layout, with the detail line hidden.
 * Click handling is set once per holder and resolves the holder's adapter position only when
 * fired, handing the listener an index into the caller's list. With no listener set, clicks are
 * ignored.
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

import io.swagger.client.model.ListMedicationModel;

import java.util.List;

/**
 * Medications found by the registration search (SearchActivity, mode 2). It shows the caller's list itself, so the caller changes the list and calls
 * notifyDataSetChanged. A row click passes the adapter position to the registered listener.
 */
public class MedicationListAdapter extends RecyclerView.Adapter<MedicationListAdapter.ItemHolder> {

    private final Context context;
    /**
     * Not null-checked; getItemCount calls size() directly.
     */
    private final List<ListMedicationModel> items;
    private OnItemClickListener onItemClickListener;

    public MedicationListAdapter(Context context, List<ListMedicationModel> items) {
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
        ListMedicationModel item = items.get(position);
        holder.name.setText(item.getTitle());
        // Set on each bind, and nothing in this adapter makes the detail visible again, so it
        // stays hidden for every row.
        holder.detail.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        /**
         * Registering in the constructor gives one listener per holder rather than a new one on
         * every bind.
         */
        ItemHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            detail = itemView.findViewById(R.id.tv_detail);
            itemView.setOnClickListener(v -> {
                // Skips NO_POSITION, which occurs for a removed row or between a data change and
                // the next layout, so -1 never reaches the caller.
                if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
