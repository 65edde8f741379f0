/*
 * Connects the diabetes-type activity's annotated fields to views in its layout and routes
 * continue-button clicks to its onClick(View). The constructor looks up each view by id, requires
 * it to exist with the expected class, and stores it in the activity's field. unbind reverses this
 * by nulling those fields and detaching the click listener. The continue button is also kept in a
 * field of its own, so unbind can reach it after the activity's field is cleared.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class RegisterDiabetiesTypeActivity_ViewBinding implements Unbinder {
  private RegisterDiabetiesTypeActivity target;

  /**
   * Holds the continue button so its listener can be removed in unbind.
   */
  private View view7f0a0106;

  @UiThread
  public RegisterDiabetiesTypeActivity_ViewBinding(RegisterDiabetiesTypeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterDiabetiesTypeActivity_ViewBinding(final RegisterDiabetiesTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.radioButtonYes = Utils.findRequiredViewAsType(source, R.id.radioButton_yes, "field 'radioButtonYes'", RadioButton.class);
    target.radioButtonNo = Utils.findRequiredViewAsType(source, R.id.radioButton_no, "field 'radioButtonNo'", RadioButton.class);
    target.radioButtonMedicationYes = Utils.findRequiredViewAsType(source, R.id.radioButton_medication_yes, "field 'radioButtonMedicationYes'", RadioButton.class);
    target.radioButtonMedicationNo = Utils.findRequiredViewAsType(source, R.id.radioButton_medication_no, "field 'radioButtonMedicationNo'", RadioButton.class);
    // This view is bound to both a field and a click method, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onClick'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    view7f0a0106 = view;
    // The debouncing listener drops repeated clicks fired in quick succession, so a double tap
    // does not run the continue step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, and onClick checks its id against the continue button.
        target.onClick(clickedView);
      }
    });
    target.radioGroupTestBlood = Utils.findRequiredViewAsType(source, R.id.radio_group_test_blood, "field 'radioGroupTestBlood'", RadioGroup.class);
    target.radioGroupMedication = Utils.findRequiredViewAsType(source, R.id.radio_group_medication, "field 'radioGroupMedication'", RadioGroup.class);
    target.spinnerDiabetesType = Utils.findRequiredViewAsType(source, R.id.spinner_diabetes_type, "field 'spinnerDiabetesType'", AppCompatSpinner.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterDiabetiesTypeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.radioButtonYes = null;
    target.radioButtonNo = null;
    target.radioButtonMedicationYes = null;
    target.radioButtonMedicationNo = null;
    target.buttonContinue = null;
    target.radioGroupTestBlood = null;
    target.radioGroupMedication = null;
    target.spinnerDiabetesType = null;
    target.spinnerYear = null;

    // Detaching the listener stops the button from keeping a reference to the activity.
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
  }
}
