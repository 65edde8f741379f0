/*
 * Connects UnitsSettingsFragment to its layout for ButterKnife. The constructor looks up twelve
 * views by id in the inflated root and gives each a click listener that forwards to the fragment's
 * onClick. unbind removes those listeners and drops every reference. ButterKnife.bind(this, root)
 * in the fragment's onCreateView creates this object, once per inflated view. The fields hold the
 * views only so that unbind can reach them.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class UnitsSettingsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives clicks. unbind nulls it, which also marks the binding as cleared.
     */
    private UnitsSettingsFragment target;

    private View button_cm_height;
    private View button_feet_inches_height;
    private View button_cm_waist;
    private View button_feet_inches_waist;
    private View button_pounds;
    private View button_pounds_stones;
    private View button_kg;
    private View button_mg_dl;
    private View button_mmol_L;
    private View button_percent;
    private View button_mmol_mol;
    private View apply_settings;

    /**
     * Must run on the UI thread. findRequiredView throws if an id is absent from the layout, and
     * its error text names "method 'onClick'" as what needed the view, so every listed button must
     * exist in the inflated layout.
     */
    @UiThread
    public UnitsSettingsFragment_ViewBinding(final UnitsSettingsFragment target, View source) {
        this.target = target;

        button_cm_height = Utils.findRequiredView(source, R.id.button_cm_height, "method 'onClick'");
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass. A quick double tap therefore reaches onClick once; on apply_settings
        // this starts one update instead of two.
        button_cm_height.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener passes the clicked view itself, so onClick tells the buttons apart
                // only by view.getId().
                target.onClick(v);
            }
        });

        button_feet_inches_height = Utils.findRequiredView(source, R.id.button_feet_inches_height, "method 'onClick'");
        button_feet_inches_height.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        button_cm_waist = Utils.findRequiredView(source, R.id.button_cm_waist, "method 'onClick'");
        button_cm_waist.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        button_feet_inches_waist = Utils.findRequiredView(source, R.id.button_feet_inches_waist, "method 'onClick'");
        button_feet_inches_waist.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        button_pounds = Utils.findRequiredView(source, R.id.button_pounds, "method 'onClick'");
        button_pounds.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        button_pounds_stones = Utils.findRequiredView(source, R.id.button_pounds_stones, "method 'onClick'");
        button_pounds_stones.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        button_kg = Utils.findRequiredView(source, R.id.button_kg, "method 'onClick'");
        button_kg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        button_mg_dl = Utils.findRequiredView(source, R.id.button_mg_dl, "method 'onClick'");
        button_mg_dl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        button_mmol_L = Utils.findRequiredView(source, R.id.button_mmol_L, "method 'onClick'");
        button_mmol_L.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        button_percent = Utils.findRequiredView(source, R.id.button_percent, "method 'onClick'");
        button_percent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        button_mmol_mol = Utils.findRequiredView(source, R.id.button_mmol_mol, "method 'onClick'");
        button_mmol_mol.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The apply button shares the same handler, and onClick checks for its id before the unit
        // buttons.
        apply_settings = Utils.findRequiredView(source, R.id.apply_settings, "method 'onClick'");
        apply_settings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of doing nothing, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Removing each listener stops a later tap from reaching the fragment after unbinding, and
        // nulling the field releases the view.
        button_cm_height.setOnClickListener(null);
        button_cm_height = null;
        button_feet_inches_height.setOnClickListener(null);
        button_feet_inches_height = null;
        button_cm_waist.setOnClickListener(null);
        button_cm_waist = null;
        button_feet_inches_waist.setOnClickListener(null);
        button_feet_inches_waist = null;
        button_pounds.setOnClickListener(null);
        button_pounds = null;
        button_pounds_stones.setOnClickListener(null);
        button_pounds_stones = null;
        button_kg.setOnClickListener(null);
        button_mg_dl.setOnClickListener(null);
        button_mg_dl = null;
        button_kg = null;
        button_mmol_L.setOnClickListener(null);
        button_mmol_L = null;
        button_percent.setOnClickListener(null);
        button_percent = null;
        button_mmol_mol.setOnClickListener(null);
        button_mmol_mol = null;
        apply_settings.setOnClickListener(null);
        apply_settings = null;

    }
}
