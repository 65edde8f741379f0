/*
 * Wires the fragment's monthly and yearly buttons, found in the given root view, to the fragment's
 * onClick through debouncing listeners. It keeps both button views so that unbind can detach those
 * listeners later. Call unbind once after construction; a second call throws because the target is
 * already cleared.
 */
package com.brivovio.lowcarb.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class WheelTwoFragment_ViewBinding implements Unbinder {
  private WheelTwoFragment target;

  private View adMonthlyBtn;

  private View adYearlyBtn;

  @UiThread
  public WheelTwoFragment_ViewBinding(final WheelTwoFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView fails with an error naming the onClick method when the id is absent from
    // the layout, so a missing button stops binding at once.
    view = Utils.findRequiredView(source, R.id.ad_monthly_btn, "method 'onClick'");
    adMonthlyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_yearly_btn, "method 'onClick'");
    adYearlyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first marks the binding as released, which is what the check above tests on
    // later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    adMonthlyBtn.setOnClickListener(null);
    adMonthlyBtn = null;
    adYearlyBtn.setOnClickListener(null);
    adYearlyBtn = null;
  }
}
