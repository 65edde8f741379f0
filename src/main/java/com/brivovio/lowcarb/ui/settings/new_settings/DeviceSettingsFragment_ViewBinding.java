/*
 * Connects DeviceSettingsFragment's device list, two add buttons, empty-state layout, progress bar
 * and device-list layout to the inflated layout. Both buttons send debounced clicks to the same
 * onViewClicked(View), and the clicked view is passed so the fragment can tell them apart. unbind
 * sets every bound field to null, detaches both listeners and throws if it is called a second
 * time.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class DeviceSettingsFragment_ViewBinding implements Unbinder
{
    private DeviceSettingsFragment target;

    /**
     * Each button's view is kept so unbind can remove its listener after the fragment's fields are
     * cleared.
     */
    private View buttonAddView;
    private View buttonAddEmptyView;

    @UiThread
    public DeviceSettingsFragment_ViewBinding(final DeviceSettingsFragment target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType both looks up the id and checks the type; a missing or mistyped
        // view fails here with the field name in the message.
        target.listMyDevice = Utils.findRequiredViewAsType(source, R.id.list_my_device, "field 'listMyDevice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'onViewClicked'");
        target.buttonAdd = Utils.castView(view, R.id.button_add, "field 'buttonAdd'", Button.class);
        buttonAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Passing v lets the shared onViewClicked handler branch on which button was
                // pressed.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_add_empty, "field 'buttonAddEmpty' and method 'onViewClicked'");
        target.buttonAddEmpty = Utils.castView(view, R.id.button_add_empty, "field 'buttonAddEmpty'", Button.class);
        buttonAddEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Same handler as buttonAdd, so one method in the fragment serves both the list
                // view and the empty-state view.
                target.onViewClicked(v);
            }
        });
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.layoutMyDevice = Utils.findRequiredViewAsType(source, R.id.layout_my_device, "field 'layoutMyDevice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DeviceSettingsFragment target = this.target;
        // Guard against double unbind; the target reference is cleared first, so the check also
        // fails on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listMyDevice = null;
        target.buttonAdd = null;
        target.buttonAddEmpty = null;
        target.layoutEmpty = null;
        target.progress = null;
        target.layoutMyDevice = null;

        // Removing the listeners drops the anonymous callbacks that hold the fragment, so the
        // views no longer point to it.
        buttonAddView.setOnClickListener(null);
        buttonAddView = null;
        buttonAddEmptyView.setOnClickListener(null);
        buttonAddEmptyView = null;
    }
}
