/*
 * Ties NutritionActivity's widget fields to views in its layout. It routes clicks from six widgets
 * (the two date arrows, the add button and three toggles) to the activity's one onClick method.
 * Each clickable widget is kept both in an activity field and in a private reference here. unbind
 * clears both sides, first the activity's fields and then each listener. The binding is
 * single-use, since a second unbind throws.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.utilities.EndlessScrollView;

public class NutritionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private NutritionActivity target;

  /**
   * Duplicates the activity's buttonBackDate for listener cleanup, because unbind nulls the
   * activity's fields before it removes listeners.
   */
  private View buttonBackDateView;

  private View buttonNextDateView;

  private View buttonAddView;

  private View tg5View;

  private View tg30View;

  private View tgCustomView;

  /**
   * Binds against the decor view of the activity's window, which requires the content view to be
   * set before this runs.
   */
  @UiThread
  public NutritionActivity_ViewBinding(NutritionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and the first missing or wrongly typed id throws. Fields earlier
   * in the sequence are then already set on the activity when construction fails.
   */
  @UiThread
  public NutritionActivity_ViewBinding(final NutritionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The lookup message names both the field and the handler, so an error for this id shows that
    // both bindings depend on it.
    view = Utils.findRequiredView(source, R.id.button_back_date, "field 'buttonBackDate' and method 'onClick'");
    target.buttonBackDate = Utils.castView(view, R.id.button_back_date, "field 'buttonBackDate'", ImageButton.class);
    buttonBackDateView = view;
    // Debouncing ignores a click that arrives while the previous one is still being dispatched.
    // The surviving click reaches onClick with the clicked view, which that method must tell apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "field 'buttonNextDate' and method 'onClick'");
    target.buttonNextDate = Utils.castView(view, R.id.button_next_date, "field 'buttonNextDate'", ImageButton.class);
    buttonNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'onClick'");
    target.buttonAdd = Utils.castView(view, R.id.button_add, "field 'buttonAdd'", Button.class);
    buttonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    view = Utils.findRequiredView(source, R.id.tg_5, "field 'tg5' and method 'onClick'");
    target.tg5 = Utils.castView(view, R.id.tg_5, "field 'tg5'", ToggleButton.class);
    tg5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_30, "field 'tg30' and method 'onClick'");
    target.tg30 = Utils.castView(view, R.id.tg_30, "field 'tg30'", ToggleButton.class);
    tg30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_custom, "field 'tgCustom' and method 'onClick'");
    target.tgCustom = Utils.castView(view, R.id.tg_custom, "field 'tgCustom'", ToggleButton.class);
    tgCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed as plain EditText, so castView accepts any EditText or subclass at these ids.
    target.etDateFrom = Utils.findRequiredViewAsType(source, R.id.et_date_from, "field 'etDateFrom'", EditText.class);
    target.etDateTo = Utils.findRequiredViewAsType(source, R.id.et_date_to, "field 'etDateTo'", EditText.class);
    target.layoutGraphDate = Utils.findRequiredViewAsType(source, R.id.layout_graph_date, "field 'layoutGraphDate'", RelativeLayout.class);
    target.spinnerNutritionGraph = Utils.findRequiredViewAsType(source, R.id.spinner_nutrition_graph, "field 'spinnerNutritionGraph'", Spinner.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so repeating unbind fails at the guard.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.buttonBackDate = null;
    target.buttonNextDate = null;
    target.mChart = null;
    target.buttonAdd = null;
    target.listEntries = null;
    target.tvDate = null;
    target.scrollView = null;
    target.tg5 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.spinnerNutritionGraph = null;
    target.layoutNoGraphData = null;

    // Each listener holds the activity through the captured target. A view kept alive elsewhere
    // would otherwise keep the activity alive as well.
    buttonBackDateView.setOnClickListener(null);
    buttonBackDateView = null;
    buttonNextDateView.setOnClickListener(null);
    buttonNextDateView = null;
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;
    tg5View.setOnClickListener(null);
    tg5View = null;
    tg30View.setOnClickListener(null);
    tg30View = null;
    tgCustomView.setOnClickListener(null);
    tgCustomView = null;
  }
}
