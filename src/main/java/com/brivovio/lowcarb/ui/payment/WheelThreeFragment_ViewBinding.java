package com.brivovio.lowcarb.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

/**
 * Generated binding for WheelThreeFragment. Both plan rows call onClick, and the views are kept so
 * unbind can clear them.
 */
public class WheelThreeFragment_ViewBinding implements Unbinder {
  private WheelThreeFragment target;

  private View monthlyBtnView;

  private View yearlyBtnView;

  @UiThread
  public WheelThreeFragment_ViewBinding(final WheelThreeFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is absent. The label only feeds the message.
    view = Utils.findRequiredView(source, R.id.ad_monthly_btn, "method 'onClick'");
    monthlyBtnView = view;
    // Debounced so that quick repeated taps start the payment screen once.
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
    // Unbinding a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    monthlyBtnView.setOnClickListener(null);
    monthlyBtnView = null;
    yearlyBtnView.setOnClickListener(null);
    yearlyBtnView = null;
  }
}
