/*
 * Connects FragmentAboutYou's annotated view fields and its click handler to the views of an
 * inflated layout, and later disconnects them. The constructor resolves each view by id. A missing
 * view or one of the wrong type fails right there. The two sex buttons and the toggle all forward
 * clicks to target.onClick. unbind nulls every field on the fragment and removes the click
 * listeners, and it may run only once.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class FragmentAboutYou_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private FragmentAboutYou target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View femaleBtnView;

  private View maleBtnView;

  private View radioButtonView;

  @UiThread
  public FragmentAboutYou_ViewBinding(final FragmentAboutYou target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // requested class.
    target.spinnerDiabetesType = Utils.findRequiredViewAsType(source, R.id.spinner_diabetes_type, "field 'spinnerDiabetesType'", AppCompatSpinner.class);
    target.relationship_spinner = Utils.findRequiredViewAsType(source, R.id.relationship_spinner, "field 'relationship_spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.male_btn, "field 'male_btn' and method 'onClick'");
    target.male_btn = Utils.castView(view, R.id.male_btn, "field 'male_btn'", Button.class);
    maleBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one it has
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.someone_else_holder = Utils.findRequiredViewAsType(source, R.id.someone_else_holder, "field 'someone_else_holder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.female_btn, "field 'female_btn' and method 'onClick'");
    target.female_btn = Utils.castView(view, R.id.female_btn, "field 'female_btn'", Button.class);
    femaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.someone_else = Utils.findRequiredViewAsType(source, R.id.someone_else, "field 'someone_else'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.radioButton_enable, "field 'radioButton' and method 'onClick'");
    target.radioButton = Utils.castView(view, R.id.radioButton_enable, "field 'radioButton'", ToggleButton.class);
    radioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAboutYou target = this.target;
    // A second unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerDiabetesType = null;
    target.relationship_spinner = null;
    target.male_btn = null;
    target.someone_else_holder = null;
    target.female_btn = null;
    target.someone_else = null;
    target.radioButton = null;
    target.et_name = null;

    // Removing listeners stops clicks from reaching a fragment whose view fields are now null.
    maleBtnView.setOnClickListener(null);
    maleBtnView = null;
    femaleBtnView.setOnClickListener(null);
    femaleBtnView = null;
    radioButtonView.setOnClickListener(null);
    radioButtonView = null;
  }
}
