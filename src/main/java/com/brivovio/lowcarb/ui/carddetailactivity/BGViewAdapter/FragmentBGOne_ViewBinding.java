/*
 * Connects a fragment's layout to its fields and click handling. The constructor looks up each
 * view by id inside a given root view, casts it and stores it in the matching FragmentBGOne field.
 * Clickable views also get a debouncing listener that forwards to the fragment's one onClick
 * method. The binder keeps its own reference to every clickable view so unbind can detach those
 * listeners. Construction needs an existing root view and the UI thread. unbind is meant to run
 * once, when the fragment's view goes away.
 */
package com.brivovio.lowcarb.ui.carddetailactivity.BGViewAdapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.tagtextview.TagView;
import com.brivovio.lowcarb.utilities.EndlessScrollView;

public class FragmentBGOne_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how a repeated unbind call is
   * detected.
   */
  private FragmentBGOne target;

  /**
   * Each ...ButtonView field holds a view that received a listener. The anonymous listeners
   * capture the fragment, so a listener left in place would keep the fragment reachable from the
   * view.
   */
  private View tg21ButtonView;

  private View tg7ButtonView;

  private View tg30ButtonView;

  private View tgCustomButtonView;

  /**
   * The add, tag, discard, save, next-date and back-date views have no field on the fragment, so
   * these binder fields are their only stored references.
   */
  private View addButtonView;

  private View tagButtonView;

  private View discardButtonView;

  private View saveButtonView;

  private View nextDateButtonView;

  private View backDateButtonView;

  /**
   * source is the root that every lookup searches, and every id below must exist in it. A required
   * lookup throws IllegalStateException when an id is missing or a typed view has another class.
   * The quoted description string names the field or method in that error.
   */
  @UiThread
  public FragmentBGOne_ViewBinding(final FragmentBGOne target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and cast in one step and kept only on the
    // fragment.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.etBloodGlucose = Utils.findRequiredViewAsType(source, R.id.et_blood_glucose, "field 'etBloodGlucose'", EditText.class);
    target.etHba = Utils.findRequiredViewAsType(source, R.id.et_hba, "field 'etHba'", EditText.class);
    target.tvMeasureSugar = Utils.findRequiredViewAsType(source, R.id.tv_measure_sugar, "field 'tvMeasureSugar'", TextView.class);
    target.tvMeasureHba = Utils.findRequiredViewAsType(source, R.id.tv_measure_hba, "field 'tvMeasureHba'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", EditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    // The view is fetched untyped first because the same instance serves both as the ToggleButton
    // field and as the listener holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.tg_21, "field 'tg21' and method 'onClick'");
    target.tg21 = Utils.castView(view, R.id.tg_21, "field 'tg21'", ToggleButton.class);
    tg21ButtonView = view;
    // After one handled click, the library's debouncing listener ignores clicks on all debounced
    // views until a runnable it posts to the main thread re-enables them. A fast double tap
    // therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onClick, so the view passed in is the only thing that
        // tells the buttons apart there.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_7, "field 'tg7' and method 'onClick'");
    target.tg7 = Utils.castView(view, R.id.tg_7, "field 'tg7'", ToggleButton.class);
    tg7ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_30, "field 'tg30' and method 'onClick'");
    target.tg30 = Utils.castView(view, R.id.tg_30, "field 'tg30'", ToggleButton.class);
    tg30ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_custom, "field 'tgCustom' and method 'onClick'");
    target.tgCustom = Utils.castView(view, R.id.tg_custom, "field 'tgCustom'", ToggleButton.class);
    tgCustomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etDateFrom = Utils.findRequiredViewAsType(source, R.id.et_date_from, "field 'etDateFrom'", EditText.class);
    target.etDateTo = Utils.findRequiredViewAsType(source, R.id.et_date_to, "field 'etDateTo'", EditText.class);
    target.layoutGraphDate = Utils.findRequiredViewAsType(source, R.id.layout_graph_date, "field 'layoutGraphDate'", RelativeLayout.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tag, "method 'onClick'");
    tagButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_discard, "method 'onClick'");
    discardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onClick'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "method 'onClick'");
    nextDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back_date, "method 'onClick'");
    backDateButtonView = view;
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
    FragmentBGOne target = this.target;
    // A second call finds target already null and fails instead of clearing fields and listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any reset, so the binder stops pointing at the fragment even if a later step
    // throws.
    this.target = null;

    // Nulling these stops the fragment from holding the old view tree after that view is
    // destroyed. Code that reads them after unbind will see null.
    target.tvDate = null;
    target.mChart = null;
    target.layoutAddNew = null;
    target.listEntries = null;
    target.etBloodGlucose = null;
    target.etHba = null;
    target.tvMeasureSugar = null;
    target.tvMeasureHba = null;
    target.tagGroup = null;
    target.scrollView = null;
    target.etDate = null;
    target.etHour = null;
    target.layoutDate = null;
    target.tg21 = null;
    target.tg7 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // Detaching each listener breaks the path from the view back to the fragment. Dropping the
    // reference afterwards leaves the binder holding no views.
    tg21ButtonView.setOnClickListener(null);
    tg21ButtonView = null;
    tg7ButtonView.setOnClickListener(null);
    tg7ButtonView = null;
    tg30ButtonView.setOnClickListener(null);
    tg30ButtonView = null;
    tgCustomButtonView.setOnClickListener(null);
    tgCustomButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    tagButtonView.setOnClickListener(null);
    tagButtonView = null;
    discardButtonView.setOnClickListener(null);
    discardButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    nextDateButtonView.setOnClickListener(null);
    nextDateButtonView = null;
    backDateButtonView.setOnClickListener(null);
    backDateButtonView = null;
  }
}
