/*
 * Attaches MyDeviceFragment's device list, add button, empty-state layout, progress bar and list
 * container to views under the given root. It sends clicks on both the add button and the
 * empty-state add button to onViewClicked, and passes the clicked view along so the fragment can
 * tell the two apart. There is no window-based constructor, so the caller must supply the
 * fragment's root view; unbind may run only once.
 */
package com.brivovio.lowcarb.ui.device;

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

public class MyDeviceFragment_ViewBinding implements Unbinder {
    private MyDeviceFragment target;
    /**
     * Clickable views are kept so unbind can remove their listeners; the empty-state button has no
     * fragment field of its own.
     */
    private View buttonAddView;
    private View buttonAddEmptyView;

    @UiThread
    public MyDeviceFragment_ViewBinding(final MyDeviceFragment myDeviceFragment, View view) {
        this.target = myDeviceFragment;
        myDeviceFragment.listMyDevice = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.list_my_device, "field 'listMyDevice'", RecyclerView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.button_add, "field 'buttonAdd' and method 'onViewClicked'");
        myDeviceFragment.buttonAdd = (Button) Utils.castView(findRequiredView, R.id.button_add, "field 'buttonAdd'", Button.class);
        this.buttonAddView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the clicked view itself rather than a fixed id.
                myDeviceFragment.onViewClicked(view);
            }
        });
        myDeviceFragment.layoutEmpty = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
        myDeviceFragment.progress = (ProgressBar) Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        myDeviceFragment.layoutMyDevice = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.layout_my_device, "field 'layoutMyDevice'", LinearLayout.class);
        // The parameter view is reused here for the empty-state button, so every lookup against
        // the root has to come before this line.
        view = Utils.findRequiredView(view, R.id.button_add_empty, "method 'onViewClicked'");
        this.buttonAddEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same handler as the add button; the view argument tells them apart.
                myDeviceFragment.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDeviceFragment myDeviceFragment = this.target;
        // target is cleared first, so a repeated unbind throws below.
        if (myDeviceFragment != null) {
            this.target = null;
            myDeviceFragment.listMyDevice = null;
            myDeviceFragment.buttonAdd = null;
            myDeviceFragment.layoutEmpty = null;
            myDeviceFragment.progress = null;
            myDeviceFragment.layoutMyDevice = null;
            this.buttonAddView.setOnClickListener(null);
            this.buttonAddView = null;
            // Both listeners are removed, since each one holds the fragment.
            this.buttonAddEmptyView.setOnClickListener(null);
            this.buttonAddEmptyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
