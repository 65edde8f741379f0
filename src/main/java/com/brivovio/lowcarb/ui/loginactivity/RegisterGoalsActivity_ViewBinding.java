/*
 * Binds the goals activity's toolbar, continue button and goal spinner to views in its layout, and
 * sends continue clicks to the activity's no-argument onClick. The constructor requires each view
 * to exist with the expected class. unbind nulls the fields, detaches the button's listener, and
 * throws if it is called a second time.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class RegisterGoalsActivity_ViewBinding implements Unbinder {
  private RegisterGoalsActivity target;

  private View view7f0a0106;

  @UiThread
  public RegisterGoalsActivity_ViewBinding(RegisterGoalsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterGoalsActivity_ViewBinding(final RegisterGoalsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onClick'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped here, because this onClick takes no argument.
        target.onClick();
      }
    });
    target.spinnerGoal = Utils.findRequiredViewAsType(source, R.id.spinner_goal, "field 'spinnerGoal'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterGoalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.buttonContinue = null;
    target.spinnerGoal = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
  }
}
