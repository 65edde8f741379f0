/*
 * Connects a BloodSugarTargetsActivity to its layout: the constructor fills eight view fields from
 * the given root and wires the save button's click to the activity's no-argument onClick. Lookups
 * must run after the layout is set. unbind may be called only once; it empties those fields and
 * detaches the click listener.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.rangeseekbar.CrystalRangeSeekbar;

public class BloodSugarTargetsActivity_ViewBinding implements Unbinder {
  private BloodSugarTargetsActivity target;

  /**
   * Kept only so unbind can remove the save button's listener.
   */
  private View viewButtonLogin;

  @UiThread
  public BloodSugarTargetsActivity_ViewBinding(BloodSugarTargetsActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSugarTargetsActivity_ViewBinding(final BloodSugarTargetsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchTestBlood = Utils.findRequiredViewAsType(source, R.id.switch_test_blood, "field 'switchTestBlood'", SwitchCompat.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    // One lookup serves both the field and the click binding; castView then throws if the view is
    // not a Button, and the quoted text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_login, "field 'buttonSave'", Button.class);
    viewButtonLogin = view;
    // The click is debounced and calls onClick with no arguments, ignoring which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rangeSeekbar = Utils.findRequiredViewAsType(source, R.id.rangeSeekbar, "field 'rangeSeekbar'", CrystalRangeSeekbar.class);
    target.tvMinTarget = Utils.findRequiredViewAsType(source, R.id.tv_min_target, "field 'tvMinTarget'", TextView.class);
    target.tvMaxTarget = Utils.findRequiredViewAsType(source, R.id.tv_max_target, "field 'tvMaxTarget'", TextView.class);
    target.tvMinValue = Utils.findRequiredViewAsType(source, R.id.tv_min_value, "field 'tvMinValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarTargetsActivity target = this.target;
    // Throws on a second call because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.switchTestBlood = null;
    target.etNumber = null;
    target.buttonSave = null;
    target.rangeSeekbar = null;
    target.tvMinTarget = null;
    target.tvMaxTarget = null;
    target.tvMinValue = null;

    // Removing the listener drops the button's reference to the activity, which the anonymous
    // listener holds.
    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
  }
}
