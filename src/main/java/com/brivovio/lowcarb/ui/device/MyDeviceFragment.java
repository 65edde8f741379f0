/*
 * Reads the user from the "modelUser" argument, sets the dashboard title, binds an adapter to the
 * device list and starts loadDevices. loadDevices fetches the user's devices from
 * DeviceIntegrationApi, refills the shared list and chooses between the list layout and the empty
 * layout. onViewClicked starts the add-device flow for a result, and a successful result triggers
 * another load.
 */
package com.brivovio.lowcarb.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.device.MyDeviceAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.google.gson.Gson;

import io.swagger.client.api.DeviceIntegrationApi;
import io.swagger.client.model.UserDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's devices (settings, "devices"; the same screen is bound as DeviceSettingsFragment).
 * Lists them, or shows the empty layout; either add button opens DeviceCategoryActivity, and a
 * device's more icon opens DeviceInfoActivity for it.
 */
public class MyDeviceFragment extends BaseFragment {
    /**
     * Request code that ties the result of DeviceCategoryActivity back to onActivityResult.
     */
    private static final int REQUEST_ADD_DEVICE = 100;

    RecyclerView listMyDevice;
    Button buttonAdd;
    RelativeLayout layoutEmpty;
    ProgressBar progress;
    LinearLayout layoutMyDevice;

    /**
     * The same list object is handed to the adapter, so each load refills it in place rather than
     * replacing it and then notifies the adapter.
     */
    private final List<UserDevice> devices = new ArrayList<>();
    private MyDeviceAdapter adapter;
    private ModelUser modelUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_device, container, false);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Stays null when the fragment has no arguments; the same user is passed to the adapter
        // and to DeviceCategoryActivity.
        modelUser = args == null ? null : new Gson().fromJson(args.getString("modelUser"), ModelUser.class);
        // The title is set only when the fragment is hosted by DashboardMainActivity, whose
        // toolbar and title view it uses.
        if (getActivity() instanceof DashboardMainActivity) {
            DashboardMainActivity activity = (DashboardMainActivity) getActivity();
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            toolbar.setTitle("");
            activity.toolbar_title.setText(R.string.my_devices);
        }
        adapter = new MyDeviceAdapter(devices, requireContext(), modelUser);
        adapter.setOnClickListener((position, v) -> {
            // Negative positions are ignored, so a click the adapter cannot place opens nothing.
            if (position < 0) return;
            Intent intent = new Intent(getContext(), DeviceInfoActivity.class);
            // The device goes to DeviceInfoActivity as JSON under "device".
            intent.putExtra("device", new Gson().toJson(devices.get(position)));
            startActivity(intent);
        });
        listMyDevice.setLayoutManager(new LinearLayoutManager(getContext()));
        listMyDevice.setAdapter(adapter);
        loadDevices();
        return view;
    }

    private void loadDevices() {
        progress.setVisibility(View.VISIBLE);
        new DeviceIntegrationApi().getUserDevices(result -> {
            // The response can arrive after the fragment is detached; returning at that point
            // keeps the views and the context from being used.
            if (!isAdded()) return;
            progress.setVisibility(View.GONE);
            devices.clear();
            // A null result counts as an empty device list and shows the empty layout.
            if (result != null) devices.addAll(result);
            adapter.notifyDataSetChanged();
            layoutEmpty.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
            layoutMyDevice.setVisibility(devices.isEmpty() ? View.GONE : View.VISIBLE);
        }, error -> {
            // On failure the previous list and layouts stay as they were; only the spinner is
            // hidden and a toast is shown.
            if (!isAdded()) return;
            progress.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        });
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent(getContext(), DeviceCategoryActivity.class);
        intent.putExtra("modelUser", new Gson().toJson(modelUser));
        startActivityForResult(intent, REQUEST_ADD_DEVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add flow reports RESULT_OK; a cancelled flow leaves the list
        // untouched.
        if (requestCode == REQUEST_ADD_DEVICE && resultCode == Activity.RESULT_OK) {
            loadDevices();
        }
    }
}
