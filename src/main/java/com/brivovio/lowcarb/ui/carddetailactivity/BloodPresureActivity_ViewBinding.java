/*
 * Binds 25 fields of BloodPresureActivity to their views by id. It routes clicks on eight of them
 * (back and next date, add, discard, save and the tg5, tg30 and tgCustom toggles) to the
 * activity's one onClick(View) through debouncing listeners. Each clickable view is also kept in a
 * private field here, because unbind has to detach its listener after the activity's own field for
 * it is already null. unbind clears every bound field and listener and works only once per
 * binding. Any required view that is missing or has the wrong type makes the constructor throw.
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

public class BloodPresureActivity_ViewBinding implements Unbinder {
  private BloodPresureActivity target;

  /**
   * The eight view fields exist only so that unbind can remove listeners; they hold the same views
   * as the matching activity fields.
   */
  private View viewButtonBackDate;

  private View viewButtonNextDate;

  private View viewButtonAdd;

  private View viewButtonDiscard;

  private View viewButtonSave;

  private View viewTg5;

  private View viewTg30;

  private View viewTgCustom;

  @UiThread
  public BloodPresureActivity_ViewBinding(BloodPresureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPresureActivity_ViewBinding(final BloodPresureActivity target, View source) {
    this.target = target;

    // One local, view, is reused for each clickable lookup. findRequiredView fetches the view,
    // castView checks its type for the field, and the same view then gets the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The description names both the field and onClick, so a missing view reports that both
    // bindings failed.
    view = Utils.findRequiredView(source, R.id.button_back_date, "field 'buttonBackDate' and method 'onClick'");
    target.buttonBackDate = Utils.castView(view, R.id.button_back_date, "field 'buttonBackDate'", ImageButton.class);
    viewButtonBackDate = view;
    // DebouncingOnClickListener filters rapid repeated clicks. Every listener passes the raw view
    // to the same onClick, which has to tell the buttons apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "field 'buttonNextDate' and method 'onClick'");
    target.buttonNextDate = Utils.castView(view, R.id.button_next_date, "field 'buttonNextDate'", ImageButton.class);
    viewButtonNextDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'onClick'");
    target.buttonAdd = Utils.castView(view, R.id.button_add, "field 'buttonAdd'", Button.class);
    viewButtonAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These inputs are typed as MenuHidingEditText, so the layout must declare that class at these
    // ids or the typed lookup throws.
    target.etSystolic = Utils.findRequiredViewAsType(source, R.id.et_systolic, "field 'etSystolic'", MenuHidingEditText.class);
    target.etDiastolic = Utils.findRequiredViewAsType(source, R.id.et_diastolic, "field 'etDiastolic'", MenuHidingEditText.class);
    target.etPulse = Utils.findRequiredViewAsType(source, R.id.et_pulse, "field 'etPulse'", MenuHidingEditText.class);
    view = Utils.findRequiredView(source, R.id.button_discard, "field 'buttonDiscard' and method 'onClick'");
    target.buttonDiscard = Utils.castView(view, R.id.button_discard, "field 'buttonDiscard'", Button.class);
    viewButtonDiscard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    viewButtonSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    // listEntries and scrollView use the app's own SwipeMenuRecyclerView and EndlessScrollView
    // classes; a plain RecyclerView or ScrollView at these ids would fail the type check.
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    // mChart must be an MPAndroidChart LineChart at R.id.chart_view.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    // The three toggle buttons use the same pattern as the buttons above: each is bound to a
    // field, stored for unbind and sent to onClick.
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
    // Both layouts must be RelativeLayouts at their ids.
    target.layoutGraphDate = Utils.findRequiredViewAsType(source, R.id.layout_graph_date, "field 'layoutGraphDate'", RelativeLayout.class);
    target.layoutNoGraphData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoGraphData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPresureActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 activity fields are nulled so the activity no longer holds these views once the
    // binding is cleared.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.buttonBackDate = null;
    target.buttonNextDate = null;
    target.buttonAdd = null;
    target.etSystolic = null;
    target.etDiastolic = null;
    target.etPulse = null;
    target.buttonDiscard = null;
    target.buttonSave = null;
    target.layoutAddNew = null;
    target.listEntries = null;
    target.scrollView = null;
    target.etDate = null;
    target.etHour = null;
    target.layoutDate = null;
    target.mChart = null;
    target.tg5 = null;
    target.tg30 = null;
    target.tgCustom = null;
    target.etDateFrom = null;
    target.etDateTo = null;
    target.layoutGraphDate = null;
    target.layoutNoGraphData = null;

    // Listeners are removed through the stored views because each anonymous listener keeps a
    // reference to target. Setting the listener to null drops that reference, and nulling the
    // field then releases the view.
    viewButtonBackDate.setOnClickListener(null);
    viewButtonBackDate = null;
    viewButtonNextDate.setOnClickListener(null);
    viewButtonNextDate = null;
    viewButtonAdd.setOnClickListener(null);
    viewButtonAdd = null;
    viewButtonDiscard.setOnClickListener(null);
    viewButtonDiscard = null;
    viewButtonSave.setOnClickListener(null);
    viewButtonSave = null;
    viewTg5.setOnClickListener(null);
    viewTg5 = null;
    viewTg30.setOnClickListener(null);
    viewTg30 = null;
    viewTgCustom.setOnClickListener(null);
    viewTgCustom = null;
  }
}
