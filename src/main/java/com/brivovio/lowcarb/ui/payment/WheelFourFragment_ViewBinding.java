/*
 * Connects the monthly and yearly views of a WheelFourFragment layout to the fragment's onClick
 * through debouncing listeners, and undoes those links in unbind. The constructor needs the
 * inflated root and runs on the UI thread.
 */
package com.brivovio.lowcarb.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class WheelFourFragment_ViewBinding implements Unbinder {
  private WheelFourFragment target;

  private View monthlyBtnView;

  private View yearlyBtnView;

  @UiThread
  public WheelFourFragment_ViewBinding(final WheelFourFragment target, View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks the id, with the description string in the message. Calling
    // setOnClickListener replaces any listener the fragment attached itself.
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
    // Nulling target first makes a second unbind throw. Clearing the listeners drops the views'
    // references to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    monthlyBtnView.setOnClickListener(null);
    monthlyBtnView = null;
    yearlyBtnView.setOnClickListener(null);
    yearlyBtnView = null;
  }
}
