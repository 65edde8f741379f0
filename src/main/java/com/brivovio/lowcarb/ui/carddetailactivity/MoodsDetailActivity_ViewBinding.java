/*
 * Connects MoodsDetailActivity's widget fields to views in its layout and sends clicks from eight
 * widgets to the activity's single onClick method. The constructor finds each id under a source
 * view, checks the widget's type and writes it into the activity. Three toggle buttons become both
 * fields and click sources, while five buttons are wired for clicks alone. unbind undoes this by
 * nulling the activity's fields and detaching every listener, and it may run only once per
 * binding.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.utilities.EndlessScrollView;

public class MoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released, so
   * a further unbind call throws.
   */
  private MoodsDetailActivity target;

  /**
   * Saved so unbind can reach this widget's listener without going through the activity's tg5
   * field.
   */
  private View tg5View;

  private View tg30View;

  private View tgCustomView;

  /**
   * The add, discard, save and two date-arrow buttons have no field on the activity, so this
   * reference and the next four are the only way unbind can reach their listeners.
   */
  private View buttonAddView;

  private View buttonDiscardView;

  private View buttonSaveView;

  private View buttonNextDateView;

  private View buttonBackDateView;

  /**
   * Looks views up from the window's decor view, so the activity must already have its content
   * view set; otherwise the first lookup throws.
   */
  @UiThread
  public MoodsDetailActivity_ViewBinding(MoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is missing under source or the view is not of the expected
   * class, and the message quotes the field or method. A layout that drops or retypes one of these
   * ids therefore fails here instead of leaving a null field behind.
   */
  @UiThread
  public MoodsDetailActivity_ViewBinding(final MoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    target.recyclerViewMoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_moods, "field 'recyclerViewMoods'", RecyclerView.class);
    target.layoutMoods = Utils.findRequiredViewAsType(source, R.id.layout_moods, "field 'layoutMoods'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    // Fetched as a plain View so the same reference can be stored and given a listener once
    // castView confirms it is a ToggleButton.
    view = Utils.findRequiredView(source, R.id.tg_5, "field 'tg5' and method 'onClick'");
    target.tg5 = Utils.castView(view, R.id.tg_5, "field 'tg5'", ToggleButton.class);
    tg5View = view;
    // The debouncing listener drops a click that lands before the previous click has finished
    // dispatching, then forwards to doClick. All eight widgets call the same onClick, so that
    // method must branch on the clicked view's id.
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
    target.etDateFrom = Utils.findRequiredViewAsType(source, R.id.et_date_from, "field 'etDateFrom'", MenuHidingEditText.class);
    target.etDateTo = Utils.findRequiredViewAsType(source, R.id.et_date_to, "field 'etDateTo'", MenuHidingEditText.class);
    target.layoutGraphDate = Utils.findRequiredViewAsType(source, R.id.layout_graph_date, "field 'layoutGraphDate'", RelativeLayout.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
    // Only the listener is wired here; with no field to fill, no cast is needed.
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    buttonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_discard, "method 'onClick'");
    buttonDiscardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onClick'");
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "method 'onClick'");
    buttonNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back_date, "method 'onClick'");
    buttonBackDateView = view;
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
    MoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.mChart = null;
    target.recyclerViewMoods = null;
    target.layoutMoods = null;
    target.listEntries = null;
    target.scrollView = null;
    target.tg5 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // Each anonymous listener captures the activity, so detaching them stops a view that outlives
    // the activity from keeping it reachable.
    tg5View.setOnClickListener(null);
    tg5View = null;
    tg30View.setOnClickListener(null);
    tg30View = null;
    tgCustomView.setOnClickListener(null);
    tgCustomView = null;
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;
    buttonDiscardView.setOnClickListener(null);
    buttonDiscardView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    buttonNextDateView.setOnClickListener(null);
    buttonNextDateView = null;
    buttonBackDateView.setOnClickListener(null);
    buttonBackDateView = null;
  }
}
