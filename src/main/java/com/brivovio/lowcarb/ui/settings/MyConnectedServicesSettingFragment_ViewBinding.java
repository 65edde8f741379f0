/*
 * Butter Knife binding for MyConnectedServicesSettingFragment: the constructor looks up four views
 * in the inflated layout and assigns them to the fragment's annotated fields, and unbind sets
 * those fields back to null.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class MyConnectedServicesSettingFragment_ViewBinding implements Unbinder {
  private MyConnectedServicesSettingFragment target;

  @UiThread
  public MyConnectedServicesSettingFragment_ViewBinding(MyConnectedServicesSettingFragment target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view has another type.
    target.togglesamsung = Utils.findRequiredViewAsType(source, R.id.toggle_shealth_connection, "field 'togglesamsung'", ToggleButton.class);
    target.togglefitbit = Utils.findRequiredViewAsType(source, R.id.toggle_fitbit_connection, "field 'togglefitbit'", ToggleButton.class);
    target.togglegooglefit = Utils.findRequiredViewAsType(source, R.id.toggle_google_fit_connection, "field 'togglegooglefit'", ToggleButton.class);
    target.linear_layout_setting_s_health = Utils.findRequiredViewAsType(source, R.id.linear_layout_setting_s_health, "field 'linear_layout_setting_s_health'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConnectedServicesSettingFragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.togglesamsung = null;
    target.togglefitbit = null;
    target.togglegooglefit = null;
    target.linear_layout_setting_s_health = null;
  }
}
