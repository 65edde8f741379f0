/*
 * Shows each ListMedicationFrequencyModel's frequency text in a search_medications_row row and
 * reports row taps, as adapter positions, to one optional listener set through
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

import io.swagger.client.model.ListMedicationFrequencyModel;

import java.util.List;

public class MedicationFrequncyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until set; taps before then are ignored, and a later set replaces the earlier listener.
     */
    private OnItemClickListener onItemClickListener;

    private final List<ListMedicationFrequencyModel> frequencyModelList;
    private final Context mContext;

    public MedicationFrequncyAdapter (Context context, List<ListMedicationFrequencyModel> productList) {
        // The list is stored as given, so later edits by the caller show after a notify call.
        this.frequencyModelList = productList;
        this.mContext = context;
    }

    @Override
    public int getItemViewType (int position) {
        // A distinct type per position means holders are only reused for the same row;
        // onCreateViewHolder ignores it.
        return position;
    }

    @Override public long getItemId (int position) {
        // The id is the position, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemCount () {
        return frequencyModelList.size();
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
                        // The position is read at tap time and may be RecyclerView.NO_POSITION
                        // (-1) while the holder is detached or pending layout; it is passed on
                        // unchanged.
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick (int position);
    }

    public void setOnItemClickListener (OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.search_medications_row, parent, false);
        return new MedicationFrequncyAdapter.ItemHolder(inflate);
    }

    @Override public void onBindViewHolder (@NonNull final RecyclerView.ViewHolder holder, int position) {

        final ItemHolder tHolder = (ItemHolder) holder;
        final ListMedicationFrequencyModel listModel = frequencyModelList.get(position);
        // Only the frequency text is bound; all other state lives in the holder's click handler.
        tHolder.textViewName.setText(listModel.getFrequency());
    }

}
