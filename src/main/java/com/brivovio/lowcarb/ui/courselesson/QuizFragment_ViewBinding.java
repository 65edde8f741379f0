/*
 * Connects QuizFragment to its layout: the constructor finds five required views by id and stores
 * them in the fragment's fields, and it makes the retry button call the fragment's onClick through
 * a debouncing listener. unbind clears those fields and the retry listener, and can run only once
 * per binding.
 */
package com.brivovio.lowcarb.ui.courselesson;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class QuizFragment_ViewBinding implements Unbinder {
  private QuizFragment target;

  private View retryButtonView;

  @UiThread
  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the view or it has
    // the wrong type.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layoutButtons'", LinearLayout.class);
    target.layoutQuizComplete = Utils.findRequiredViewAsType(source, R.id.layout_quiz_complete, "field 'layoutQuizComplete'", LinearLayout.class);
    target.answersRecycler = Utils.findRequiredViewAsType(source, R.id.answers_recycler, "field 'answersRecycler'", RecyclerView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_retry, "method 'onClick'");
    retryButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps runs at most one
    // retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizFragment target = this.target;
    // A second unbind call is rejected here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.layoutButtons = null;
    target.layoutQuizComplete = null;
    target.answersRecycler = null;
    target.score = null;

    // Clearing the listener drops its reference to the fragment along with the view.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
