/*
 * Shows the device types held by the app-wide LowCarbApp instance as a tappable list and opens
 * SupportedDeviceActivity for the chosen type. onCreate parses the user passed in as JSON, builds
 * the list and its adapter over one shared ArrayList, then fills that list through getDeviceTypes.
 * A tap sends the user on as JSON together with the row's type string and waits for a result. Any
 * OK result that comes back closes this screen with OK as well, so a successful registration
 * further down the chain unwinds to this screen's caller.
 */
package com.brivovio.lowcarb.ui.device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.device.DeviceTypeAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.model.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceCategoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.device_category_list)
    RecyclerView deviceCategoryList;
    /**
     * Application singleton holding the cached device-type list; it is set in onCreate before
     * getDeviceTypes reads it.
     */
    private LowCarbApp instance;
    /**
     * Same list object the adapter was built with, so adding to it and notifying the adapter is
     * what updates the screen.
     */
    private List<DeviceType> deviceTypes;
    private DeviceTypeAdapter adapter;
    private ModelUser modelUser;

    /**
     * Copies the app's cached types into deviceTypes. When no cache exists yet, it asks the
     * instance to fetch one and calls itself again to recheck. addAll appends, so entries already
     * in the list stay.
     */
    private void getDeviceTypes() {
        if (instance.getDeviceTypes()==null){
            instance.fetchDeviceCategory();
            getDeviceTypes();
        }
        else
        {
            deviceTypes.addAll(instance.getDeviceTypes());
            // An empty cache leaves the list as it is and skips the refresh.
            if (deviceTypes.size()> 0){
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result is passed on to this screen's caller
        // and the screen closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_category);
        ButterKnife.bind(this);
        new SecureTheApp().setSecure(this);
        String stringExtra = getIntent().getStringExtra("modelUser");
        // Kept only to be serialized again for the next screen.
        modelUser = new Gson().fromJson(stringExtra, ModelUser.class);
        toolbar.setTitle("");
        tvTitle.setText(R.string.titla_add_device);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        instance = LowCarbApp.getInstance();
        // The list and adapter must exist before getDeviceTypes runs at the end of onCreate,
        // because it writes to both.
        deviceTypes = new ArrayList<>();
        adapter = new DeviceTypeAdapter(deviceTypes, this);
        deviceCategoryList.setLayoutManager(new LinearLayoutManager(this));
        deviceCategoryList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeviceTypeAdapter.OnItemClickListener() {
            @Override
            public void onReplyItemClick(int position) {
                Intent intent = new Intent(DeviceCategoryActivity.this, SupportedDeviceActivity.class);
                intent.putExtra("modelUser",  new Gson().toJson(modelUser));
                // The row position is used as an index into deviceTypes, the list the adapter was
                // given.
                intent.putExtra("device_type", deviceTypes.get(position).getType());
                startActivityForResult(intent, 100);
            }
        });
        getDeviceTypes();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen, and the item is still passed on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
