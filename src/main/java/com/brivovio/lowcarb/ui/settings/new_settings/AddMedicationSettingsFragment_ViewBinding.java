/*
 * ButterKnife binding created by ButterKnife.bind in the fragment: the constructor looks up each
 * view by id, assigns it to the matching fragment field and routes the two row layouts and the
 * apply button to the fragment's onClick. unbind nulls those fields and detaches the three click
 * listeners so the views no longer reach the fragment.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class AddMedicationSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private AddMedicationSettingsFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View medLayoutView;

  private View conditionLayoutView;

  private View applyButtonView;

  @UiThread
  public AddMedicationSettingsFragment_ViewBinding(final AddMedicationSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain every bound view.
    target.tv_med_name = Utils.findRequiredViewAsType(source, R.id.tv_med_name, "field 'tv_med_name'", TextView.class);
    target.tv_cond_name = Utils.findRequiredViewAsType(source, R.id.tv_cond_name, "field 'tv_cond_name'", TextView.class);
    target.tv_often = Utils.findRequiredViewAsType(source, R.id.tv_often, "field 'tv_often'", TextView.class);
    target.et_dosage = Utils.findRequiredViewAsType(source, R.id.et_dosage, "field 'et_dosage'", EditText.class);
    target.spinnerDosageUnit = Utils.findRequiredViewAsType(source, R.id.spinner_dosage_unit, "field 'spinnerDosageUnit'", Spinner.class);
    target.spinnerFrequency = Utils.findRequiredViewAsType(source, R.id.spinner_frequency, "field 'spinnerFrequency'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.med_layout, "field 'med_layout' and method 'onClick'");
    target.med_layout = Utils.castView(view, R.id.med_layout, "field 'med_layout'", LinearLayout.class);
    medLayoutView = view;
    // The debouncing listener ignores a click that lands while an earlier one is still being
    // handled, so a double tap does not push the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_layout, "field 'condition_layout' and method 'onClick'");
    target.condition_layout = Utils.castView(view, R.id.condition_layout, "field 'condition_layout'", LinearLayout.class);
    conditionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.freq_layout = Utils.findRequiredViewAsType(source, R.id.freq_layout, "field 'freq_layout'", LinearLayout.class);
    // The apply button has a listener but no field, so it is looked up only to attach onClick.
    view = Utils.findRequiredView(source, R.id.button_apply_settings, "method 'onClick'");
    applyButtonView = view;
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
    AddMedicationSettingsFragment target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_med_name = null;
    target.tv_cond_name = null;
    target.tv_often = null;
    target.et_dosage = null;
    target.spinnerDosageUnit = null;
    target.spinnerFrequency = null;
    target.med_layout = null;
    target.condition_layout = null;
    target.freq_layout = null;

    // Listeners are removed so the views stop holding references to the fragment.
    medLayoutView.setOnClickListener(null);
    medLayoutView = null;
    conditionLayoutView.setOnClickListener(null);
    conditionLayoutView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
