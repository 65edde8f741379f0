/*
 * Connects AddMealActivity to its layout. The constructor sets five view fields and gives the
 * repeat-meal button and the search and scan cards one shared click handler, onViewClicked. That
 * handler receives the tapped view so it can tell the three apart by id. unbind clears the fields
 * and all three listeners, and may run only once per binding.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

/**
 * Binds the views of AddMealActivity and routes the repeat, search and scan clicks to
 * onViewClicked.
 */
public class AddMealActivity_ViewBinding implements Unbinder {
  private AddMealActivity target;

  private View viewRepeatMeal;

  private View viewCardSearch;

  private View viewCardScan;

  /**
   * Searches from the activity's decor view, which covers its whole content.
   */
  @UiThread
  public AddMealActivity_ViewBinding(AddMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMealActivity_ViewBinding(final AddMealActivity target, View source) {
    this.target = target;

    View view;
    // This button is both stored in a field and clicked, so it is looked up once and then checked
    // as a TextView.
    view = Utils.findRequiredView(source, R.id.btn_repeat_meal, "field 'btnRepeatMeal' and method 'onViewClicked'");
    target.btnRepeatMeal = Utils.castView(view, R.id.btn_repeat_meal, "field 'btnRepeatMeal'", TextView.class);
    viewRepeatMeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.my_meal = Utils.findRequiredViewAsType(source, R.id.my_meal, "field 'my_meal'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recyclerViewRecentEaten = Utils.findRequiredViewAsType(source, R.id.recycler_view_recent_eaten, "field 'recyclerViewRecentEaten'", RecyclerView.class);
    // The search and scan cards get a listener but no field in the activity. The binding keeps
    // them only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.card_search, "method 'onViewClicked'");
    viewCardSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_scan, "method 'onViewClicked'");
    viewCardScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMealActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRepeatMeal = null;
    target.my_meal = null;
    target.toolbar = null;
    target.progress = null;
    target.recyclerViewRecentEaten = null;

    // The three click listeners each hold the activity, so they are removed as well as the view
    // fields.
    viewRepeatMeal.setOnClickListener(null);
    viewRepeatMeal = null;
    viewCardSearch.setOnClickListener(null);
    viewCardSearch = null;
    viewCardScan.setOnClickListener(null);
    viewCardScan = null;
  }
}
