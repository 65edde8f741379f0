/*
 * Binds tvRemindText, buttonBack and toolbar of ActivityRemindMe from a root view, and sends
 * clicks on button_back and button_resend to the activity's onClick. unbind() clears the fields
 * and listeners, and a second call throws.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class ActivityRemindMe_ViewBinding implements Unbinder {
  private ActivityRemindMe target;

  private View viewButtonBack;

  /**
   * button_resend has no field on the activity, so this reference exists only for unbind().
   */
  private View viewButtonResend;

  @UiThread
  public ActivityRemindMe_ViewBinding(ActivityRemindMe target) {
    // Uses the decor view, so the ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRemindMe_ViewBinding(final ActivityRemindMe target, View source) {
    this.target = target;

    View view;
    target.tvRemindText = Utils.findRequiredViewAsType(source, R.id.tv_remind_text, "field 'tvRemindText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "field 'buttonBack' and method 'onClick'");
    target.buttonBack = Utils.castView(view, R.id.button_back, "field 'buttonBack'", Button.class);
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_resend, "method 'onClick'");
    viewButtonResend = view;
    // Both listeners call the same onClick, and the activity chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ActivityRemindMe target = this.target;
    // A null target means unbind() already ran, so calling it again is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemindText = null;
    target.buttonBack = null;
    target.toolbar = null;

    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewButtonResend.setOnClickListener(null);
    viewButtonResend = null;
  }
}
