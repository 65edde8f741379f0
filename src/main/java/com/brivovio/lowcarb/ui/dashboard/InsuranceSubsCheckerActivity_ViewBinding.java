/*
 * Binds InsuranceSubsCheckerActivity's seven annotated view fields by id and clears them on
 * unbind. ButterKnife.bind(this) in the activity's onCreate calls the two-argument constructor
 * with the window decor view, so every id must exist in activity_eligibility_main.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;

public class InsuranceSubsCheckerActivity_ViewBinding implements Unbinder {
  private InsuranceSubsCheckerActivity target;

  @UiThread
  public InsuranceSubsCheckerActivity_ViewBinding(InsuranceSubsCheckerActivity target) {
    // Uses the window's decor view as the root, so a view anywhere in the window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceSubsCheckerActivity_ViewBinding(InsuranceSubsCheckerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field through the description string when the id
    // is absent or the view has another class. A layout change that drops one of these ids
    // therefore fails at bind time.
    target.continue_with_eligible_voucher_btn = Utils.findRequiredViewAsType(source, R.id.continue_with_eligible_voucher_btn, "field 'continue_with_eligible_voucher_btn'", Button.class);
    target.subs_plan_date = Utils.findRequiredViewAsType(source, R.id.subs_plan_date, "field 'subs_plan_date'", TextView.class);
    target.name_placeholder = Utils.findRequiredViewAsType(source, R.id.name_placeholder, "field 'name_placeholder'", TextView.class);
    target.subsframe = Utils.findRequiredViewAsType(source, R.id.subsframe, "field 'subsframe'", FrameLayout.class);
    target.aviva_logo_holder = Utils.findRequiredViewAsType(source, R.id.aviva_logo_holder, "field 'aviva_logo_holder'", CircleImageView.class);
    target.aviva_logo = Utils.findRequiredViewAsType(source, R.id.aviva_logo, "field 'aviva_logo'", CircleImageView.class);
    target.signout_btn = Utils.findRequiredViewAsType(source, R.id.signout_btn, "field 'signout_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceSubsCheckerActivity target = this.target;
    // unbind may run only once; a second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so code that reads them
    // after unbind gets null.
    target.continue_with_eligible_voucher_btn = null;
    target.subs_plan_date = null;
    target.name_placeholder = null;
    target.subsframe = null;
    target.aviva_logo_holder = null;
    target.aviva_logo = null;
    target.signout_btn = null;
  }
}
