/*
 * Connects the views of PersonalisePreferenceFragment. The constructor finds five views by id in
 * the inflated layout and stores them in the fragment's fields. Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind sets those fields to null and drops
 * the target, so calling it a second time throws.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.tagtextview.DeleteIconTagView;

public class PersonalisePreferenceFragment_ViewBinding implements Unbinder {
    private PersonalisePreferenceFragment target;

    @UiThread
    public PersonalisePreferenceFragment_ViewBinding(PersonalisePreferenceFragment target, View source) {
        this.target = target;

        // The string names the field in the exception message when lookup fails.
        target.spinnerDietary = Utils.findRequiredViewAsType(source, R.id.spinner_dietary, "field 'spinnerDietary'", AppCompatSpinner.class);
        target.spinnerAllergies = Utils.findRequiredViewAsType(source, R.id.spinner_allergies, "field 'spinnerAllergies'", AppCompatSpinner.class);
        target.editTextCondition = Utils.findRequiredViewAsType(source, R.id.edit_text_condition, "field 'editTextCondition'", EditText.class);
        target.tagGroupAllergies = Utils.findRequiredViewAsType(source, R.id.tag_group_allergies, "field 'tagGroupAllergies'", DeleteIconTagView.class);
        target.spinnerCurrency = Utils.findRequiredViewAsType(source, R.id.spinner_currency, "field 'spinnerCurrency'", AppCompatSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalisePreferenceFragment target = this.target;
        // Clearing the target first turns a second unbind into an IllegalStateException rather
        // than a silent repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerDietary = null;
        target.spinnerAllergies = null;
        target.editTextCondition = null;
        target.tagGroupAllergies = null;
        target.spinnerCurrency = null;
    }
}
