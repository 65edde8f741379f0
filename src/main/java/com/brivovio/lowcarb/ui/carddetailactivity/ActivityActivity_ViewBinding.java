/*
 * Binds ActivityActivity's views and click handling in the ButterKnife style. The constructor
 * looks up each view by id in the source view and assigns the typed views to the target's fields.
 * On ten clickable views it installs a DebouncingOnClickListener that forwards to target.onClick.
 * Those ten views are also kept in private fields so unbind can detach their listeners later.
 * unbind clears the target's fields and then the listeners, and a second call throws because
 * target is already null.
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

import com.github.mikephil.charting.charts.BarChart;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.utilities.EndlessScrollView;

public class ActivityActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity, set to null by unbind, which is how a repeated unbind is detected.
   */
  private ActivityActivity target;

  /**
   * The clickable views are held as plain Views here only so unbind can remove their listeners.
   */
  private View tg7;

  private View tg_self_reported;

  private View tg_steps;

  private View tg21;

  private View tg30;

  private View tgCustom;

  /**
   * These four buttons have no field on the target. They are bound only to the onClick method, so
   * this object holds the only reference to them.
   */
  private View button_discard;

  private View button_save;

  private View button_next_date;

  private View button_back_date;

  /**
   * This convenience constructor binds against the window's decor view, so the activity's content
   * view must already be set or the required lookups fail.
   */
  @UiThread
  public ActivityActivity_ViewBinding(ActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityActivity_ViewBinding(final ActivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", BarChart.class);
    target.spinnerMedication = Utils.findRequiredViewAsType(source, R.id.spinner_medication, "field 'spinnerMedication'", Spinner.class);
    target.spinner_activity = Utils.findRequiredViewAsType(source, R.id.spinner_activity, "field 'spinner_activity'", Spinner.class);
    target.spinnerMedicationGraph = Utils.findRequiredViewAsType(source, R.id.spinner_medication_graph, "field 'spinnerMedicationGraph'", Spinner.class);
    target.etDosage = Utils.findRequiredViewAsType(source, R.id.et_dosage, "field 'etDosage'", MenuHidingEditText.class);
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.cals_burned = Utils.findRequiredViewAsType(source, R.id.cals_burned, "field 'cals_burned'", TextView.class);
    // The lookup and the cast are separate steps because the same view is both assigned to a field
    // and given a listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tg_7, "field 'tg7' and method 'onClick'");
    target.tg7 = Utils.castView(view, R.id.tg_7, "field 'tg7'", ToggleButton.class);
    tg7 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread. This stops double taps from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound view routes to this single onClick, so the activity must tell the views
        // apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_self_reported, "field 'tg_self_reported' and method 'onClick'");
    target.tg_self_reported = Utils.castView(view, R.id.tg_self_reported, "field 'tg_self_reported'", ToggleButton.class);
    tg_self_reported = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_steps, "field 'tg_steps' and method 'onClick'");
    target.tg_steps = Utils.castView(view, R.id.tg_steps, "field 'tg_steps'", ToggleButton.class);
    tg_steps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_21, "field 'tg21' and method 'onClick'");
    target.tg21 = Utils.castView(view, R.id.tg_21, "field 'tg21'", ToggleButton.class);
    tg21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_30, "field 'tg30' and method 'onClick'");
    target.tg30 = Utils.castView(view, R.id.tg_30, "field 'tg30'", ToggleButton.class);
    tg30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_custom, "field 'tgCustom' and method 'onClick'");
    target.tgCustom = Utils.castView(view, R.id.tg_custom, "field 'tgCustom'", ToggleButton.class);
    tgCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etDateFrom = Utils.findRequiredViewAsType(source, R.id.et_date_from, "field 'etDateFrom'", MenuHidingEditText.class);
    target.etDateTo = Utils.findRequiredViewAsType(source, R.id.et_date_to, "field 'etDateTo'", MenuHidingEditText.class);
    target.layoutGraphDate = Utils.findRequiredViewAsType(source, R.id.layout_graph_date, "field 'layoutGraphDate'", RelativeLayout.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
    // This view uses a method-only binding, so it is looked up and given a listener but never cast
    // or assigned to a target field.
    view = Utils.findRequiredView(source, R.id.button_discard, "method 'onClick'");
    button_discard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onClick'");
    button_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "method 'onClick'");
    button_next_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back_date, "method 'onClick'");
    button_back_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so these references are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views once unbinding
    // starts.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.mChart = null;
    target.spinnerMedication = null;
    target.spinner_activity = null;
    target.spinnerMedicationGraph = null;
    target.etDosage = null;
    target.layoutAddNew = null;
    target.listEntries = null;
    target.scrollView = null;
    target.etDate = null;
    target.etHour = null;
    target.layoutDate = null;
    target.cals_burned = null;
    target.tg7 = null;
    target.tg_self_reported = null;
    target.tg_steps = null;
    target.tg21 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from
    // these views back to the activity. Then the local view references are dropped as well.
    tg7.setOnClickListener(null);
    tg7 = null;
    tg_self_reported.setOnClickListener(null);
    tg_self_reported = null;
    tg_steps.setOnClickListener(null);
    tg_steps = null;
    tg21.setOnClickListener(null);
    tg21 = null;
    tg30.setOnClickListener(null);
    tg30 = null;
    tgCustom.setOnClickListener(null);
    tgCustom = null;
    button_discard.setOnClickListener(null);
    button_discard = null;
    button_save.setOnClickListener(null);
    button_save = null;
    button_next_date.setOnClickListener(null);
    button_next_date = null;
    button_back_date.setOnClickListener(null);
    button_back_date = null;
  }
}
