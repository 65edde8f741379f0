/*
 * Butter Knife binding that sends clicks on the activity_dropdown view to MyServicesPopUp.onClick
 * through a debouncing listener; unbind removes that listener.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class MyServicesPopUp_ViewBinding implements Unbinder {
  private MyServicesPopUp target;

  private View activityDropdownView;

  @UiThread
  public MyServicesPopUp_ViewBinding(final MyServicesPopUp target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_dropdown, "method 'onClick'");
    activityDropdownView = view;
    // Drops clicks that arrive before its posted re-enable runs, so a rapid double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the view from calling a target that has been released.
    activityDropdownView.setOnClickListener(null);
    activityDropdownView = null;
  }
}
