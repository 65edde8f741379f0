/*
 * Binds the views of a cholesterol screen into CholesterolActivity's fields. It also connects
 * eight clickable views (two date arrows, add, discard, save and three toggles) to the activity's
 * single onClick method. Every lookup is required, so the constructor must run after the
 * activity's layout is set. unbind reverses both steps: it nulls the activity's fields and then
 * detaches the listeners, using view references this class keeps for itself. A binding can be
 * unbound only once.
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

public class CholesterolActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private CholesterolActivity target;

  /**
   * Each view that gets a click listener is also kept here, apart from the activity's typed
   * fields. That way unbind can still remove the listeners after those fields have been nulled.
   */
  private View viewBackDate;
  private View viewNextDate;
  private View viewAdd;
  private View viewDiscard;
  private View viewSave;
  private View viewTg5;
  private View viewTg30;
  private View viewTgCustom;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window. The activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public CholesterolActivity_ViewBinding(CholesterolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds each id under source and assigns it to the matching activity field. If an id is missing
   * or the view has the wrong class, Butter Knife throws, and the quoted field and method names
   * appear in the message. target is final because every anonymous click listener captures it.
   */
  @UiThread
  public CholesterolActivity_ViewBinding(final CholesterolActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The untyped view is stored in a view* field for unbind,
    // while a separately cast copy goes to the activity.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_back_date, "field 'buttonBackDate' and method 'onClick'");
    target.buttonBackDate = Utils.castView(view, R.id.button_back_date, "field 'buttonBackDate'", ImageButton.class);
    viewBackDate = view;
    // Every clickable view forwards to the same target.onClick, so that method must tell views
    // apart by the View it receives. The debouncing listener drops further clicks until a reset
    // posted to the main thread has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "field 'buttonNextDate' and method 'onClick'");
    target.buttonNextDate = Utils.castView(view, R.id.button_next_date, "field 'buttonNextDate'", ImageButton.class);
    viewNextDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'onClick'");
    target.buttonAdd = Utils.castView(view, R.id.button_add, "field 'buttonAdd'", Button.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four value inputs, like the chart above, get no listener and are bound by type only.
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", MenuHidingEditText.class);
    target.etHdl = Utils.findRequiredViewAsType(source, R.id.et_hdl, "field 'etHdl'", MenuHidingEditText.class);
    target.etTriglycerides = Utils.findRequiredViewAsType(source, R.id.et_triglycerides, "field 'etTriglycerides'", MenuHidingEditText.class);
    target.etLdl = Utils.findRequiredViewAsType(source, R.id.et_ldl, "field 'etLdl'", MenuHidingEditText.class);
    view = Utils.findRequiredView(source, R.id.button_discard, "field 'buttonDiscard' and method 'onClick'");
    target.buttonDiscard = Utils.castView(view, R.id.button_discard, "field 'buttonDiscard'", Button.class);
    viewDiscard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.tvMeasureTotal = Utils.findRequiredViewAsType(source, R.id.tv_measure_total, "field 'tvMeasureTotal'", TextView.class);
    target.tvMeasureHdl = Utils.findRequiredViewAsType(source, R.id.tv_measure_hdl, "field 'tvMeasureHdl'", TextView.class);
    target.tvMeasureTriglycerides = Utils.findRequiredViewAsType(source, R.id.tv_measure_triglycerides, "field 'tvMeasureTriglycerides'", TextView.class);
    target.tvMeasureLdl = Utils.findRequiredViewAsType(source, R.id.tv_measure_ldl, "field 'tvMeasureLdl'", TextView.class);
    // The three toggles also route to onClick. Nothing here links their checked states, so any
    // coordination among them is left to the activity.
    view = Utils.findRequiredView(source, R.id.tg_5, "field 'tg5' and method 'onClick'");
    target.tg5 = Utils.castView(view, R.id.tg_5, "field 'tg5'", ToggleButton.class);
    viewTg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_30, "field 'tg30' and method 'onClick'");
    target.tg30 = Utils.castView(view, R.id.tg_30, "field 'tg30'", ToggleButton.class);
    viewTg30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_custom, "field 'tgCustom' and method 'onClick'");
    target.tgCustom = Utils.castView(view, R.id.tg_custom, "field 'tgCustom'", ToggleButton.class);
    viewTgCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Date-range inputs and the two graph containers are bound last. They carry no listener, so
    // unbind only has to null them.
    target.etDateFrom = Utils.findRequiredViewAsType(source, R.id.et_date_from, "field 'etDateFrom'", MenuHidingEditText.class);
    target.etDateTo = Utils.findRequiredViewAsType(source, R.id.et_date_to, "field 'etDateTo'", MenuHidingEditText.class);
    target.layoutGraphDate = Utils.findRequiredViewAsType(source, R.id.layout_graph_date, "field 'layoutGraphDate'", RelativeLayout.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
  }

  /**
   * Clears the binding in two passes. First it nulls the activity's fields, so the activity no
   * longer holds views once its view hierarchy is gone. Then it removes each listener, because the
   * anonymous listeners keep a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CholesterolActivity target = this.target;
    // A second call finds target null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is touched, so the binding already counts as cleared if a later step
    // throws.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.buttonBackDate = null;
    target.buttonNextDate = null;
    target.mChart = null;
    target.buttonAdd = null;
    target.etTotal = null;
    target.etHdl = null;
    target.etTriglycerides = null;
    target.etLdl = null;
    target.buttonDiscard = null;
    target.buttonSave = null;
    target.layoutAddNew = null;
    target.listEntries = null;
    target.scrollView = null;
    target.etDate = null;
    target.etHour = null;
    target.layoutDate = null;
    target.tvMeasureTotal = null;
    target.tvMeasureHdl = null;
    target.tvMeasureTriglycerides = null;
    target.tvMeasureLdl = null;
    target.tg5 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // Listeners are removed through the binding's own view references. These still point at the
    // views even though the matching activity fields were nulled above.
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
