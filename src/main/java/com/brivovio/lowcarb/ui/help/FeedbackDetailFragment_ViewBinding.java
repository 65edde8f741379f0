/*
 * Binds the views of a FeedbackDetailFragment layout to the fragment's fields and sends clicks on
 * the home and submit views to its OnClick method. The constructor looks up each view as required
 * and casts it to the field's type. It keeps the two clickable views so that unbind can detach
 * their listeners. unbind may run once per binding; a second call throws.
 */
package com.brivovio.lowcarb.ui.help;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class FeedbackDetailFragment_ViewBinding implements Unbinder {
  private FeedbackDetailFragment target;

  private View viewHome;

  private View viewSubmit;

  @UiThread
  public FeedbackDetailFragment_ViewBinding(final FeedbackDetailFragment target, View source) {
    this.target = target;

    View view;
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'OnClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", LinearLayout.class);
    viewHome = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.sent = Utils.findRequiredViewAsType(source, R.id.sent, "field 'sent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", LinearLayout.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.body = null;
    target.home = null;
    target.sent = null;
    target.submit = null;
    target.feedback = null;

    // Removing the listeners drops each view's hold on an anonymous listener that references the
    // fragment.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
