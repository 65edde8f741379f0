/*
 * Connects QuestionsFragment to its inflated view by looking up nothing_found and new_thread_btn
 * into the fragment's fields. It also sends clicks on new_thread_btn and the four sort buttons to
 * the fragment's onClick through debouncing listeners. unbind reverses each step once, clearing
 * the fields and detaching every listener, which is why the clicked views are kept in fields.
 */
package com.brivovio.lowcarb.ui.discussion;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  private View newThreadBtnView;

  private View mostRecentView;

  private View mostUsefulView;

  private View trendingView;

  private View myQuestionsView;

  @UiThread
  public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the view is missing or is not a LinearLayout,
    // instead of leaving the field null.
    target.nothing_found = Utils.findRequiredViewAsType(source, R.id.nothing_found, "field 'nothing_found'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_thread_btn, "field 'new_thread_btn' and method 'onClick'");
    target.new_thread_btn = Utils.castView(view, R.id.new_thread_btn, "field 'new_thread_btn'", LinearLayout.class);
    newThreadBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views only get a listener; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.most_recent, "method 'onClick'");
    mostRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.most_useful, "method 'onClick'");
    mostUsefulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.trending, "method 'onClick'");
    trendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_questions, "method 'onClick'");
    myQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsFragment target = this.target;
    // A second call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nothing_found = null;
    target.new_thread_btn = null;

    // Detaching the listeners stops later taps reaching the fragment once it is unbound.
    newThreadBtnView.setOnClickListener(null);
    newThreadBtnView = null;
    mostRecentView.setOnClickListener(null);
    mostRecentView = null;
    mostUsefulView.setOnClickListener(null);
    mostUsefulView = null;
    trendingView.setOnClickListener(null);
    trendingView = null;
    myQuestionsView.setOnClickListener(null);
    myQuestionsView = null;
  }
}
