/*
 * Binds WeightActivity's layout to its fields. The constructor looks up each id under a root view,
 * casts it to the expected widget type and assigns it to the activity. Clickable views get a
 * debouncing listener that forwards to the activity's onClick. Nine of those views are also
 * remembered here so unbind can detach their listeners. Lookups succeed only once the activity's
 * layout is in place. unbind is meant to run once, clearing the activity's fields and listeners
 * together.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class WeightActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  private WeightActivity target;

  /**
   * Each field of this kind keeps a view that received a listener. The listeners capture the
   * activity, so unbind has to reach every one of these views to remove them.
   */
  private View backDateButtonView;

  private View nextDateButtonView;

  private View discardButtonView;

  private View saveButtonView;

  private View tg7ButtonView;

  private View tg21ButtonView;

  private View tg30ButtonView;

  private View tgCustomButtonView;

  /**
   * addButtonView is the only listener holder with no matching field on the activity, so this is
   * its sole reference.
   */
  private View addButtonView;

  /**
   * Form for activities: getDecorView returns the top of the window's view hierarchy, so an id
   * anywhere in the activity's layout can be found under it.
   */
  @UiThread
  public WeightActivity_ViewBinding(WeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws IllegalStateException when its id is absent from source or a typed
   * view has another class. The quoted description names the field or method in that message.
   */
  @UiThread
  public WeightActivity_ViewBinding(final WeightActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in one step and are kept only on the
    // activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The back and next date views are both fields and click sources. The untyped view is fetched
    // once, cast for the field, and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.button_back_date, "field 'buttonBackDate' and method 'onClick'");
    // The expected type is ImageView, so the layout may use that class or a subclass at this id.
    // Any other view type makes castView throw.
    target.buttonBackDate = Utils.castView(view, R.id.button_back_date, "field 'buttonBackDate'", ImageView.class);
    backDateButtonView = view;
    // After one handled click, the library's debouncing listener ignores clicks on every debounced
    // view until a runnable it posts to the main thread re-enables them. A quick double tap on
    // save or discard therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onClick, whose only way to tell
        // the buttons apart is the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "field 'buttonNextDate' and method 'onClick'");
    target.buttonNextDate = Utils.castView(view, R.id.button_next_date, "field 'buttonNextDate'", ImageView.class);
    nextDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    // The entry fields are looked up as MenuHidingEditText, so the layout must use that class at
    // these ids or the typed lookup throws.
    target.etUnit1 = Utils.findRequiredViewAsType(source, R.id.et_unit_1, "field 'etUnit1'", MenuHidingEditText.class);
    target.mesure1 = Utils.findRequiredViewAsType(source, R.id.mesure1, "field 'mesure1'", TextView.class);
    target.etUnit2 = Utils.findRequiredViewAsType(source, R.id.et_unit_2, "field 'etUnit2'", MenuHidingEditText.class);
    target.mesure2 = Utils.findRequiredViewAsType(source, R.id.mesure2, "field 'mesure2'", TextView.class);
    target.etWaistSize = Utils.findRequiredViewAsType(source, R.id.et_waist_size, "field 'etWaistSize'", MenuHidingEditText.class);
    target.etHipSize = Utils.findRequiredViewAsType(source, R.id.et_hip_size, "field 'etHipSize'", MenuHidingEditText.class);
    view = Utils.findRequiredView(source, R.id.button_discard, "field 'buttonDiscard' and method 'onClick'");
    target.buttonDiscard = Utils.castView(view, R.id.button_discard, "field 'buttonDiscard'", Button.class);
    discardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.tvWaistMeasure = Utils.findRequiredViewAsType(source, R.id.tv_waist_measure, "field 'tvWaistMeasure'", TextView.class);
    target.tvHipMeasure = Utils.findRequiredViewAsType(source, R.id.tv_hip_measure, "field 'tvHipMeasure'", TextView.class);
    // The four range toggles are bound the same way as the date buttons. Each keeps its own holder
    // so unbind can clear it separately.
    view = Utils.findRequiredView(source, R.id.tg_7, "field 'tg7' and method 'onClick'");
    target.tg7 = Utils.castView(view, R.id.tg_7, "field 'tg7'", ToggleButton.class);
    tg7ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tg_21, "field 'tg21' and method 'onClick'");
    target.tg21 = Utils.castView(view, R.id.tg_21, "field 'tg21'", ToggleButton.class);
    tg21ButtonView = view;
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
    target.etDateFrom = Utils.findRequiredViewAsType(source, R.id.et_date_from, "field 'etDateFrom'", MenuHidingEditText.class);
    target.etDateTo = Utils.findRequiredViewAsType(source, R.id.et_date_to, "field 'etDateTo'", MenuHidingEditText.class);
    target.layoutGraphDate = Utils.findRequiredViewAsType(source, R.id.layout_graph_date, "field 'layoutGraphDate'", RelativeLayout.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
    // No activity field receives this view, which is why its description names only the method.
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClick'");
    addButtonView = view;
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
    WeightActivity target = this.target;
    // A second unbind finds no target and throws rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder no longer refers to the activity even if a later step fails.
    this.target = null;

    // After this, the activity's bound fields read null. Activity code that runs after unbind and
    // uses them will see null.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.buttonBackDate = null;
    target.buttonNextDate = null;
    target.mChart = null;
    target.etUnit1 = null;
    target.mesure1 = null;
    target.etUnit2 = null;
    target.mesure2 = null;
    target.etWaistSize = null;
    target.etHipSize = null;
    target.buttonDiscard = null;
    target.buttonSave = null;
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

    // Each listener is detached before its reference is dropped. The view then no longer leads
    // back to the activity through its listener, and the binder keeps no views.
    backDateButtonView.setOnClickListener(null);
    backDateButtonView = null;
    nextDateButtonView.setOnClickListener(null);
    nextDateButtonView = null;
    discardButtonView.setOnClickListener(null);
    discardButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    tg7ButtonView.setOnClickListener(null);
    tg7ButtonView = null;
    tg21ButtonView.setOnClickListener(null);
    tg21ButtonView = null;
    tg30ButtonView.setOnClickListener(null);
    tg30ButtonView = null;
    tgCustomButtonView.setOnClickListener(null);
    tgCustomButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
