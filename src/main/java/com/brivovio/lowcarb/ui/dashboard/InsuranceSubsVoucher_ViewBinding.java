/*
 * Binds InsuranceSubsVoucher's five annotated view fields by id and clears them again on unbind.
 * ButterKnife.bind(this) in onCreate calls the two-argument constructor with the window decor
 * view, so the ids must exist in cancel_subs_voucher.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class InsuranceSubsVoucher_ViewBinding implements Unbinder {
  private InsuranceSubsVoucher target;

  @UiThread
  public InsuranceSubsVoucher_ViewBinding(InsuranceSubsVoucher target) {
    // The one-argument form uses the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceSubsVoucher_ViewBinding(InsuranceSubsVoucher target, View source) {
    this.target = target;

    // Each id is required: a missing id or a view of another class stops binding with an exception
    // that names the field.
    target.subs_voucher = Utils.findRequiredViewAsType(source, R.id.subs_voucher, "field 'subs_voucher'", EditText.class);
    target.subs_voucher_btn = Utils.findRequiredViewAsType(source, R.id.subs_voucher_btn, "field 'subs_voucher_btn'", Button.class);
    target.arrow_back_button = Utils.findRequiredViewAsType(source, R.id.arrow_back_button, "field 'arrow_back_button'", ImageView.class);
    target.subs_message_holder = Utils.findRequiredViewAsType(source, R.id.subs_message_holder, "field 'subs_message_holder'", LinearLayout.class);
    target.subs_message = Utils.findRequiredViewAsType(source, R.id.subs_message, "field 'subs_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceSubsVoucher target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, so a handler that still
    // runs afterwards sees null.
    target.subs_voucher = null;
    target.subs_voucher_btn = null;
    target.arrow_back_button = null;
    target.subs_message_holder = null;
    target.subs_message = null;
  }
}
