/*
 * Connects DashboardMainFragment to its layout: it fills progress bars, text views, lists and
 * containers, and attaches one click listener to each of eight views. Every listener calls the
 * same target.onClick(v), so the fragment must tell the views apart by their ids. The binding
 * keeps its own reference to each clickable view, so unbind can remove the listeners after nulling
 * the fragment's fields. unbind may be called only once.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class DashboardMainFragment_ViewBinding implements Unbinder {
  private DashboardMainFragment target;

  /**
   * References to the eight clickable views, kept only so unbind can detach their listeners; four
   * of these views also have a field on the fragment, and four do not.
   */
  private View viewRightChevron;

  private View viewLeftChevron;

  private View viewMoreButton;

  private View viewMotivationDay;

  private View viewMoreJustForYou;

  private View viewMoreTodayMeals;

  private View viewMoreCommunity;

  private View viewMoreLessons;

  /**
   * There is no single-argument constructor here, so the caller must pass the fragment's inflated
   * root as source.
   */
  @UiThread
  public DashboardMainFragment_ViewBinding(final DashboardMainFragment target, View source) {
    this.target = target;

    // One temporary variable is reused for each view that needs both a typed field and a listener.
    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.food_progressbar = Utils.findRequiredViewAsType(source, R.id.food_progressbar, "field 'food_progressbar'", ProgressBar.class);
    target.tip_counter_id = Utils.findRequiredViewAsType(source, R.id.tip_counter_id, "field 'tip_counter_id'", TextView.class);
    target.tip_of_day = Utils.findRequiredViewAsType(source, R.id.tip_of_day, "field 'tip_of_day'", TextView.class);
    target.recyclerView_food = Utils.findRequiredViewAsType(source, R.id.recyclerView_food, "field 'recyclerView_food'", RecyclerView.class);
    // The view is fetched untyped first and then cast, because the same object is needed for both
    // the field and the listener; the description string names both, so a lookup failure reports
    // what depended on the view.
    view = Utils.findRequiredView(source, R.id.right_chevron, "field 'right_chevron' and method 'onClick'");
    target.right_chevron = Utils.castView(view, R.id.right_chevron, "field 'right_chevron'", ImageView.class);
    viewRightChevron = view;
    // ButterKnife's debouncing listener drops extra clicks in quick succession, so a double tap
    // produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, which is why unbind must remove it from the
        // view.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_chevron, "field 'left_chevron' and method 'onClick'");
    target.left_chevron = Utils.castView(view, R.id.left_chevron, "field 'left_chevron'", ImageView.class);
    viewLeftChevron = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_button, "field 'more_button' and method 'onClick'");
    target.more_button = Utils.castView(view, R.id.more_button, "field 'more_button'", ImageView.class);
    viewMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.motivation_day, "field 'motivation_day' and method 'onClick'");
    target.motivation_day = Utils.castView(view, R.id.motivation_day, "field 'motivation_day'", ImageView.class);
    viewMotivationDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound as fields only and get no click handling from the binding.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.askCommunity = Utils.findRequiredViewAsType(source, R.id.ask, "field 'askCommunity'", Button.class);
    target.gs_progressbar = Utils.findRequiredViewAsType(source, R.id.gs_progressbar, "field 'gs_progressbar'", ProgressBar.class);
    target.gettingStarted = Utils.findRequiredViewAsType(source, R.id.getting_started, "field 'gettingStarted'", RelativeLayout.class);
    target.fragment_frame = Utils.findRequiredViewAsType(source, R.id.fragment_frame, "field 'fragment_frame'", FrameLayout.class);
    // This view gets a click handler but no field, so the fragment can react to it only through
    // onClick.
    view = Utils.findRequiredView(source, R.id.more_just_for_you, "method 'onClick'");
    viewMoreJustForYou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_today_meals, "method 'onClick'");
    viewMoreTodayMeals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_community, "method 'onClick'");
    viewMoreCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_lessons, "method 'onClick'");
    viewMoreLessons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardMainFragment target = this.target;
    // A second unbind throws instead of failing on the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references while the fragment object
    // itself lives on.
    target.progress = null;
    target.food_progressbar = null;
    target.tip_counter_id = null;
    target.tip_of_day = null;
    target.recyclerView_food = null;
    target.right_chevron = null;
    target.left_chevron = null;
    target.more_button = null;
    target.motivation_day = null;
    target.nestedScrollView = null;
    target.askCommunity = null;
    target.gs_progressbar = null;
    target.gettingStarted = null;
    target.fragment_frame = null;

    // Clearing each listener removes the view's path back to the fragment through the captured
    // target; the stored references are nulled afterwards.
    viewRightChevron.setOnClickListener(null);
    viewRightChevron = null;
    viewLeftChevron.setOnClickListener(null);
    viewLeftChevron = null;
    viewMoreButton.setOnClickListener(null);
    viewMoreButton = null;
    viewMotivationDay.setOnClickListener(null);
    viewMotivationDay = null;
    viewMoreJustForYou.setOnClickListener(null);
    viewMoreJustForYou = null;
    viewMoreTodayMeals.setOnClickListener(null);
    viewMoreTodayMeals = null;
    viewMoreCommunity.setOnClickListener(null);
    viewMoreCommunity = null;
    viewMoreLessons.setOnClickListener(null);
    viewMoreLessons = null;
  }
}
