/*
 * Lists each ListMedicationUnitModel's regime unit label in a search_medications_row row and
 * passes the tapped row's adapter position to an optional listener registered with
 * setOnItemClickListener.
 */
package com.brivovio.lowcarb.adapter.medication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.ListMedicationUnitModel;

import java.util.List;

public class MedicationUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called, and taps are dropped meanwhile; each call
     * replaces the previous listener.
     */
    private OnItemClickListener onItemClickListener;

    private final List<ListMedicationUnitModel> unitModelList;
    private final Context mContext;

    public MedicationUnitAdapter (Context context, List<ListMedicationUnitModel> productList) {
        // Kept by reference rather than copied.
        this.unitModelList = productList;
        this.mContext = context;
    }

    @Override
    public int getItemViewType (int position) {
        // Every position is its own view type, so a holder is only ever rebound to its own row.
        return position;
    }

    @Override public long getItemId (int position) {
        // Ids follow positions, so they shift when earlier items are added or removed.
        return position;
    }

    @Override
    public int getItemCount () {
        return unitModelList.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView textViewName;

        private ItemHolder (@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.tv_medication);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    if (onItemClickListener != null) {
                        // Read when tapped, so it may be NO_POSITION (-1) if the holder is no
                        // longer bound; the listener gets it as is.
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick (int position);
    }

    public void setOnItemClickListener (MedicationUnitAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.search_medications_row, parent, false);
        return new MedicationUnitAdapter.ItemHolder(inflate);
    }

    @Override public void onBindViewHolder (@NonNull final RecyclerView.ViewHolder holder, int position) {

        final ItemHolder tHolder = (ItemHolder) holder;
        final ListMedicationUnitModel listModel = unitModelList.get(position);
        // The row shows only the label; the click handler set in ItemHolder needs no per-bind
        // state.
        tHolder.textViewName.setText(listModel.getRegimeUnitLabel());
    }

}
