/*
 * Lets the user edit the nickname, serial number and MAC address of a device already registered to
 * them. onCreate reads the device from the device extra as JSON and fills the three fields and the
 * title from it. Pressing save checks that no field is empty, writes the field values into that
 * same device object and sends it with its user device id to DeviceIntegrationApi.updateUserDevice
 * behind a progress dialog. Either outcome only shows a toast; the screen stays open.
 */
package com.brivovio.lowcarb.ui.device;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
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
import io.swagger.client.model.UserDevice;

import java.util.Objects;

public class DeviceInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.et_device_serial_no)
    EditText etDeviceSerialNo;
    @BindView(R.id.et_device_mac)
    EditText etDeviceMac;
    @BindView(R.id.button_save)
    Button buttonSave;
    /**
     * Device being edited; updateDevice changes it in place before sending it.
     */
    private UserDevice mDevice;

    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_info);
        ButterKnife.bind(this);
        new SecureTheApp().setSecure(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // requireNonNull throws if the intent has no extras at all; the fields and title are
        // filled only when parsing gives a device.
        mDevice = JsonUtil.deserializeToObject(Objects.requireNonNull(getIntent().getExtras()).getString("device"), UserDevice.class);
        if (mDevice != null) {
            etDeviceName.setText(mDevice.getNickname());
            etDeviceSerialNo.setText(mDevice.getSerialNumber());
            etDeviceMac.setText(mDevice.getMacAddress());
            toolbar_title.setText(mDevice.getNickname());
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
        updateDevice();
    }

    private void updateDevice() {

        // Fields are checked in the order name, serial number, MAC. The first empty one shows its
        // own message and nothing is sent. isEmpty lets a value made only of spaces through.
        if (etDeviceName.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.bluetooth_enter_device_name), Toast.LENGTH_SHORT).show();
            return;
        }
        if (etDeviceSerialNo.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.bluetooth_enter_device_serial_no), Toast.LENGTH_SHORT).show();
            return;
        }
        if (etDeviceMac.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.bluetooth_enter_device_mac_addr), Toast.LENGTH_SHORT).show();
            return;
        }
        DeviceIntegrationApi deviceIntegrationApi = new DeviceIntegrationApi();
        // The edits land in mDevice before the request, so they stay in it even when the update
        // fails, and a later save sends them again.
        mDevice.setNickname(etDeviceName.getText().toString());
        mDevice.setSerialNumber(etDeviceSerialNo.getText().toString());
        mDevice.setMacAddress(etDeviceMac.getText().toString());
        // This local dialog is captured by both callbacks, and each of them dismisses it.
        CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.bluetooth_updating_device_info));
        progressDialog.show();
        // The device is updated by its stored user device id, and the whole object is sent.
        deviceIntegrationApi.updateUserDevice(mDevice.getUserDeviceId(), mDevice, new Response.Listener<UserDevice>() {
            @Override
            public void onResponse(UserDevice userDevice) {
                // Dismissal is skipped when the activity is finishing or the dialog is no longer
                // showing; the toast still appears.
                if (!isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Success neither closes the screen nor sets a result.
                Toast.makeText(DeviceInfoActivity.this, getString(R.string.successfully_updated_info), Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (!isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(DeviceInfoActivity.this, getString(R.string.info_update_failed), Toast.LENGTH_SHORT).show();
                volleyError.printStackTrace();
            }
        });
    }
}
