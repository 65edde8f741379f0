/*
 * Binds the views of the medication screen layout into fields of a MedicationActivity and routes
 * clicks from nine views to its single onClick(View) method. Most lookups cast the found view and
 * assign it to an activity field. The add, discard, save and both date-step buttons get a listener
 * but no activity field, so the private view fields here are the only references kept to them.
 * unbind clears the activity's fields, then detaches and forgets every listener, and throws if
 * called a second time.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.view.View;
import android.widget.LinearLayout;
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
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.utilities.EndlessScrollView;

/**
 * Holds the bound activity until unbind, which uses a null target to detect a repeated call.
 */
public class MedicationActivity_ViewBinding implements Unbinder {
  /**
   * Assigned once by the constructor and nulled by unbind, so whether it is null is the only
   * record of whether the bindings are live.
   */
  private MedicationActivity target;

  /**
   * Like the other view fields below, this keeps a clickable view only so that unbind can detach
   * its listener.
   */
  private View viewTgToday;

  private View viewTg5;

  private View viewTg30;

  private View viewTgCustom;

  private View viewAdd;

  private View viewDiscard;

  private View viewSave;

  private View viewNextDate;

  private View viewBackDate;

  @UiThread
  public MedicationActivity_ViewBinding(MedicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationActivity_ViewBinding(final MedicationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    // Both spinners are only bound here; no selection listener is attached, so the activity has to
    // register its own.
    target.spinnerMedication = Utils.findRequiredViewAsType(source, R.id.spinner_medication, "field 'spinnerMedication'", Spinner.class);
    target.spinnerMedicationGraph = Utils.findRequiredViewAsType(source, R.id.spinner_medication_graph, "field 'spinnerMedicationGraph'", Spinner.class);
    target.etDosage = Utils.findRequiredViewAsType(source, R.id.et_dosage, "field 'etDosage'", MenuHidingEditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.tvDosageFor = Utils.findRequiredViewAsType(source, R.id.tv_dosage_for, "field 'tvDosageFor'", TextView.class);
    // The four range toggles are found untyped, cast for the activity field and kept for unbind,
    // the same sequence the ketones binding uses for its toggles.
    view = Utils.findRequiredView(source, R.id.tg_today, "field 'tgToday' and method 'onClick'");
    target.tgToday = Utils.castView(view, R.id.tg_today, "field 'tgToday'", ToggleButton.class);
    viewTgToday = view;
    // Every listener here forwards to the same onClick(View), so the activity tells toggles and
    // buttons apart by the id of v; the debouncing base class ignores clicks until its posted
    // re-enable step has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // Only the method is bound for this button, so the activity gets no field for it and viewAdd
    // is the sole reference that lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_discard, "method 'onClick'");
    viewDiscard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The date-step buttons are bound last here, so a missing next or back id throws only after
    // every field above is set, though it still fails the whole binding.
    view = Utils.findRequiredView(source, R.id.button_next_date, "method 'onClick'");
    viewNextDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back_date, "method 'onClick'");
    viewBackDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper makes an overriding subclass keep these resets.
   */
  @Override
  @CallSuper
  public void unbind() {
    MedicationActivity target = this.target;
    // Nulling target first makes a repeated call throw at this check rather than calling
    // setOnClickListener on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the layout's views; the five buttons bound only for
    // clicks have no field to clear.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.mChart = null;
    target.spinnerMedication = null;
    target.spinnerMedicationGraph = null;
    target.etDosage = null;
    target.tvUnit = null;
    target.layoutAddNew = null;
    target.listEntries = null;
    target.scrollView = null;
    target.etDate = null;
    target.etHour = null;
    target.layoutDate = null;
    target.tvDosageFor = null;
    target.tgToday = null;
    target.tg5 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // Each listener captures the activity, so detaching it removes the view's path back to the
    // activity before the binding drops the view itself.
    viewTgToday.setOnClickListener(null);
    viewTgToday = null;
    viewTg5.setOnClickListener(null);
    viewTg5 = null;
    viewTg30.setOnClickListener(null);
    viewTg30 = null;
    viewTgCustom.setOnClickListener(null);
    viewTgCustom = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDiscard.setOnClickListener(null);
    viewDiscard = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewNextDate.setOnClickListener(null);
    viewNextDate = null;
    viewBackDate.setOnClickListener(null);
    viewBackDate = null;
  }
}
