/*
 * Connects MedicationSettingsFragment's medication list and apply button to the inflated layout.
 * The constructor stores both views in the fragment's fields and sends debounced clicks on the
 * button to the fragment's onClick(). unbind clears both fields, detaches the click listener and
 * throws IllegalStateException if the binding was already cleared.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class MedicationSettingsFragment_ViewBinding implements Unbinder
{
    private MedicationSettingsFragment target;

    /**
     * The button view is kept here so unbind can remove its listener once the fragment's field is
     * null.
     */
    private View buttonApplySettingsView;

    @UiThread
    public MedicationSettingsFragment_ViewBinding(final MedicationSettingsFragment target, View source)
    {
        this.target = target;

        View view;
        // Fails right away, naming the field, if the layout lacks this id or the view there is not
        // a RecyclerView.
        target.recyclerViewMyMedication = Utils.findRequiredViewAsType(source, R.id.recyclerView_my_medication, "field 'recyclerViewMyMedication'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button_apply_settings, "field 'buttonApplySettings' and method 'onClick'");
        target.buttonApplySettings = Utils.castView(view, R.id.button_apply_settings, "field 'buttonApplySettings'", Button.class);
        buttonApplySettingsView = view;
        // The debounced listener drops a click that closely follows another, so a quick double tap
        // opens the add screen once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MedicationSettingsFragment target = this.target;
        // A second unbind throws, because the target reference was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewMyMedication = null;
        target.buttonApplySettings = null;

        // Detaching the listener removes the anonymous callback's reference to the fragment.
        buttonApplySettingsView.setOnClickListener(null);
        buttonApplySettingsView = null;
    }
}
