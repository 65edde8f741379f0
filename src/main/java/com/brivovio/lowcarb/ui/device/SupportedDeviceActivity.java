package com.brivovio.lowcarb.ui.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.device.SupportedDeviceAdapter;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.google.gson.Gson;

import io.swagger.client.api.DeviceIntegrationApi;
import io.swagger.client.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists the supported devices of the kind chosen in DeviceCategoryActivity ("device_type"). Tapping
 * one opens SaveDeviceActivity with that device and the address and name of the paired Bluetooth device
 * bearing its connectedDeviceName (none when no paired device does); a successful save closes this
 * screen with RESULT_OK as well.
 */
public class SupportedDeviceActivity extends BaseActivity {

    private final List<Device> devices = new ArrayList<>();
    private SupportedDeviceAdapter adapter;
    private ProgressBar progress;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_supported_device);
        new SecureTheApp().setSecure(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.titla_add_device);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        progress = findViewById(R.id.progress);
        RecyclerView list = findViewById(R.id.supported_device_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupportedDeviceAdapter(devices, this);
        adapter.setOnItemClickListener(position -> {
            if (position >= 0) openSaveDevice(devices.get(position));
        });
        list.setAdapter(adapter);
        new DeviceIntegrationApi().getSupportedDevices(getIntent().getStringExtra("device_type"), result -> {
            progress.setVisibility(View.GONE);
            devices.clear();
            if (result != null) devices.addAll(result);
            adapter.notifyDataSetChanged();
        }, error -> {
            progress.setVisibility(View.GONE);
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        });
    }

    private void openSaveDevice(Device device) {
        String mac = "";
        String serial = "";
        try {
            BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
            if (bluetooth != null && bluetooth.isEnabled()) {
                for (BluetoothDevice paired : bluetooth.getBondedDevices()) {
                    if (paired.getName() == null || !paired.getName().equals(device.getConnectedDeviceName())) continue;
                    mac = paired.getAddress();
                    serial = paired.getName();
                    break;
                }
            }
        } catch (SecurityException e) {
            // No Bluetooth permission: the device is saved without address.
        }
        Intent intent = new Intent(this, SaveDeviceActivity.class);
        intent.putExtra("supported_device", new Gson().toJson(device));
        intent.putExtra("mac_address", mac);
        intent.putExtra("serial_no", serial);
        intent.putExtra("modelUser", getIntent().getStringExtra("modelUser"));
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
