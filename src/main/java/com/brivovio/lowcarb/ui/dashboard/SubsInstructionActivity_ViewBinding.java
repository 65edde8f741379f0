/*
 * Connects the seven views that SubsInstructionActivity uses for its buttons and step labels, and
 * clears them on unbind. Every lookup is required: if an id is missing from the layout, or its
 * view is not of the requested class, Utils.findRequiredViewAsType throws instead of leaving the
 * field null. The activity must therefore use a layout that contains all seven ids.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class SubsInstructionActivity_ViewBinding implements Unbinder {
  private SubsInstructionActivity target;

  @UiThread
  public SubsInstructionActivity_ViewBinding(SubsInstructionActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsInstructionActivity_ViewBinding(SubsInstructionActivity target, View source) {
    this.target = target;

    target.subs_cancel_subs_continue_btn = Utils.findRequiredViewAsType(source, R.id.subs_cancel_subs_continue_btn, "field 'subs_cancel_subs_continue_btn'", Button.class);
    target.open_google_play = Utils.findRequiredViewAsType(source, R.id.open_google_play, "field 'open_google_play'", RelativeLayout.class);
    target.eligibility_back_button = Utils.findRequiredViewAsType(source, R.id.eligibility_back_button, "field 'eligibility_back_button'", ImageView.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", TextView.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", TextView.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.step3, "field 'step3'", TextView.class);
    target.step5 = Utils.findRequiredViewAsType(source, R.id.step5, "field 'step5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsInstructionActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the activity must not touch them after unbind.
    target.subs_cancel_subs_continue_btn = null;
    target.open_google_play = null;
    target.eligibility_back_button = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.step5 = null;
  }
}
