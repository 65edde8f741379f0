/*
 * Binds the two switches and the layout of PluginsSettingFragment from an inflated view by
 * resource id, and sets them back to null on unbind.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class PluginsSettingFragment_ViewBinding implements Unbinder {
  private PluginsSettingFragment target;

  @UiThread
  public PluginsSettingFragment_ViewBinding(PluginsSettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the quoted field in that message.
    target.togglesamsung = Utils.findRequiredViewAsType(source, R.id.toggle_shealth_connection, "field 'togglesamsung'", SwitchCompat.class);
    target.togglefitbit = Utils.findRequiredViewAsType(source, R.id.toggle_fitbit_connection, "field 'togglefitbit'", SwitchCompat.class);
    target.linear_layout_setting_s_health = Utils.findRequiredViewAsType(source, R.id.linear_layout_setting_s_health, "field 'linear_layout_setting_s_health'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PluginsSettingFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.togglesamsung = null;
    target.togglefitbit = null;
    target.linear_layout_setting_s_health = null;
  }
}
