/*
 * Lists the user's connected devices, each row showing its nickname, a last-sync date and an icon.
 * The icon URL comes from the device types held by the LowCarbApp singleton, matched on the
 * device's type name, and is loaded with Picasso. The date is either the device's own last sync
 * time, reformatted from yyyy-MM-dd HH:mm:ss to dd/MM/yyyy, or a value stored in the SyncData
 * shared preferences. A listener set through setOnClickListener receives the position and the
 * tapped view when a row's more icon is pressed.
 */
package com.brivovio.lowcarb.adapter.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.squareup.picasso.Picasso;

import io.swagger.client.model.DeviceType;
import io.swagger.client.model.UserDevice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @table Connected Device List Adapter
 */
public class MyDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<UserDevice> deviceList;
    private final Context context;
    private OnItemClickListener onItemClickListner;
    /**
     * Parses the device's last sync time from the start of the string, so a value missing any
     * field of this pattern throws ParseException.
     */
    private final SimpleDateFormat format_from;
    private final SimpleDateFormat format_to;
    /**
     * Taken once when the adapter is created; the device type list it holds is read again on each
     * bind.
     */
    private final  LowCarbApp instance = LowCarbApp.getInstance();

    public MyDeviceAdapter(List<UserDevice> deviceList, Context context, ModelUser user) {
        this.deviceList = deviceList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        format_from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format_to = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    }

    @Override
    public int getItemCount() {
        return deviceList ==null ? 0 : deviceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared across positions; the value is not
        // used when inflating.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        UserDevice item = deviceList.get(position);

        viewHolder.getDeviceName().setText(item.getNickname());

        // If the device types are null, no icon URL is found and the row's image is not loaded on
        // this bind.
        List<DeviceType> deviceTypes = instance.getDeviceTypes();
        String icon = null;

        if(deviceTypes != null) {
            for (DeviceType type : deviceTypes){
                // Compares ignoring case, and the loop does not stop at a match, so if several
                // types match, the last one's blue icon is used.
                if(item.getDevice().getDeviceType().equalsIgnoreCase(type.getType())){
                    icon = type.getIconBlue();
                }
            }
        }

        if(item.getLastSyncTime() == null){
            /**
             * Last sync
             */
            SharedPreferences sharedPreferences = context.getSharedPreferences("SyncData", Context.MODE_PRIVATE);

            // Falls back to "never" when nothing is stored under Sync, and that word is put into
            // the text_last_sync string.
            String lastSyncedDate = sharedPreferences.getString("Sync", "never");
            viewHolder.getLastSync().setText(context.getString(R.string.text_last_sync, lastSyncedDate));
        } else {

            try {
                Date date_from = format_from.parse(item.getLastSyncTime());
                String lastSyncedDate = format_to.format(date_from);
                viewHolder.getLastSync().setText(context.getString(R.string.text_last_sync, lastSyncedDate));
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // To make sure we don't get an exception while getting images.
        if(icon != null && !icon.isEmpty())
            Picasso.get().load(icon).error(R.drawable.avatar_default).into(viewHolder.getIcon());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_device_row, parent, false);
        return new DeviceViewHolder(view);
    }

    /**
     * Optional; onClick checks for null, so without a listener taps on the more icon do nothing.
     */
    public void setOnClickListener(OnItemClickListener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Only the more icon gets a click listener, so taps elsewhere on the row are not handled here.
     */
    public class DeviceViewHolder extends ViewHolder implements View.OnClickListener {

        private final TextView tv_device_name;
        private final TextView tv_last_sync;
        private final ImageView iv_icon;
        private final ImageView iv_more;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_name = itemView.findViewById(R.id.tv_device_name);
            tv_last_sync = itemView.findViewById(R.id.tv_last_sync);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_more = itemView.findViewById(R.id.iv_more);
            iv_more.setOnClickListener(this);
        }

        public TextView getDeviceName() {
            return tv_device_name;
        }

        public TextView getLastSync() {
            return tv_last_sync;
        }

        public ImageView getIcon() {
            return iv_icon;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListner != null)
                onItemClickListner.onItemClick(getAdapterPosition(), v);
        }
    }
}
