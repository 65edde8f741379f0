/*
 * Connects the monthly and yearly views of a WheelOneFragment layout to its onClick through
 * debouncing listeners. unbind removes those listeners and may be called only once per binding.
 */
package com.brivovio.lowcarb.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class WheelOneFragment_ViewBinding implements Unbinder {
  private WheelOneFragment target;

  private View monthlyBtnView;

  private View yearlyBtnView;

  @UiThread
  public WheelOneFragment_ViewBinding(final WheelOneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the 'onClick' method, if the id is missing. The new listener
    // replaces whatever the fragment set on the same view.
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
    // The null target doubles as the "already unbound" marker, so this check must come before
    // anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    monthlyBtnView.setOnClickListener(null);
    monthlyBtnView = null;
    yearlyBtnView.setOnClickListener(null);
    yearlyBtnView = null;
  }
}
