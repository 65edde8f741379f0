/*
 * Lists device types as tappable rows, each showing the type's label and a bundled icon. The icon
 * is picked by matching the type string against three known values, with a generic device icon for
 * anything else. A listener set through setOnItemClickListener receives the adapter position when
 * a row's root view is tapped; with no listener set, taps do nothing.
 */
package com.brivovio.lowcarb.adapter.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.DeviceType;

import java.util.List;

/**
 * @table Device List Adapter
 */
public class DeviceTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<DeviceType> deviceList;
    private final Context context;
    /**
     * Optional; stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListner;

    public DeviceTypeAdapter(List<DeviceType> deviceList, Context context) {
        this.deviceList = deviceList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return deviceList ==null ? 0 : deviceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only rebound at the position
        // it was made for; onCreateViewHolder ignores the value and always inflates the same row
        // layout.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceType item = deviceList.get(position);
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        viewHolder.getDeviceName().setText(item.getLabel());
        item.getIconWhite();

        // A switch on a String compares with equals, so the match is case-sensitive, e.g.
        // "weighing_scales" falls to the default icon; a null type throws NullPointerException.
        switch (item.getType()) {
            case "WEIGHING_SCALES":
                viewHolder.getTypeIcon().setImageResource(R.drawable.weight);
            break;
            case "BLOOD_GLUCOSE_MONITOR":
                viewHolder.getTypeIcon().setImageResource(R.drawable.ic_blood_glucose);
            break;
            case "BLOOD_PRESSURE_MONITOR":
                viewHolder.getTypeIcon().setImageResource(R.drawable.blood_pressure);
            break;
            default:
                viewHolder.getTypeIcon().setImageResource(R.drawable.ic_devices);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.device_category_row, parent, false);
        return new DeviceViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickListener {
        void onReplyItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Registers itself as the click listener of the root view in its constructor, so only taps on
     * that view reach onClick.
     */
    public class DeviceViewHolder extends ViewHolder implements View.OnClickListener {

        private final TextView tv_device_name;
        private final ImageView iv_icon;
        private final ImageView iv_type_icon;
        private final RelativeLayout root_view;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_name = itemView.findViewById(R.id.tv_device_name);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_type_icon = itemView.findViewById(R.id.iv_type_icon);
            root_view = itemView.findViewById(R.id.root_view);
            root_view.setOnClickListener(this);
        }

        public TextView getDeviceName() {
            return tv_device_name;
        }

        public ImageView getTypeIcon() {
            return iv_type_icon;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row being removed,
            // and that value is passed on unchanged.
            if (onItemClickListner != null)
                onItemClickListner.onReplyItemClick(getAdapterPosition());
        }
    }
}
