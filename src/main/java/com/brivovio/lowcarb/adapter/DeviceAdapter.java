/*
 * Shows a list of devices, one device_row per entry with name and serial number, and forwards
 * button taps to a listener as a position plus an action code. The adapter holds no click logic of
 * its own: connect and pair both report code 1, get-data reports code 2, and the listener decides
 * what to do. The list is kept by reference, so changes the caller makes appear after a notify
 * call. Once bound, a row shows the pair toggle and hides the connect and get-data buttons,
 * whether or not the device is connected.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.Device;
import com.brivovio.lowcarb.model.ModelUser;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount treats that as an empty list.
     */
    private final List<Device> deviceList;
    private final LayoutInflater inflater;
    /**
     * Optional; each click handler checks it for null before calling it.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * actionCode is 1 for connect or pair and 2 for fetching data.
         */
        void onItemClick(int position, int actionCode);
    }

    public DeviceAdapter(List<Device> models, Context context, ModelUser modelUser) {
        this.deviceList = models;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        return (deviceList == null) ? 0 : deviceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView only recycles a row holder into
        // the same position; onCreateViewHolder ignores the value and always inflates the same
        // row.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        DeviceViewHolder viewHolder = (DeviceViewHolder) rawHolder;
        Device model = this.deviceList.get(position);

        // A null entry returns without setting any text, leaving the views as inflated or as last
        // bound.
        if (model == null) {
            return;
        }

        viewHolder.tvDeviceName.setText(model.getDevice_name());
        viewHolder.tvSerialNo.setText(model.getSerial_no());
        viewHolder.btn_pair.setVisibility(View.VISIBLE);
        if (model.isConnected()) {
            viewHolder.btn_latest.setVisibility(View.GONE);
            viewHolder.btn_connect.setVisibility(View.GONE);
        } else {
            viewHolder.btn_latest.setVisibility(View.GONE);
            viewHolder.btn_connect.setVisibility(View.GONE);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.device_row, parent, false);
        return new DeviceViewHolder(view);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {

            super(itemView);

        }
    }


    /**
     * Declared as an inner, non-static class so the click handler can reach the adapter's listener
     * field.
     */
    public class DeviceViewHolder extends ViewHolder implements View.OnClickListener {
        private final TextView tvDeviceName;
        private final TextView tvSerialNo;
        private final Button btn_connect;
        private final Button btn_latest;
        private final ToggleButton btn_pair;

        public DeviceViewHolder(View view) {
            super(view);

            tvDeviceName = view.findViewById(R.id.tv_device_name);
            tvSerialNo = view.findViewById(R.id.tv_serial_no);
            btn_connect = view.findViewById(R.id.btn_connect);
            btn_latest = view.findViewById(R.id.btn_get_data);
            btn_pair = view.findViewById(R.id.btn_pair);
            btn_connect.setOnClickListener(this);
            btn_pair.setOnClickListener(this);
            btn_latest.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_connect:
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getAdapterPosition(), 1);
                    }
                    break;
                case R.id.btn_pair:
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getAdapterPosition(), 1);
                    }
                    // The toggle is reset after reporting so it keeps no checked state of its own;
                    // the listener's code drives any pairing change.
                    btn_pair.setChecked(false);

                    break;
                case R.id.btn_get_data:
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getAdapterPosition(), 2);
                    }
                    break;
            }


        }


    }
}
