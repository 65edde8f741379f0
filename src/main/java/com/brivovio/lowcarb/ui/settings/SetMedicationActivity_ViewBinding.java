/*
 * ButterKnife view binding for SetMedicationActivity. The constructor looks up each view by id,
 * assigns it to the matching activity field, and routes the discard and save buttons to
 * target.onClick through debouncing listeners. unbind nulls those fields and removes the
 * listeners. The two button views are kept only so unbind can detach them.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class SetMedicationActivity_ViewBinding implements Unbinder {
  private SetMedicationActivity target;

  private View view7f0a0108;

  private View view7f0a011e;

  @UiThread
  public SetMedicationActivity_ViewBinding(SetMedicationActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMedicationActivity_ViewBinding(final SetMedicationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is not found in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewMyMedication = Utils.findRequiredViewAsType(source, R.id.recyclerView_my_medication, "field 'recyclerViewMyMedication'", RecyclerView.class);
    target.layoutBeforeSave = Utils.findRequiredViewAsType(source, R.id.layout_before_save, "field 'layoutBeforeSave'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.tvTratment = Utils.findRequiredViewAsType(source, R.id.tv_tratment, "field 'tvTratment'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_discard, "method 'onClick'");
    view7f0a0108 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onClick'");
    view7f0a011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMedicationActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.recyclerViewMyMedication = null;
    target.layoutBeforeSave = null;
    target.textTitle = null;
    target.tvTratment = null;
    target.tvUnit = null;
    target.tvFrequency = null;

    view7f0a0108.setOnClickListener(null);
    view7f0a0108 = null;
    view7f0a011e.setOnClickListener(null);
    view7f0a011e = null;
  }
}
