/*
 * Finds the six text views that VoucherDetailsActivity fills in, including its toolbar title, and
 * clears them again on unbind. The constructor that takes only the activity uses its decor view as
 * the search root. Each lookup throws if the id is absent or the view is not a TextView. After
 * unbind the fields are null, and the activity must not touch them.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class VoucherDetailsActivity_ViewBinding implements Unbinder {
  private VoucherDetailsActivity target;

  @UiThread
  public VoucherDetailsActivity_ViewBinding(VoucherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherDetailsActivity_ViewBinding(VoucherDetailsActivity target, View source) {
    this.target = target;

    target.receipt_no = Utils.findRequiredViewAsType(source, R.id.receipt_no, "field 'receipt_no'", TextView.class);
    target.type_row = Utils.findRequiredViewAsType(source, R.id.type_row, "field 'type_row'", TextView.class);
    target.date_row = Utils.findRequiredViewAsType(source, R.id.date_row, "field 'date_row'", TextView.class);
    target.price_row = Utils.findRequiredViewAsType(source, R.id.price_row, "field 'price_row'", TextView.class);
    target.method_row = Utils.findRequiredViewAsType(source, R.id.method_row, "field 'method_row'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherDetailsActivity target = this.target;
    // A second unbind finds target already null and fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receipt_no = null;
    target.type_row = null;
    target.date_row = null;
    target.price_row = null;
    target.method_row = null;
    target.toolbar_title = null;
  }
}
