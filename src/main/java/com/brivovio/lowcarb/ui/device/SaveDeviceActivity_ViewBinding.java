/*
 * Attaches SaveDeviceActivity's toolbar, MAC text view, its container, name field and save button
 * to their views, and routes save clicks to onViewClicked through a debouncing listener. The save
 * view is held in its own field so unbind can detach that listener after clearing the activity's
 * fields; unbind may run only once, and a second call throws.
 */
package com.brivovio.lowcarb.ui.device;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class SaveDeviceActivity_ViewBinding implements Unbinder {
    private SaveDeviceActivity target;
    private View buttonSaveView;

    @UiThread
    public SaveDeviceActivity_ViewBinding(SaveDeviceActivity saveDeviceActivity) {
        // Searches the whole window through its decor view.
        this(saveDeviceActivity, saveDeviceActivity.getWindow().getDecorView());
    }

    @UiThread
    public SaveDeviceActivity_ViewBinding(final SaveDeviceActivity saveDeviceActivity, View view) {
        this.target = saveDeviceActivity;
        saveDeviceActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        saveDeviceActivity.tvSerialNo = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
        saveDeviceActivity.viewSerialNo = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.view_serial_no, "field 'viewSerialNo'", RelativeLayout.class);
        saveDeviceActivity.etDeviceName = (EditText) Utils.findRequiredViewAsType(view, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
        // A single lookup serves both the field and the click handler, and castView then checks
        // that the view is a Button.
        View findRequiredView = Utils.findRequiredView(view, R.id.button_save, "field 'buttonSave' and method 'onViewClicked'");
        saveDeviceActivity.buttonSave = (Button) Utils.castView(findRequiredView, R.id.button_save, "field 'buttonSave'", Button.class);
        this.buttonSaveView = findRequiredView;
        // The listener ignores clicks until it re-enables itself on the main thread, so a fast
        // double tap calls onViewClicked only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                saveDeviceActivity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveDeviceActivity saveDeviceActivity = this.target;
        // target is cleared first, so a second unbind reaches the throw.
        if (saveDeviceActivity != null) {
            this.target = null;
            saveDeviceActivity.toolbar = null;
            saveDeviceActivity.tvSerialNo = null;
            saveDeviceActivity.viewSerialNo = null;
            saveDeviceActivity.etDeviceName = null;
            saveDeviceActivity.buttonSave = null;
            // Detaching the listener ends the view's hold on the activity.
            this.buttonSaveView.setOnClickListener(null);
            this.buttonSaveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
