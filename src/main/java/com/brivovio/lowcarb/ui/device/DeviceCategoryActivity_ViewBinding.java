/*
 * Attaches DeviceCategoryActivity's title, toolbar and list fields to their views by id, and
 * detaches them again on unbind. The one-argument constructor searches the activity's window, and
 * the two-argument one searches any given root; unbind may run only once.
 */
package com.brivovio.lowcarb.ui.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class DeviceCategoryActivity_ViewBinding implements Unbinder {
    private DeviceCategoryActivity target;

    @UiThread
    public DeviceCategoryActivity_ViewBinding(DeviceCategoryActivity deviceCategoryActivity) {
        // The window's decor view is the root, so every id in the activity's layout can be found.
        this(deviceCategoryActivity, deviceCategoryActivity.getWindow().getDecorView());
    }

    @UiThread
    public DeviceCategoryActivity_ViewBinding(DeviceCategoryActivity deviceCategoryActivity, View view) {
        this.target = deviceCategoryActivity;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change shows up here at bind time.
        deviceCategoryActivity.tvTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        deviceCategoryActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        deviceCategoryActivity.deviceCategoryList = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.device_category_list, "field 'deviceCategoryList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceCategoryActivity deviceCategoryActivity = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of clearing
        // twice.
        if (deviceCategoryActivity != null) {
            this.target = null;
            deviceCategoryActivity.tvTitle = null;
            deviceCategoryActivity.toolbar = null;
            deviceCategoryActivity.deviceCategoryList = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
