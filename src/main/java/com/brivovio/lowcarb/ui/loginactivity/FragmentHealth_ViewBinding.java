/*
 * Looks up the health screen's views in an inflated layout, stores them in FragmentHealth's
 * fields, and routes clicks on five views to its single onViewClicked method, which must tell them
 * apart by the view it receives. The constructor fills the fields and attaches debounced
 * listeners. unbind reverses both: it nulls the fragment's fields and detaches every listener. The
 * private view fields exist so unbind can reach every view whose listener it must clear, including
 * the two add buttons and the blood-test row, which have no field in the fragment.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.tagtextview.DeleteIconTagView;

public class FragmentHealth_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * already cleared.
   */
  private FragmentHealth target;

  private View layoutConditionView;

  private View layoutMedicationView;

  private View buttonAddConditionView;

  private View buttonAddMedicationView;

  private View layoutTestBloodView;

  @UiThread
  public FragmentHealth_ViewBinding(final FragmentHealth target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, and the quoted description names the field, so a missing id or a
    // wrong view type in the layout is reported against that field instead of leaving a null field
    // behind.
    target.cbHealthCondition = Utils.findRequiredViewAsType(source, R.id.cb_health_condition, "field 'cbHealthCondition'", ToggleButton.class);
    target.tagGroupCondition = Utils.findRequiredViewAsType(source, R.id.tag_group_condition, "field 'tagGroupCondition'", DeleteIconTagView.class);
    target.layoutConditionTags = Utils.findRequiredViewAsType(source, R.id.layout_condition_tags, "field 'layoutConditionTags'", LinearLayout.class);
    target.cbMedication = Utils.findRequiredViewAsType(source, R.id.cb_medication, "field 'cbMedication'", ToggleButton.class);
    target.tagGroupMedication = Utils.findRequiredViewAsType(source, R.id.tag_group_medication, "field 'tagGroupMedication'", DeleteIconTagView.class);
    target.layoutMedicationTags = Utils.findRequiredViewAsType(source, R.id.layout_medication_tags, "field 'layoutMedicationTags'", LinearLayout.class);
    target.cbTestBlood = Utils.findRequiredViewAsType(source, R.id.cb_test_blood, "field 'cbTestBlood'", ToggleButton.class);
    target.cb_is_smoker = Utils.findRequiredViewAsType(source, R.id.cb_is_smoker, "field 'cb_is_smoker'", ToggleButton.class);
    target.et_cigs = Utils.findRequiredViewAsType(source, R.id.et_cigs, "field 'et_cigs'", MenuHidingEditText.class);
    target.layout_cigs = Utils.findRequiredViewAsType(source, R.id.layout_cigs, "field 'layout_cigs'", LinearLayout.class);
    target.view_end = Utils.findRequiredView(source, R.id.view_end, "field 'view_end'");
    // One lookup serves both the RelativeLayout field and the click handler, so its description
    // mentions both; castView then checks the type of the view already found.
    view = Utils.findRequiredView(source, R.id.layout_condition, "field 'layoutCondition' and method 'onViewClicked'");
    target.layoutCondition = Utils.castView(view, R.id.layout_condition, "field 'layoutCondition'", RelativeLayout.class);
    layoutConditionView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after one it has accepted,
    // then forwards accepted clicks to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_medication, "field 'layoutMedication' and method 'onViewClicked'");
    target.layoutMedication = Utils.castView(view, R.id.layout_medication, "field 'layoutMedication'", RelativeLayout.class);
    layoutMedicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The add buttons and the blood-test row are bound for clicks only; the private field is the
    // only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.button_add_condition, "method 'onViewClicked'");
    buttonAddConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_medication, "method 'onViewClicked'");
    buttonAddMedicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_test_blood, "method 'onViewClicked'");
    layoutTestBloodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail fast with
    // the exception instead of nulling the fields twice.
    FragmentHealth target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbHealthCondition = null;
    target.tagGroupCondition = null;
    target.layoutConditionTags = null;
    target.cbMedication = null;
    target.tagGroupMedication = null;
    target.layoutMedicationTags = null;
    target.cbTestBlood = null;
    target.cb_is_smoker = null;
    target.et_cigs = null;
    target.layout_cigs = null;
    target.view_end = null;
    target.layoutCondition = null;
    target.layoutMedication = null;
    target.toolbar = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, reachable after unbinding.
    layoutConditionView.setOnClickListener(null);
    layoutConditionView = null;
    layoutMedicationView.setOnClickListener(null);
    layoutMedicationView = null;
    buttonAddConditionView.setOnClickListener(null);
    buttonAddConditionView = null;
    buttonAddMedicationView.setOnClickListener(null);
    buttonAddMedicationView = null;
    layoutTestBloodView.setOnClickListener(null);
    layoutTestBloodView = null;
  }
}
