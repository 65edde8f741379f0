/*
 * Connects FoodHistory's view fields and clicks to the layout: the constructor looks up each
 * required view under a root, casts it to the field's type and stores it on the activity, and for
 * the two arrow buttons and three toggles installs a debouncing click listener that forwards to
 * onViewClicked. unbind reverses all of it, nulling the fields and removing the listeners. Lookups
 * happen in the constructor, so the layout must already be set when it is created.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brivovio.lowcarb.R;

public class FoodHistory_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private FoodHistory target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View btnFoodBackDateView;

  private View btnFoodNextDateView;

  private View tgDailyView;

  private View tgWeeklyView;

  private View tgMonthlyView;

  @UiThread
  public FoodHistory_ViewBinding(FoodHistory target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodHistory_ViewBinding(final FoodHistory target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type; the quoted text names the field in the
    // error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", BarChart.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_food_back_date, "field 'btnFoodBackDate' and method 'onViewClicked'");
    target.btnFoodBackDate = Utils.castView(view, R.id.btn_food_back_date, "field 'btnFoodBackDate'", ImageButton.class);
    btnFoodBackDateView = view;
    // Debouncing drops a rapid second tap, so a double tap on an arrow shifts the range only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFoodDate = Utils.findRequiredViewAsType(source, R.id.tv_food_date, "field 'tvFoodDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_food_next_date, "field 'btnFoodNextDate' and method 'onViewClicked'");
    target.btnFoodNextDate = Utils.castView(view, R.id.btn_food_next_date, "field 'btnFoodNextDate'", ImageButton.class);
    btnFoodNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_daily, "field 'tgDaily' and method 'onViewClicked'");
    target.tgDaily = Utils.castView(view, R.id.tg_daily, "field 'tgDaily'", ToggleButton.class);
    tgDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_weekly, "field 'tgWeekly' and method 'onViewClicked'");
    target.tgWeekly = Utils.castView(view, R.id.tg_weekly, "field 'tgWeekly'", ToggleButton.class);
    tgWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_monthly, "field 'tgMonthly' and method 'onViewClicked'");
    target.tgMonthly = Utils.castView(view, R.id.tg_monthly, "field 'tgMonthly'", ToggleButton.class);
    tgMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.foodPagerView = Utils.findRequiredViewAsType(source, R.id.food_pager_view, "field 'foodPagerView'", LinearLayout.class);
    target.emoji = Utils.findRequiredViewAsType(source, R.id.emoji, "field 'emoji'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodHistory target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mChart = null;
    target.layoutNoGraphData = null;
    target.btnFoodBackDate = null;
    target.tvFoodDate = null;
    target.btnFoodNextDate = null;
    target.tgDaily = null;
    target.tgWeekly = null;
    target.tgMonthly = null;
    target.foodPagerView = null;
    target.emoji = null;
    target.tv = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    btnFoodBackDateView.setOnClickListener(null);
    btnFoodBackDateView = null;
    btnFoodNextDateView.setOnClickListener(null);
    btnFoodNextDateView = null;
    tgDailyView.setOnClickListener(null);
    tgDailyView = null;
    tgWeeklyView.setOnClickListener(null);
    tgWeeklyView = null;
    tgMonthlyView.setOnClickListener(null);
    tgMonthlyView = null;
  }
}
