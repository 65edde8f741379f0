/*
 * Sets FAQDetailFragment's question and answerView fields from the inflated layout. It also
 * attaches a debouncing click listener to the root view that calls OnClick. unbind clears the
 * fields and that listener, and throws IllegalStateException if called twice.
 */
package com.brivovio.lowcarb.ui.help;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class FAQDetailFragment_ViewBinding implements Unbinder {
  private FAQDetailFragment target;

  private View viewSource;

  @UiThread
  public FAQDetailFragment_ViewBinding(FAQDetailFragment target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answerView = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answerView'", WebView.class);
    View view;
    // No view id is given for the click handler, so the listener goes on the root source view
    // itself.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answerView = null;

    // Detaching the listener stops taps from reaching the fragment after its fields are cleared.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
