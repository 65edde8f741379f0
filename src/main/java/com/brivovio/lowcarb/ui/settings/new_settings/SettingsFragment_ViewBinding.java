/*
 * Wires eleven rows of SettingsFragment's layout to its single onClick(View) and passes the tapped
 * view, so the fragment can switch on its id. No fields on the fragment are set; the binding keeps
 * each view itself only so that unbind can later remove its listener. Every lookup is required, so
 * the layout must contain all eleven ids or construction fails.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * One field per bound row, each non-null from construction until unbind.
   */
  private View viewGeneral;

  private View viewUnits;

  private View viewSecurity;

  private View viewPrivacy;

  private View viewDashboard;

  private View viewMedication;

  private View viewDevices;

  private View viewPlugins;

  private View viewSubscription;

  private View viewHealthPreferences;

  private View viewNotifications;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // The message names only the method, because these views are not stored on the target.
    view = Utils.findRequiredView(source, R.id.general, "method 'onClick'");
    viewGeneral = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap normally opens one
    // sub-screen instead of pushing two onto the back stack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView rather than a fixed id lets one method serve every row.
        target.onClick(clickedView);
      }
    });
    // Each row below repeats the same steps: look it up, keep it, and attach a listener that
    // forwards to onClick.
    view = Utils.findRequiredView(source, R.id.units, "method 'onClick'");
    viewUnits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.security, "method 'onClick'");
    viewSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard, "method 'onClick'");
    viewDashboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.medication, "method 'onClick'");
    viewMedication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.devices, "method 'onClick'");
    viewDevices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.plugins, "method 'onClick'");
    viewPlugins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription, "method 'onClick'");
    viewSubscription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_preferences, "method 'onClick'");
    viewHealthPreferences = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications, "method 'onClick'");
    viewNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Detaches listeners from all eleven rows and drops the views; a second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures the fragment as target, so clearing it stops the row views
    // from keeping the fragment reachable.
    viewGeneral.setOnClickListener(null);
    viewGeneral = null;
    viewUnits.setOnClickListener(null);
    viewUnits = null;
    viewSecurity.setOnClickListener(null);
    viewSecurity = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewDashboard.setOnClickListener(null);
    viewDashboard = null;
    viewMedication.setOnClickListener(null);
    viewMedication = null;
    viewDevices.setOnClickListener(null);
    viewDevices = null;
    viewPlugins.setOnClickListener(null);
    viewPlugins = null;
    viewSubscription.setOnClickListener(null);
    viewSubscription = null;
    viewHealthPreferences.setOnClickListener(null);
    viewHealthPreferences = null;
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
  }
}
