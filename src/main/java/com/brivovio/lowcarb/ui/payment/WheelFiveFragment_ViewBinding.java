/*
 * Connects the two plan-button clicks of the wheel fragment's view to the fragment's onClick
 * method through debounced listeners. Both views are kept so unbind() can detach them.
 */
package com.brivovio.lowcarb.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class WheelFiveFragment_ViewBinding implements Unbinder {
  private WheelFiveFragment target;

  private View adMonthlyBtn;

  private View adYearlyBtn;

  @UiThread
  public WheelFiveFragment_ViewBinding(final WheelFiveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ad_monthly_btn, "method 'onClick'");
    adMonthlyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_yearly_btn, "method 'onClick'");
    adYearlyBtn = view;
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
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners removes the views' references to the fragment through the anonymous
    // listeners.
    adMonthlyBtn.setOnClickListener(null);
    adMonthlyBtn = null;
    adYearlyBtn.setOnClickListener(null);
    adYearlyBtn = null;
  }
}
