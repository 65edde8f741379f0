/*
 * Connects the monthly and yearly views of a WheelSixFragment layout to the fragment's onClick
 * with debouncing listeners, and undoes that in unbind. Binding must happen on the UI thread
 * against the inflated root view.
 */
package com.brivovio.lowcarb.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class WheelSixFragment_ViewBinding implements Unbinder {
  private WheelSixFragment target;

  private View monthlyBtnView;

  private View yearlyBtnView;

  @UiThread
  public WheelSixFragment_ViewBinding(final WheelSixFragment target, View source) {
    this.target = target;

    View view;
    // This throws when the layout lacks ad_monthly_btn. Setting the listener replaces the plain
    // listener that onCreateView attached.
    view = Utils.findRequiredView(source, R.id.ad_monthly_btn, "method 'onClick'");
    monthlyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_yearly_btn, "method 'onClick'");
    yearlyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the views, so a repeated unbind throws instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    monthlyBtnView.setOnClickListener(null);
    monthlyBtnView = null;
    yearlyBtnView.setOnClickListener(null);
    yearlyBtnView = null;
  }
}
