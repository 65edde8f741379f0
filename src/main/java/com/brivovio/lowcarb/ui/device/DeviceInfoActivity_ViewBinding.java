/*
 * Attaches DeviceInfoActivity's title, toolbar, three text fields and save button to their views,
 * and routes save clicks to onViewClicked. The save view is also kept in its own field, so unbind
 * can remove the click listener after clearing the activity's fields; unbind may run only once.
 */
package com.brivovio.lowcarb.ui.device;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
    private DeviceInfoActivity target;
    private View buttonSaveView;

    @UiThread
    public DeviceInfoActivity_ViewBinding(DeviceInfoActivity deviceInfoActivity) {
        // Uses the window's decor view as the root for all lookups.
        this(deviceInfoActivity, deviceInfoActivity.getWindow().getDecorView());
    }

    @UiThread
    public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity deviceInfoActivity, View view) {
        this.target = deviceInfoActivity;
        deviceInfoActivity.toolbar_title = (TextView) Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        deviceInfoActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        deviceInfoActivity.etDeviceName = (EditText) Utils.findRequiredViewAsType(view, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
        deviceInfoActivity.etDeviceSerialNo = (EditText) Utils.findRequiredViewAsType(view, R.id.et_device_serial_no, "field 'etDeviceSerialNo'", EditText.class);
        deviceInfoActivity.etDeviceMac = (EditText) Utils.findRequiredViewAsType(view, R.id.et_device_mac, "field 'etDeviceMac'", EditText.class);
        // One lookup serves both the field and the click handler, and the message names both, so a
        // missing id reports which bindings failed.
        View findRequiredView = Utils.findRequiredView(view, R.id.button_save, "field 'buttonSave' and method 'onViewClicked'");
        deviceInfoActivity.buttonSave = (Button) Utils.castView(findRequiredView, R.id.button_save, "field 'buttonSave'", Button.class);
        this.buttonSaveView = findRequiredView;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, which keeps a quick double tap from calling onViewClicked twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                deviceInfoActivity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInfoActivity deviceInfoActivity = this.target;
        // target is nulled first, so a second call reaches the throw below.
        if (deviceInfoActivity != null) {
            this.target = null;
            deviceInfoActivity.toolbar_title = null;
            deviceInfoActivity.toolbar = null;
            deviceInfoActivity.etDeviceName = null;
            deviceInfoActivity.etDeviceSerialNo = null;
            deviceInfoActivity.etDeviceMac = null;
            deviceInfoActivity.buttonSave = null;
            // Removing the listener drops the view's reference to the activity, which the
            // anonymous listener holds.
            this.buttonSaveView.setOnClickListener(null);
            this.buttonSaveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
