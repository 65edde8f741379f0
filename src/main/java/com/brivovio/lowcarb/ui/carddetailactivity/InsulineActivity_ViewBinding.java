/*
 * Binds the views of an insulin screen into InsulineActivity's fields. It connects eight clickable
 * views (two date arrows, add, discard, save and three toggles) to the activity's one onClick
 * method. All lookups happen in the constructor and are required, so the activity's layout must
 * already be in place. unbind later nulls every bound field and detaches every listener, reaching
 * the views through references this class keeps. Calling unbind a second time throws.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public class InsulineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private InsulineActivity target;

  /**
   * Untyped copies of the eight clickable views. They stay available to unbind after the
   * activity's own fields for the same views have been nulled.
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
   * Searches from the window's decor view, so the ids may sit anywhere in the window. The content
   * view must be set before this runs.
   */
  @UiThread
  public InsulineActivity_ViewBinding(InsulineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view is not of the expected class,
   * naming the field in the message. target is final because each anonymous listener captures it.
   */
  @UiThread
  public InsulineActivity_ViewBinding(final InsulineActivity target, View source) {
    this.target = target;

    // Holds the current clickable view: it is stored untyped for unbind and cast for the
    // activity's field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_back_date, "field 'buttonBackDate' and method 'onClick'");
    target.buttonBackDate = Utils.castView(view, R.id.button_back_date, "field 'buttonBackDate'", ImageButton.class);
    viewBackDate = view;
    // All eight listeners call the same target.onClick, which has to branch on the clicked view.
    // The debouncing wrapper drops extra clicks until its reset, posted to the main thread, has
    // run, so rapid taps do not trigger onClick repeatedly.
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
    // The units input and the three radio buttons get no listener. The activity has to read their
    // state itself; no change is reported through this binding.
    target.etUnits = Utils.findRequiredViewAsType(source, R.id.et_units, "field 'etUnits'", MenuHidingEditText.class);
    target.rbBasal = Utils.findRequiredViewAsType(source, R.id.rb_basal, "field 'rbBasal'", RadioButton.class);
    target.rbBolus = Utils.findRequiredViewAsType(source, R.id.rb_bolus, "field 'rbBolus'", RadioButton.class);
    target.rbCorrection = Utils.findRequiredViewAsType(source, R.id.rb_correction, "field 'rbCorrection'", RadioButton.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    // The period toggles route to onClick like the buttons. Nothing here links their checked
    // states, so the activity handles any interplay among them.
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
    // Date-range inputs and the graph containers are bound last and without listeners, so unbind
    // only nulls them.
    target.etDateFrom = Utils.findRequiredViewAsType(source, R.id.et_date_from, "field 'etDateFrom'", MenuHidingEditText.class);
    target.etDateTo = Utils.findRequiredViewAsType(source, R.id.et_date_to, "field 'etDateTo'", MenuHidingEditText.class);
    target.layoutGraphDate = Utils.findRequiredViewAsType(source, R.id.layout_graph_date, "field 'layoutGraphDate'", RelativeLayout.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
  }

  /**
   * First nulls the activity's view fields so it stops holding views, then clears each listener,
   * since those listeners reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    InsulineActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step throws.
    this.target = null;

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
    target.etUnits = null;
    target.rbBasal = null;
    target.rbBolus = null;
    target.rbCorrection = null;
    target.etDate = null;
    target.etHour = null;
    target.layoutDate = null;
    target.listEntries = null;
    target.scrollView = null;
    target.tg5 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // Works through the binding's own view references, because the activity fields for these same
    // views are already null at this point.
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
