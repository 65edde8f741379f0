/*
 * Binds SleepDetailActivity's twenty-six widget fields to views in its layout and sends clicks
 * from eight of those widgets to the activity's onClick method. The constructor resolves each id
 * under a source view, type-checks it and stores it on the activity. Clickable widgets are also
 * remembered here so their listeners can be removed later. unbind nulls the activity's fields,
 * then detaches and forgets each listener, and can be called only once.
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
import com.brivovio.lowcarb.seek_bar_compat.SeekBarCompat;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.utilities.EndlessScrollView;

public class SleepDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null after construction, null after unbind.
   */
  private SleepDetailActivity target;

  /**
   * These eight references mirror the clickable fields on the activity, so unbind can still detach
   * listeners after those fields have been nulled.
   */
  private View buttonBackDateView;

  private View buttonNextDateView;

  private View buttonAddView;

  private View buttonDiscardView;

  private View buttonSaveView;

  private View tg5View;

  private View tg30View;

  private View tgCustomView;

  /**
   * Convenience form that binds against the window's decor view. The activity's layout has to be
   * set first, or the toolbar lookup throws.
   */
  @UiThread
  public SleepDetailActivity_ViewBinding(SleepDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each result is written straight into an activity field, so those fields must be accessible
   * here and must match the class passed to each lookup. A missing id or mismatched class throws
   * with the quoted field name.
   */
  @UiThread
  public SleepDetailActivity_ViewBinding(final SleepDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The found view is cast into buttonBackDate, saved for unbind and given a listener, so all
    // three refer to one object.
    view = Utils.findRequiredView(source, R.id.button_back_date, "field 'buttonBackDate' and method 'onClick'");
    target.buttonBackDate = Utils.castView(view, R.id.button_back_date, "field 'buttonBackDate'", ImageButton.class);
    buttonBackDateView = view;
    // Debouncing drops a click delivered before the previous click has finished dispatching. The
    // surviving click reaches onClick with the view, and onClick must switch on its id because all
    // eight listeners share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_date, "field 'buttonNextDate' and method 'onClick'");
    target.buttonNextDate = Utils.castView(view, R.id.button_next_date, "field 'buttonNextDate'", ImageButton.class);
    buttonNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'onClick'");
    target.buttonAdd = Utils.castView(view, R.id.button_add, "field 'buttonAdd'", Button.class);
    buttonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as fields only; this class attaches nothing to them, so unbind just nulls them.
    target.etSleepHours = Utils.findRequiredViewAsType(source, R.id.et_sleep_hours, "field 'etSleepHours'", MenuHidingEditText.class);
    // Typed as SeekBarCompat, so the layout view at this id must be that class or a subclass.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBarCompat.class);
    target.tvSleepQuality = Utils.findRequiredViewAsType(source, R.id.tv_sleep_quality, "field 'tvSleepQuality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_discard, "field 'buttonDiscard' and method 'onClick'");
    target.buttonDiscard = Utils.castView(view, R.id.button_discard, "field 'buttonDiscard'", Button.class);
    buttonDiscardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAddNew = Utils.findRequiredViewAsType(source, R.id.layout_addNew, "field 'layoutAddNew'", LinearLayout.class);
    target.activitySleepDetail = Utils.findRequiredViewAsType(source, R.id.activity_sleep_detail, "field 'activitySleepDetail'", RelativeLayout.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", MenuHidingEditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.listEntries = Utils.findRequiredViewAsType(source, R.id.list_entries, "field 'listEntries'", SwipeMenuRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", EndlessScrollView.class);
    // The three toggles are wired like the buttons above, each with a field, a saved reference and
    // a listener forwarding to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tg_5, "field 'tg5' and method 'onClick'");
    target.tg5 = Utils.castView(view, R.id.tg_5, "field 'tg5'", ToggleButton.class);
    tg5View = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later step throws or unbind is called again, the
    // guard reports the bindings as already cleared.
    this.target = null;

    // Nulls all twenty-six fields in the order they were bound, releasing the activity's hold on
    // the view tree.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.buttonBackDate = null;
    target.buttonNextDate = null;
    target.mChart = null;
    target.buttonAdd = null;
    target.etSleepHours = null;
    target.seekbar = null;
    target.tvSleepQuality = null;
    target.buttonDiscard = null;
    target.buttonSave = null;
    target.layoutAddNew = null;
    target.activitySleepDetail = null;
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

    // Listeners reach the activity through the captured target, so each is detached before its
    // saved reference is dropped. Otherwise a view kept elsewhere would keep the activity
    // reachable.
    buttonBackDateView.setOnClickListener(null);
    buttonBackDateView = null;
    buttonNextDateView.setOnClickListener(null);
    buttonNextDateView = null;
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;
    buttonDiscardView.setOnClickListener(null);
    buttonDiscardView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    tg5View.setOnClickListener(null);
    tg5View = null;
    tg30View.setOnClickListener(null);
    tg30View = null;
    tgCustomView.setOnClickListener(null);
    tgCustomView = null;
  }
}
