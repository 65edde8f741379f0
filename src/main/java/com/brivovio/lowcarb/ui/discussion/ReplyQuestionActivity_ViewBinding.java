/*
 * Connects ReplyQuestionActivity to its layout: the constructor fills the activity's view fields
 * and hooks the submit view to onClick, and unbind undoes both. unbind must come after binding and
 * may run only once.
 */
package com.brivovio.lowcarb.ui.discussion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

/**
 * Assigns each view field of the activity from the inflated layout and sends taps on the submit
 * button to onClick.
 */
public class ReplyQuestionActivity_ViewBinding implements Unbinder {
  private ReplyQuestionActivity target;

  private View buttonSubmitView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * can be found.
   */
  @UiThread
  public ReplyQuestionActivity_ViewBinding(ReplyQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyQuestionActivity_ViewBinding(final ReplyQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has another type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onClick'");
    // The submit view is checked as a LinearLayout, not a Button.
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", LinearLayout.class);
    buttonSubmitView = view;
    // The debouncing listener drops further taps until the main thread has run again after a
    // handled tap, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyQuestionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.buttonSubmit = null;
    target.toolbar_title = null;
    target.toolbar = null;

    // The listener holds the activity, so removing it stops the view from keeping the activity
    // reachable after unbinding.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
