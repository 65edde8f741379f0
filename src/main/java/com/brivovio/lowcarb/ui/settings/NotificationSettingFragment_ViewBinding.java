/*
 * Binds the two notification switches into the fragment's fields and routes taps on the update
 * button to its onClick(). The click listener is debounced, so quick repeated taps do not send
 * several updates. unbind() nulls the switch fields and removes the listener, and it throws if the
 * bindings were already cleared.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class NotificationSettingFragment_ViewBinding implements Unbinder {
  private NotificationSettingFragment target;

  private View buttonUpdateView;

  @UiThread
  public NotificationSettingFragment_ViewBinding(final NotificationSettingFragment target,
      View source) {
    this.target = target;

    View view;
    target.toggleSomeoneAnswer = Utils.findRequiredViewAsType(source, R.id.toggle_someone_answer, "field 'toggleSomeoneAnswer'", SwitchCompat.class);
    target.toggleSomeoneFollowMe = Utils.findRequiredViewAsType(source, R.id.toggle_someone_follow_me, "field 'toggleSomeoneFollowMe'", SwitchCompat.class);
    // The button has no field in the fragment, so the view is kept here only so its listener can
    // be removed in unbind().
    view = Utils.findRequiredView(source, R.id.button_update, "method 'onClick'");
    buttonUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingFragment target = this.target;
    // A second unbind() is rejected here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleSomeoneAnswer = null;
    target.toggleSomeoneFollowMe = null;

    buttonUpdateView.setOnClickListener(null);
    buttonUpdateView = null;
  }
}
