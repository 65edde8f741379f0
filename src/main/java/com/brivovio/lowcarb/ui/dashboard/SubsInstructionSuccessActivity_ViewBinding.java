/*
 * Looks up and clears the greeting text and the continue button of SubsInstructionSuccessActivity.
 * Both lookups are required, so a layout lacking either id fails at bind time instead of later.
 * unbind can run only once, because it clears the stored activity before nulling both fields.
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

public class SubsInstructionSuccessActivity_ViewBinding implements Unbinder {
  private SubsInstructionSuccessActivity target;

  @UiThread
  public SubsInstructionSuccessActivity_ViewBinding(SubsInstructionSuccessActivity target) {
    // Defaults the search root to the activity's decor view, so views anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsInstructionSuccessActivity_ViewBinding(SubsInstructionSuccessActivity target,
      View source) {
    this.target = target;

    target.continue_to_app_btn = Utils.findRequiredViewAsType(source, R.id.continue_to_app_btn, "field 'continue_to_app_btn'", Button.class);
    target.nice_one_user = Utils.findRequiredViewAsType(source, R.id.nice_one_user, "field 'nice_one_user'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsInstructionSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continue_to_app_btn = null;
    target.nice_one_user = null;
  }
}
