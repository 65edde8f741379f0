/*
 * Connects PrivacySettingsFragment's view fields to the inflated layout and routes save-button
 * clicks to its onClick; unbind reverses both. Every lookup is required, so the view tree passed
 * in must hold all six ids or construction fails.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class PrivacySettingsFragment_ViewBinding implements Unbinder {
  private PrivacySettingsFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's own button field
   * has been cleared.
   */
  private View viewButtonLogin;

  @UiThread
  public PrivacySettingsFragment_ViewBinding(final PrivacySettingsFragment target, View source) {
    this.target = target;

    View view;
    target.switchQuestions = Utils.findRequiredViewAsType(source, R.id.switch_questions, "field 'switchQuestions'", SwitchCompat.class);
    target.switchFood = Utils.findRequiredViewAsType(source, R.id.switch_food, "field 'switchFood'", SwitchCompat.class);
    target.switchProgress = Utils.findRequiredViewAsType(source, R.id.switch_progress, "field 'switchProgress'", SwitchCompat.class);
    target.switchMedication = Utils.findRequiredViewAsType(source, R.id.switch_medication, "field 'switchMedication'", SwitchCompat.class);
    target.switchInformation = Utils.findRequiredViewAsType(source, R.id.switch_information, "field 'switchInformation'", SwitchCompat.class);
    // The description text appears only in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClick'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    viewButtonLogin = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap normally sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingsFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchQuestions = null;
    target.switchFood = null;
    target.switchProgress = null;
    target.switchMedication = null;
    target.switchInformation = null;
    target.buttonLogin = null;

    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
  }
}
