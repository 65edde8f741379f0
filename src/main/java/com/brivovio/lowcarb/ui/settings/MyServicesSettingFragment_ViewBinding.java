/*
 * Connects the services settings layout to its fragment: each required view is looked up by id in
 * source, stored in a fragment field, and clicks on five dropdown views are routed to the
 * fragment's onClick(View). The activity dropdown is both a field and a click target, while the
 * other four dropdowns are kept only in this binding. unbind() reverses all of it: it nulls the
 * fragment's fields and detaches the listeners. unbind() works only once, because a second call
 * finds target already cleared and throws.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class MyServicesSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so a null value means the bindings are already
   * released.
   */
  private MyServicesSettingFragment target;

  /**
   * The dropdown views are kept here, not in the fragment, only so that unbind() can remove the
   * click listeners it set.
   */
  private View activityDropdownView;

  private View bloodGlucoseDropdownView;

  private View bloodPressureDropdownView;

  private View sleepDropdownView;

  private View weightDropdownView;

  @UiThread
  public MyServicesSettingFragment_ViewBinding(final MyServicesSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // If this id is missing from the layout, ButterKnife's lookup throws, and the description
    // string names both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.activity_dropdown, "field 'activity_dropdown' and method 'onClick'");
    target.activity_dropdown = Utils.castView(view, R.id.activity_dropdown, "field 'activity_dropdown'", ImageView.class);
    activityDropdownView = view;
    // The debouncing listener drops repeated taps that come too close together, so a double tap
    // calls onClick only once; the clicked view is passed on so that onClick can tell the
    // dropdowns apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout_connection = Utils.findRequiredViewAsType(source, R.id.layout_connection, "field 'layout_connection'", FrameLayout.class);
    target.linear_layout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linear_layout'", LinearLayout.class);
    // This view is looked up without a type check, so the field keeps the plain View type.
    target.connect_add_int = Utils.findRequiredView(source, R.id.connect_add_int, "field 'connect_add_int'");
    target.connect_text = Utils.findRequiredViewAsType(source, R.id.connect_text, "field 'connect_text'", LinearLayout.class);
    target.fitbit_connect = Utils.findRequiredViewAsType(source, R.id.fitbit_connect, "field 'fitbit_connect'", LinearLayout.class);
    target.google_fit_connect = Utils.findRequiredViewAsType(source, R.id.google_fit_connect, "field 'google_fit_connect'", LinearLayout.class);
    target.s_health_connect = Utils.findRequiredViewAsType(source, R.id.s_health_connect, "field 's_health_connect'", LinearLayout.class);
    target.activity_connected_device = Utils.findRequiredViewAsType(source, R.id.activity_connected_device, "field 'activity_connected_device'", TextView.class);
    target.blood_glucose_connected_device = Utils.findRequiredViewAsType(source, R.id.blood_glucose_connected_device, "field 'blood_glucose_connected_device'", TextView.class);
    target.blood_pressure_connected_device = Utils.findRequiredViewAsType(source, R.id.blood_pressure_connected_device, "field 'blood_pressure_connected_device'", TextView.class);
    target.sleep_connected_device = Utils.findRequiredViewAsType(source, R.id.sleep_connected_device, "field 'sleep_connected_device'", TextView.class);
    target.weight_connected_device = Utils.findRequiredViewAsType(source, R.id.weight_connected_device, "field 'weight_connected_device'", TextView.class);
    // The fragment holds no field for this dropdown, so the view is only remembered here and given
    // a click handler.
    view = Utils.findRequiredView(source, R.id.blood_glucose_dropdown, "method 'onClick'");
    bloodGlucoseDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blood_pressure_dropdown, "method 'onClick'");
    bloodPressureDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sleep_dropdown, "method 'onClick'");
    sleepDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_dropdown, "method 'onClick'");
    weightDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServicesSettingFragment target = this.target;
    // Guards against a second unbind(), which would otherwise run the null-outs and listener
    // removals on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own target reference first; the local copy is still used to null the
    // fragment's fields.
    this.target = null;

    target.activity_dropdown = null;
    target.layout_connection = null;
    target.linear_layout = null;
    target.connect_add_int = null;
    target.connect_text = null;
    target.fitbit_connect = null;
    target.google_fit_connect = null;
    target.s_health_connect = null;
    target.activity_connected_device = null;
    target.blood_glucose_connected_device = null;
    target.blood_pressure_connected_device = null;
    target.sleep_connected_device = null;
    target.weight_connected_device = null;

    // Removing the listeners releases each view's reference to the listener that calls the
    // fragment, and nulling the fields then releases the views.
    activityDropdownView.setOnClickListener(null);
    activityDropdownView = null;
    bloodGlucoseDropdownView.setOnClickListener(null);
    bloodGlucoseDropdownView = null;
    bloodPressureDropdownView.setOnClickListener(null);
    bloodPressureDropdownView = null;
    sleepDropdownView.setOnClickListener(null);
    sleepDropdownView = null;
    weightDropdownView.setOnClickListener(null);
    weightDropdownView = null;
  }
}
