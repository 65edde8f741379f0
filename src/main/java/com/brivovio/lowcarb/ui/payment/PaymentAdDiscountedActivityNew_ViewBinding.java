/*
 * Connects the discounted-offer activity's layout views to its fields and sends clicks on five of
 * its views to the activity's single onClick handler. The two-argument constructor does all the
 * work. It stores each found view straight into the activity's fields and keeps the clickable
 * views in this object's own fields. unbind() reverses this: it nulls the activity's fields and
 * detaches the listeners. It must run at most once per binding.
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

public class PaymentAdDiscountedActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind(), and the second-call check relies on that.
   */
  private PaymentAdDiscountedActivityNew target;

  /**
   * Held only so unbind() can remove this view's click listener. The activity has no field for
   * this view.
   */
  private View adBackButton;

  private View adMonthlyBtn;

  private View adYearlyBtn;

  private View adUpgradeBtn;

  private View adScrollBtn;

  @UiThread
  public PaymentAdDiscountedActivityNew_ViewBinding(PaymentAdDiscountedActivityNew target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The window must already have its content set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentAdDiscountedActivityNew_ViewBinding(final PaymentAdDiscountedActivityNew target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if the id is missing from the layout or
    // the view is not the given class. The quoted description is used in that error message to
    // name the field.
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
    // This view is only stored in a field here. It gets no click listener from this binding.
    target.logout_aviva_text = Utils.findRequiredViewAsType(source, R.id.logout_aviva_text, "field 'logout_aviva_text'", TextView.class);
    // The five click targets below all route to the same target.onClick(View). The activity must
    // tell them apart by the view it is passed, for example by its id.
    view = Utils.findRequiredView(source, R.id.adBackButton, "method 'onClick'");
    adBackButton = view;
    // Clicks that arrive before the previous click's debounce has been reset are dropped. A quick
    // double tap on two buttons therefore reaches onClick only once.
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
    // The field is copied to a local before it is cleared, so the nulling below still has the
    // activity to write to.
    PaymentAdDiscountedActivityNew target = this.target;
    // A second call to unbind() fails fast here instead of working on a binding that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected even while the activity object lives on.
    // After this, any code in the activity that reads these fields gets null.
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
    target.logout_aviva_text = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener.
    // The views then no longer keep the activity reachable.
    adBackButton.setOnClickListener(null);
    adBackButton = null;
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
