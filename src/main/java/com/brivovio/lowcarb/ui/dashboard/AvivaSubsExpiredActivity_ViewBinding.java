/*
 * Fills the four view fields of AvivaSubsExpiredActivity by resource id and clears them again. The
 * single-argument constructor searches the activity's decor view, so the content view must already
 * be set. findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * the fields and may run only once per binding.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class AvivaSubsExpiredActivity_ViewBinding implements Unbinder {
  private AvivaSubsExpiredActivity target;

  @UiThread
  public AvivaSubsExpiredActivity_ViewBinding(AvivaSubsExpiredActivity target) {
    // Uses the whole window as the search root, so views from any part of the inflated layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvivaSubsExpiredActivity_ViewBinding(AvivaSubsExpiredActivity target, View source) {
    this.target = target;

    target.claim_discount_btn = Utils.findRequiredViewAsType(source, R.id.claim_discount_btn, "field 'claim_discount_btn'", Button.class);
    target.no_thanks_btn = Utils.findRequiredViewAsType(source, R.id.no_thanks_btn, "field 'no_thanks_btn'", Button.class);
    target.if_you_believe_txt = Utils.findRequiredViewAsType(source, R.id.if_you_believe_txt, "field 'if_you_believe_txt'", TextView.class);
    target.logout_aviva_text = Utils.findRequiredViewAsType(source, R.id.logout_aviva_text, "field 'logout_aviva_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvivaSubsExpiredActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.claim_discount_btn = null;
    target.no_thanks_btn = null;
    target.if_you_believe_txt = null;
    target.logout_aviva_text = null;
  }
}
