/*
 * Shows supported devices as rows with a name and an image that Picasso loads from each Device's
 * full image path. Taps on a row's root view report the adapter position to the listener set
 * through setOnItemClickListener, if there is one.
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
import com.squareup.picasso.Picasso;

import io.swagger.client.model.Device;

import java.util.List;

/**
 * @table For Supported Devices screen.
 */
public class SupportedDeviceAdapter extends RecyclerView.Adapter<SupportedDeviceAdapter.DownloadViewHolder> {

    private final LayoutInflater inflater;
    private final List<Device> deviceList;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public SupportedDeviceAdapter(List<Device> deviceList, Context context) {
        this.deviceList = deviceList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read directly
        // here.
        return deviceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only at the same position;
        // onCreateViewHolder ignores viewType.
        return position;
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.supported_device_item, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, final int position) {
        Device supportedDeviceModel = deviceList.get(position);
        holder.deviceName.setText(supportedDeviceModel.getConnectedDeviceName());
        // Picasso loads the image asynchronously and cancels any earlier request for the same
        // image view when the holder is rebound.
        Picasso.get().load(supportedDeviceModel.getImagePathFull()).into(holder.deviceImage);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Its fields are public and read directly in onBindViewHolder, and its constructor routes
     * clicks on the root view to onClick.
     */
    public class DownloadViewHolder extends ViewHolder implements View.OnClickListener {
        public final TextView deviceName;
        public final ImageView deviceImage;
        public final RelativeLayout rootView;

        public DownloadViewHolder(View view) {
            super(view);
            deviceName = view.findViewById(R.id.tv_device_name);
            deviceImage = view.findViewById(R.id.device_image);
            rootView = view.findViewById(R.id.root_view);
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is passed on unchanged, including RecyclerView.NO_POSITION for a
            // row that is being removed.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
