/*
 * Wires SaveMedicationActivity's fields and its click handler to the views of its layout. The
 * constructor looks up each view by ID under a root view, stores it in the matching activity
 * field, and routes clicks on both buttons through debouncing listeners to onClick. unbind undoes
 * this by clearing the fields and the listeners.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class SaveMedicationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as a sign that it has already run.
   */
  private SaveMedicationActivity target;

  /**
   * Both button views are kept so that unbind can detach their click listeners.
   */
  private View discardButtonView;
  private View saveButtonView;

  @UiThread
  public SaveMedicationActivity_ViewBinding(SaveMedicationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveMedicationActivity_ViewBinding(final SaveMedicationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the ID is missing or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.medicationName = Utils.findRequiredViewAsType(source, R.id.medication_name, "field 'medicationName'", TextView.class);
    target.spinnerDosageUnit = Utils.findRequiredViewAsType(source, R.id.spinner_dosage_unit, "field 'spinnerDosageUnit'", Spinner.class);
    target.spinnerFrequency = Utils.findRequiredViewAsType(source, R.id.spinner_frequency, "field 'spinnerFrequency'", Spinner.class);
    target.tvTratment = Utils.findRequiredViewAsType(source, R.id.tv_tratment, "field 'tvTratment'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_discard, "field 'buttonDiscard' and method 'onClick'");
    target.buttonDiscard = Utils.castView(view, R.id.button_discard, "field 'buttonDiscard'", Button.class);
    discardButtonView = view;
    // The debouncing listener drops a second click that follows too quickly, so a double tap on
    // save starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    saveButtonView = view;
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
    SaveMedicationActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.medicationName = null;
    target.spinnerDosageUnit = null;
    target.spinnerFrequency = null;
    target.tvTratment = null;
    target.tvUnit = null;
    target.tvFrequency = null;
    target.buttonDiscard = null;
    target.buttonSave = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity.
    discardButtonView.setOnClickListener(null);
    discardButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
