/*
 * Registers a new device for the user. The serial number, MAC address and supported device arrive
 * as intent extras, and the user only types a nickname. On save, a UserDevice is built from those
 * values with the platform fixed to ANDROID and sent to DeviceIntegrationApi.registerUserDevice
 * behind a progress dialog. Success sets RESULT_OK and closes the screen; failure shows a toast
 * and leaves the screen open for another try.
 */
package com.brivovio.lowcarb.ui.device;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.DeviceIntegrationApi;
import io.swagger.client.model.Device;
import io.swagger.client.model.UserDevice;

import java.util.Objects;

public class SaveDeviceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_serial_no)
    TextView tvSerialNo;
    @BindView(R.id.view_serial_no)
    RelativeLayout viewSerialNo;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.button_save)
    Button buttonSave;
    /**
     * The three values below are read once from the intent in onCreate and copied into each
     * registration request.
     */
    private String mac_address;
    private String serial_no;
    private Device supported_device;

    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_save_device);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.add_device));
        setSupportActionBar(toolbar);
        new SecureTheApp().setSecure(this);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // requireNonNull throws if the intent carries no extras. With the empty default, a missing
        // key yields an empty string rather than null.
        serial_no = Objects.requireNonNull(getIntent().getExtras()).getString("serial_no", "");
        mac_address = Objects.requireNonNull(getIntent().getExtras()).getString("mac_address", "");
        // Parsed from JSON; saveDevice reads only its device id.
        supported_device = JsonUtil.deserializeToObject(Objects.requireNonNull(getIntent().getExtras()).getString("supported_device", ""), Device.class);
        if (mac_address!=null) {
            // The view named tvSerialNo shows the MAC address.
            tvSerialNo.setText(mac_address);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick({R.id.button_save})
    public void onViewClicked() {
        saveDevice();
    }

    private void saveDevice() {

        // Only the nickname is checked; the serial number and MAC are sent as received, and either
        // may be empty.
        if (etDeviceName.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.enter_device_name_msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is shown before the request object is built, and both callbacks dismiss it.
        CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.registering_device));
        progressDialog.show();
        DeviceIntegrationApi deviceIntegrationApi = new DeviceIntegrationApi();
        UserDevice userDevice = new UserDevice();
        // Links the user's device to the supported device passed in from the previous screen.
        userDevice.setDeviceId(supported_device.getDeviceId());
        userDevice.setMacAddress(mac_address);
        userDevice.setNickname(etDeviceName.getText().toString());
        userDevice.setSerialNumber(serial_no);
        userDevice.setPlatform("ANDROID");
        deviceIntegrationApi.registerUserDevice(userDevice, new Response.Listener<Device>() {
            @Override
            public void onResponse(Device device) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(SaveDeviceActivity.this, R.string.device_register_success_msg, Toast.LENGTH_SHORT).show();
                // DeviceCategoryActivity reacts to RESULT_OK by finishing as well.
                setResult(RESULT_OK);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // No result is set on failure, so the caller's OK handling does not fire.
                Toast.makeText(SaveDeviceActivity.this, R.string.device_register_failed_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
