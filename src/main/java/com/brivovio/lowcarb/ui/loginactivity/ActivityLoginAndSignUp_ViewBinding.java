/*
 * Looks up the login screen's views under a root view, stores them in the fields of
 * ActivityLoginAndSignUp, and sends clicks on four of them to the activity's one onClick method.
 * unbind() undoes this by clearing those fields and detaching the listeners, and it can succeed
 * only once per binding.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class ActivityLoginAndSignUp_ViewBinding implements Unbinder {
  private ActivityLoginAndSignUp target;

  /**
   * Each view that gets a click listener is kept here only so unbind() can detach that listener.
   * tv_forgot_pw and back_arrow have no field on the activity, so these are the only references to
   * them.
   */
  private View viewButtonLogin;

  private View viewPasswordVisibility;

  private View viewTvForgotPw;

  private View viewBackArrow;

  @UiThread
  public ActivityLoginAndSignUp_ViewBinding(ActivityLoginAndSignUp target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLoginAndSignUp_ViewBinding(final ActivityLoginAndSignUp target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClick'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    viewButtonLogin = view;
    // All four listeners call the same target.onClick, so the activity has to tell the clicked
    // view apart by its id. The debouncing listener ignores a second click that arrives before the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rememberMe = Utils.findRequiredViewAsType(source, R.id.remember_me_cb, "field 'rememberMe'", AppCompatCheckBox.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_visibility, "field 'passwordVisibility' and method 'onClick'");
    target.passwordVisibility = Utils.castView(view, R.id.password_visibility, "field 'passwordVisibility'", ImageView.class);
    viewPasswordVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.progress_layout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progress_layout'", LinearLayout.class);
    // The forgot-password text gets only a click handler and no field, unlike the login button and
    // the visibility icon.
    view = Utils.findRequiredView(source, R.id.tv_forgot_pw, "method 'onClick'");
    viewTvForgotPw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClick'");
    viewBackArrow = view;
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
    ActivityLoginAndSignUp target = this.target;
    // target is the marker for whether the binding is still live, so a second unbind() throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLogin = null;
    target.rememberMe = null;
    target.txtUserName = null;
    target.txtPassword = null;
    target.passwordVisibility = null;
    target.progress_layout = null;

    // The anonymous listeners capture target, so removing them means the views no longer hold a
    // reference to the activity.
    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
    viewPasswordVisibility.setOnClickListener(null);
    viewPasswordVisibility = null;
    viewTvForgotPw.setOnClickListener(null);
    viewTvForgotPw = null;
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
  }
}
