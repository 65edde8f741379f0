/*
 * Binds the views of the ketones screen layout into fields of a KetonesActivity and routes clicks
 * from eight of them to that activity's single onClick(View) method. The constructor looks up each
 * id under a root view, casts it to the declared widget type and stores it on the activity. Views
 * that get a listener are also kept in private fields here so that unbind can detach them later.
 * unbind may run once; afterwards the activity's view fields are null and none of the clickable
 * views holds a listener.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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

import com.github.mikephil.charting.charts.LineChart;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.utilities.EndlessScrollView;

/**
 * Holds the bound activity from construction until unbind, and a null target marks the binding as
 * already cleared.
 */
public class KetonesActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and nulled only by unbind, so whether it is null is the sole
   * record of whether the bindings are still live.
   */
  private KetonesActivity target;

  /**
   * This field and the other view fields below hold each clickable view only so that unbind can
   * remove its listener; nothing else in this class reads them.
   */
  private View viewAdd;

  private View viewSave;

  private View viewDiscard;

  private View viewBackDate;

  private View viewNextDate;

  private View viewTg5;

  private View viewTg30;

  private View viewTgCustom;

  @UiThread
  public KetonesActivity_ViewBinding(KetonesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KetonesActivity_ViewBinding(final KetonesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Clickable views are found untyped first, so the same View can be cast for the activity field
    // and also kept for unbind; the description names both field and method because both depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.button_back_date, "field 'buttonBackDate' and method 'onClick'");
    target.buttonBackDate = Utils.castView(view, R.id.button_back_date, "field 'buttonBackDate'", ImageButton.class);
    viewBackDate = view;
    // Every listener in this class forwards to the same onClick(View), so the activity has to tell
    // the sources apart by the id of v; the debouncing base class drops further clicks until its
    // re-enable step, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "field 'buttonNextDate' and method 'onClick'");
    target.buttonNextDate = Utils.castView(view, R.id.button_next_date, "field 'buttonNextDate'", ImageButton.class);
    viewNextDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'onClick'");
    target.buttonAdd = Utils.castView(view, R.id.button_add, "field 'buttonAdd'", Button.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_discard, "field 'buttonDiscard' and method 'onClick'");
    target.buttonDiscard = Utils.castView(view, R.id.button_discard, "field 'buttonDiscard'", Button.class);
    viewDiscard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    target.tvMesurement = Utils.findRequiredViewAsType(source, R.id.tv_mesurement, "field 'tvMesurement'", TextView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.etUnits = Utils.findRequiredViewAsType(source, R.id.et_units, "field 'etUnits'", MenuHidingEditText.class);
    // The three toggles use the same find, cast, store and listen sequence as the buttons, so
    // their clicks also arrive at onClick rather than at a checked-change callback.
    view = Utils.findRequiredView(source, R.id.tg_5, "field 'tg5' and method 'onClick'");
    target.tg5 = Utils.castView(view, R.id.tg_5, "field 'tg5'", ToggleButton.class);
    viewTg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_30, "field 'tg30' and method 'onClick'");
    target.tg30 = Utils.castView(view, R.id.tg_30, "field 'tg30'", ToggleButton.class);
    viewTg30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_custom, "field 'tgCustom' and method 'onClick'");
    target.tgCustom = Utils.castView(view, R.id.tg_custom, "field 'tgCustom'", ToggleButton.class);
    viewTgCustom = view;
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
  }

  /**
   * Marked CallSuper so that a subclass which overrides this still runs these resets.
   */
  @Override
  @CallSuper
  public void unbind() {
    KetonesActivity target = this.target;
    // The target is cleared before anything else, so a second call throws here instead of calling
    // setOnClickListener on the already-nulled view fields below and failing with a null pointer.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases its references to the layout's views once this
    // binding is unbound.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.buttonBackDate = null;
    target.buttonNextDate = null;
    target.mChart = null;
    target.buttonAdd = null;
    target.buttonDiscard = null;
    target.buttonSave = null;
    target.layoutAddNew = null;
    target.listEntries = null;
    target.scrollView = null;
    target.tvMesurement = null;
    target.etDate = null;
    target.etHour = null;
    target.layoutDate = null;
    target.etUnits = null;
    target.tg5 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // Each anonymous listener captures the activity, so removing it ends the view-to-activity
    // reference before the binding drops its own reference to the view.
    viewBackDate.setOnClickListener(null);
    viewBackDate = null;
    viewNextDate.setOnClickListener(null);
    viewNextDate = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDiscard.setOnClickListener(null);
    viewDiscard = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewTg5.setOnClickListener(null);
    viewTg5 = null;
    viewTg30.setOnClickListener(null);
    viewTg30 = null;
    viewTgCustom.setOnClickListener(null);
    viewTgCustom = null;
  }
}
