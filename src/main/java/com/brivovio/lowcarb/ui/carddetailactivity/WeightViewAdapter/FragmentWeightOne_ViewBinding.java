/*
 * Binds a weight fragment's layout views to its fields and routes the clicks of four toggle
 * buttons and five action buttons to the fragment's single onClick method. The constructor finds
 * each view by id in the given source view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind
 * reverses this: it clears each injected field on the fragment, removes each listener and drops
 * its own references, and it may run only once per binding.
 */
package com.brivovio.lowcarb.ui.carddetailactivity.WeightViewAdapter;

import android.view.View;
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
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.utilities.EndlessScrollView;

public class FragmentWeightOne_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private FragmentWeightOne target;

  /**
   * Kept only so unbind can detach the click listener; the other View fields below follow the same
   * pattern.
   */
  private View tg7View;

  private View tg21View;

  private View tg30View;

  private View tgCustomView;

  private View buttonAddView;

  private View buttonDiscardView;

  private View buttonSaveView;

  private View buttonBackDateView;

  private View buttonNextDateView;

  @UiThread
  public FragmentWeightOne_ViewBinding(final FragmentWeightOne target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the field named in its description string, if the id is
    // absent from source or the view has another type, so layout and field types must stay in
    // step.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    target.etUnit1 = Utils.findRequiredViewAsType(source, R.id.et_unit_1, "field 'etUnit1'", MenuHidingEditText.class);
    target.mesure1 = Utils.findRequiredViewAsType(source, R.id.mesure1, "field 'mesure1'", TextView.class);
    target.etUnit2 = Utils.findRequiredViewAsType(source, R.id.et_unit_2, "field 'etUnit2'", MenuHidingEditText.class);
    target.mesure2 = Utils.findRequiredViewAsType(source, R.id.mesure2, "field 'mesure2'", TextView.class);
    target.etWaistSize = Utils.findRequiredViewAsType(source, R.id.et_waist_size, "field 'etWaistSize'", MenuHidingEditText.class);
    target.etHipSize = Utils.findRequiredViewAsType(source, R.id.et_hip_size, "field 'etHipSize'", MenuHidingEditText.class);
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.tvWaistMeasure = Utils.findRequiredViewAsType(source, R.id.tv_waist_measure, "field 'tvWaistMeasure'", TextView.class);
    target.tvHipMeasure = Utils.findRequiredViewAsType(source, R.id.tv_hip_measure, "field 'tvHipMeasure'", TextView.class);
    // Views that are both fields and click targets are found untyped first and then cast, so one
    // view object serves the field, the listener and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tg_7, "field 'tg7' and method 'onClick'");
    target.tg7 = Utils.castView(view, R.id.tg_7, "field 'tg7'", ToggleButton.class);
    tg7View = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been reset on the main thread, so a rapid double tap reaches onClick once; the fragment
    // tells the sources apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_21, "field 'tg21' and method 'onClick'");
    target.tg21 = Utils.castView(view, R.id.tg_21, "field 'tg21'", ToggleButton.class);
    tg21View = view;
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
    // The action buttons are click targets only, so the fragment gets no field for them, just the
    // listener.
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
    view = Utils.findRequiredView(source, R.id.button_back_date, "method 'onClick'");
    buttonBackDateView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling this.target lets the clearing below go ahead while making
    // any later unbind call throw.
    FragmentWeightOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the injected fields stops the fragment from keeping the old view tree alive after
    // its views are gone; binding again needs a new binding object.
    target.tvDate = null;
    target.mChart = null;
    target.etUnit1 = null;
    target.mesure1 = null;
    target.etUnit2 = null;
    target.mesure2 = null;
    target.etWaistSize = null;
    target.etHipSize = null;
    target.layoutAddNew = null;
    target.listEntries = null;
    target.scrollView = null;
    target.etDate = null;
    target.etHour = null;
    target.layoutDate = null;
    target.tvWaistMeasure = null;
    target.tvHipMeasure = null;
    target.tg7 = null;
    target.tg21 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // The anonymous listeners capture the fragment, so detaching them removes each view's
    // reference back to it.
    tg7View.setOnClickListener(null);
    tg7View = null;
    tg21View.setOnClickListener(null);
    tg21View = null;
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
    buttonBackDateView.setOnClickListener(null);
    buttonBackDateView = null;
    buttonNextDateView.setOnClickListener(null);
    buttonNextDateView = null;
  }
}
