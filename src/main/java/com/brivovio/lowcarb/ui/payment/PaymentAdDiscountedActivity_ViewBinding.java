/*
 * Binds the discounted-offer activity's layout views to its fields and routes five clickable views
 * to the activity's one onClick method. The binding runs entirely in the two-argument constructor.
 * That constructor fills the activity's view fields and keeps the clickable views in private
 * fields. unbind() clears both sets and detaches every listener. A second unbind() call throws.
 */
package com.brivovio.lowcarb.ui.payment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class PaymentAdDiscountedActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It becomes null once unbind() has run, and that is how a repeated call is
   * detected.
   */
  private PaymentAdDiscountedActivity target;

  /**
   * Holds the untyped view behind the clickable text, so unbind() can remove its listener without
   * going through the activity's field.
   */
  private View logout_aviva_text;

  private View adMonthlyBtn;

  private View adYearlyBtn;

  private View adUpgradeBtn;

  private View adScrollBtn;

  @UiThread
  public PaymentAdDiscountedActivity_ViewBinding(PaymentAdDiscountedActivity target) {
    // Searches from the window's decor view, which covers the whole activity content.
    // setContentView must have run before this, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentAdDiscountedActivity_ViewBinding(final PaymentAdDiscountedActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes these lookups throw an IllegalStateException. The
    // quoted description names the field in the error.
    target.adLine1 = Utils.findRequiredViewAsType(source, R.id.ad_line1, "field 'adLine1'", TextView.class);
    target.adLine2 = Utils.findRequiredViewAsType(source, R.id.ad_line2, "field 'adLine2'", TextView.class);
    target.adLine3 = Utils.findRequiredViewAsType(source, R.id.ad_line3, "field 'adLine3'", TextView.class);
    target.adLine4 = Utils.findRequiredViewAsType(source, R.id.ad_line4, "field 'adLine4'", TextView.class);
    target.adLine5 = Utils.findRequiredViewAsType(source, R.id.ad_line5, "field 'adLine5'", TextView.class);
    target.choose_plan = Utils.findRequiredViewAsType(source, R.id.ad_choose_plan, "field 'choose_plan'", TextView.class);
    target.adMonthly = Utils.findRequiredViewAsType(source, R.id.ad_monthly, "field 'adMonthly'", TextView.class);
    target.perMonth = Utils.findRequiredViewAsType(source, R.id.ad_per_month, "field 'perMonth'", TextView.class);
    target.adTag1 = Utils.findRequiredViewAsType(source, R.id.ad_tag1, "field 'adTag1'", TextView.class);
    target.adYearly = Utils.findRequiredViewAsType(source, R.id.ad_yearly, "field 'adYearly'", TextView.class);
    target.perYear = Utils.findRequiredViewAsType(source, R.id.ad_per_year, "field 'perYear'", TextView.class);
    target.adTag2 = Utils.findRequiredViewAsType(source, R.id.ad_tag2, "field 'adTag2'", TextView.class);
    target.adSavings = Utils.findRequiredViewAsType(source, R.id.ad_savings, "field 'adSavings'", TextView.class);
    target.adUpgrade = Utils.findRequiredViewAsType(source, R.id.ad_upgrade, "field 'adUpgrade'", TextView.class);
    target.asTerms = Utils.findRequiredViewAsType(source, R.id.ad_sub_terms, "field 'asTerms'", TextView.class);
    target.asCond = Utils.findRequiredViewAsType(source, R.id.ad_sub_cond, "field 'asCond'", TextView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.ad_scrollview, "field 'scroller'", ScrollView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.monthly_radio = Utils.findRequiredViewAsType(source, R.id.monthly_radio, "field 'monthly_radio'", RadioButton.class);
    target.yearly_radio = Utils.findRequiredViewAsType(source, R.id.yearly_radio, "field 'yearly_radio'", RadioButton.class);
    target.ad_special = Utils.findRequiredViewAsType(source, R.id.ad_special, "field 'ad_special'", TextView.class);
    // This view is both a field and a click target. It is found once as a plain View, then cast to
    // TextView for the activity's field. The same untyped reference is kept here for unbind().
    view = Utils.findRequiredView(source, R.id.logout_aviva_text, "field 'logout_aviva_text' and method 'onClick'");
    target.logout_aviva_text = Utils.castView(view, R.id.logout_aviva_text, "field 'logout_aviva_text'", TextView.class);
    logout_aviva_text = view;
    // One debounced listener per view, all calling target.onClick(View). The activity has to
    // branch on the passed view. Clicks arriving before the debounce resets are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ad_upgrade_btn, "method 'onClick'");
    adUpgradeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_scroll_btn, "method 'onClick'");
    adScrollBtn = view;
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
    // Reads the activity into a local before clearing the field, so the view fields can still be
    // nulled below.
    PaymentAdDiscountedActivity target = this.target;
    // Guards against double unbinding. The first call leaves target null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLine1 = null;
    target.adLine2 = null;
    target.adLine3 = null;
    target.adLine4 = null;
    target.adLine5 = null;
    target.choose_plan = null;
    target.adMonthly = null;
    target.perMonth = null;
    target.adTag1 = null;
    target.adYearly = null;
    target.perYear = null;
    target.adTag2 = null;
    target.adSavings = null;
    target.adUpgrade = null;
    target.asTerms = null;
    target.asCond = null;
    target.scroller = null;
    target.progress = null;
    target.monthly_radio = null;
    target.yearly_radio = null;
    target.ad_special = null;
    // From here on the activity's view fields are null. Activity code running after unbind() must
    // not touch them.
    target.logout_aviva_text = null;

    // Detaching each listener drops the view's reference to the activity. It must happen before
    // the private reference is cleared, because afterwards the view is unreachable from here.
    logout_aviva_text.setOnClickListener(null);
    logout_aviva_text = null;
    adMonthlyBtn.setOnClickListener(null);
    adMonthlyBtn = null;
    adYearlyBtn.setOnClickListener(null);
    adYearlyBtn = null;
    adUpgradeBtn.setOnClickListener(null);
    adUpgradeBtn = null;
    adScrollBtn.setOnClickListener(null);
    adScrollBtn = null;
  }
}
