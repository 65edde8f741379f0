/*
 * Binds a FragmentWaistTwo to its inflated layout through ButterKnife. The constructor resolves
 * each view by id into the fragment's fields, including several MenuHidingEditText inputs. It also
 * gives nine views a debounced click listener that forwards to the fragment's one onClick method.
 * unbind clears all those fields and removes every listener. Construction happens once per layout
 * on the main thread, before the fragment reads its view fields, and unbind must follow exactly
 * once when the layout is released, since a second call throws.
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

public class FragmentWaistTwo_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; its null state is the only record
   * that bindings were cleared.
   */
  private FragmentWaistTwo target;

  /**
   * Untyped references to clickable views, held by the binding itself so unbind can detach
   * listeners independently of the fragment's fields; for the five buttons from buttonAdd onward
   * these are the only references kept anywhere.
   */
  private View tg7;

  private View tg21;

  private View tg30;

  private View tgCustom;

  private View buttonAdd;

  private View buttonDiscard;

  private View buttonSave;

  private View buttonBackDate;

  private View buttonNextDate;

  /**
   * Runs on the main thread; source must contain every id looked up below, otherwise binding stops
   * with an exception at the first missing id and the fields after it stay unset.
   */
  @UiThread
  public FragmentWaistTwo_ViewBinding(final FragmentWaistTwo target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    // Inputs are requested as MenuHidingEditText; if the layout holds a plain EditText at these
    // ids, the lookup's type check throws an exception naming the field instead of a later
    // ClassCastException.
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
    // The same view is stored twice: cast into the fragment's ToggleButton field, and kept untyped
    // in the binding for unbind.
    view = Utils.findRequiredView(source, R.id.tg_7, "field 'tg7' and method 'onClick'");
    target.tg7 = Utils.castView(view, R.id.tg_7, "field 'tg7'", ToggleButton.class);
    tg7 = view;
    // The anonymous listener holds the constructor's final target parameter, so it keeps working
    // after this.target is nulled; only unbind's listener removal stops clicks from reaching the
    // fragment. Debouncing ignores a click arriving while a previous click from any debounced
    // listener is still being released on the main thread, which filters rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine controls share this onClick, so it has to branch on which view was passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_21, "field 'tg21' and method 'onClick'");
    target.tg21 = Utils.castView(view, R.id.tg_21, "field 'tg21'", ToggleButton.class);
    tg21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_30, "field 'tg30' and method 'onClick'");
    target.tg30 = Utils.castView(view, R.id.tg_30, "field 'tg30'", ToggleButton.class);
    tg30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_custom, "field 'tgCustom' and method 'onClick'");
    target.tgCustom = Utils.castView(view, R.id.tg_custom, "field 'tgCustom'", ToggleButton.class);
    tgCustom = view;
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
    // Click-only binding: no fragment field is assigned, so this view is reachable only through
    // the binding.
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    buttonAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_discard, "method 'onClick'");
    buttonDiscard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onClick'");
    buttonSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back_date, "method 'onClick'");
    buttonBackDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "method 'onClick'");
    buttonNextDate = view;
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
    FragmentWaistTwo target = this.target;
    // A second unbind call throws here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the discarded layout be released; fragment code
    // that reads them after unbind gets null and must check for it.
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

    // Each listener captured the fragment, so clearing it breaks the view-to-fragment reference;
    // these stored views are never null here because a constructor that throws never returns a
    // binding to unbind.
    tg7.setOnClickListener(null);
    tg7 = null;
    tg21.setOnClickListener(null);
    tg21 = null;
    tg30.setOnClickListener(null);
    tg30 = null;
    tgCustom.setOnClickListener(null);
    tgCustom = null;
    buttonAdd.setOnClickListener(null);
    buttonAdd = null;
    buttonDiscard.setOnClickListener(null);
    buttonDiscard = null;
    buttonSave.setOnClickListener(null);
    buttonSave = null;
    buttonBackDate.setOnClickListener(null);
    buttonBackDate = null;
    buttonNextDate.setOnClickListener(null);
    buttonNextDate = null;
  }
}
