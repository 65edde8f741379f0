/*
 * Builds and runs an onboarding step in which the user picks measurement units for weight, height,
 * waist, HbA1c and blood glucose. UpdateUI must run after onCreateView has bound the row layouts.
 * It rebuilds one row of ToggleButtons per measurement from the preference lists it receives, tags
 * each button with its model object and uses the model's preference id as the view id. Each row
 * keeps its single choice in a selected_* field, which the defaults seed and the click listeners
 * update. getUnits then checks those fields and returns them as JSON strings in fixed slots,
 * dropping HbA1c and blood glucose when the account's diabetes type id is above 7.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.Account;
import io.swagger.client.model.AppOnboarding;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.GetPreferenceTypesHba1c;
import io.swagger.client.model.GetPreferenceTypesHeight;
import io.swagger.client.model.GetPreferenceTypesWaist;
import io.swagger.client.model.GetPreferenceTypesWeight;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.UserPersonalization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Step page for the material stepper. The five selected_* fields hold the only selection state,
 * and the click listeners keep the buttons' checked flags in step with them.
 */
public class PersonaliseUnitFragment extends AbstractStep {

    /**
     * Set in onAttach and used as the Context for every view built in UpdateUI and for the toasts
     * in getUnits, so neither can run before the fragment is attached.
     */
    private Context context;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound view fields are no longer valid.
     */
    private Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.layout_hba1c)
    LinearLayout layoutHba1c;

    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;

    @BindView(R.id.layout_weight_measure)
    LinearLayout layoutWeightMeasure;

    @BindView(R.id.layout_height_measure)
    LinearLayout layoutHeightMeasure;

    @BindView(R.id.layout_waist_measure)
    LinearLayout layoutWaistMeasure;

    @BindView(R.id.layout_hba1c_measure)
    LinearLayout layoutHba1cMeasure;

    @BindView(R.id.layout_bg_measure)
    LinearLayout layoutBgMeasure;

    private AppOnboarding gettingStartModel;
    private Account account;
    /**
     * The chosen model for each measurement, taken from the tapped button's tag; null means
     * nothing is chosen, which getUnits reports with a toast. UpdateUI clears all five before
     * rebuilding and setDefaultSettings then fills them again.
     */
    private GetPreferenceTypesWeight selected_weight_unit;
    private GetPreferenceTypesHeight selected_height_unit;
    private GetPreferenceTypesHba1c selected_hba1c_unit;
    private GetPreferenceTypesBloodGlucose selected_bg_unit;
    private GetPreferenceTypesWaist selected_waist_unit;

    /**
     * Applies the starting selection after each rebuild. It is called last in UpdateUI because it
     * looks up buttons that must already be in the rows.
     */
    private void setDefaultSettings(){
        settingEurope();
    }


    /**
     * Paints the first button of a row: white text on the filled left-end shape when selected,
     * azure text on the outlined left-end shape otherwise. The single color set here replaces the
     * color state list that UpdateUI gave the button.
     */
    private void setLeftButtonSelected(Button button, Boolean isSelected) {
        if (isSelected) {
          button.setTextColor(getResources().getColor(R.color.white));
          button.setBackgroundResource(R.drawable.unit_selected_left);
        } else {
            button.setTextColor(getResources().getColor(R.color.azure));
            button.setBackgroundResource(R.drawable.unit_unselected_left);
        }
    }

    /**
     * Same as the left variant, but with the right-end shapes for the last button of a row.
     */
    private void setRightButtonSelected(Button button, Boolean isSelected) {

        if (isSelected) {
            button.setTextColor(getResources().getColor(R.color.white));
            button.setBackgroundResource(R.drawable.unit_selected_right);
        } else {
            button.setTextColor(getResources().getColor(R.color.azure));
            button.setBackgroundResource(R.drawable.unit_unselected_right);
        }
    }

    /**
     * Middle-position variant; only the weight row's listener uses it, since that is the only row
     * styled for three buttons.
     */
    private void setUnitButtonSelected(Button button, Boolean isSelected) {

        if (isSelected) {
            button.setTextColor(getResources().getColor(R.color.white));
            button.setBackgroundResource(R.drawable.unit_selected);
        } else {
            button.setTextColor(getResources().getColor(R.color.azure));
            button.setBackgroundResource(R.drawable.unit_unselected);
        }
    }

    /**
     * Checks one default button per row by looking it up through its preference id, which UpdateUI
     * set as the view id: id 2 for weight and height, id 1 for blood glucose, HbA1c and waist.
     * setChecked does not fire the click listeners, so each selected_* field is set here directly
     * from the button's tag. Each default gets the left-end filled shape; when the weight or
     * height list arrives starting with id 1, the swap in UpdateUI moves id 2 to index 0, the left
     * end.
     */
    private void settingEurope(){
        // The lookup is scoped to one row, so the same id in another row is not found by mistake;
        // each button sits inside a wrapper layout, and findViewById searches that nested level
        // too.
        ToggleButton button_bg = layoutBgMeasure.findViewById(1);
        button_bg.setChecked(true);
        button_bg.setBackgroundResource(R.drawable.unit_selected_left);
        selected_bg_unit = (GetPreferenceTypesBloodGlucose)button_bg.getTag();

        ToggleButton button_weight = layoutWeightMeasure.findViewById(2);
        button_weight.setChecked(true);
        button_weight.setBackgroundResource(R.drawable.unit_selected_left);
        selected_weight_unit = (GetPreferenceTypesWeight)button_weight.getTag();

        ToggleButton button_hba_1c = layoutHba1cMeasure.findViewById(1);
        button_hba_1c.setChecked(true);
        button_hba_1c.setBackgroundResource(R.drawable.unit_selected_left);
        selected_hba1c_unit = (GetPreferenceTypesHba1c) button_hba_1c.getTag();

        ToggleButton button_height = layoutHeightMeasure.findViewById(2);
        button_height.setChecked(true);
        button_height.setBackgroundResource(R.drawable.unit_selected_left);
        selected_height_unit = (GetPreferenceTypesHeight)button_height.getTag();

        ToggleButton button_waist = layoutWaistMeasure.findViewById(1);
        button_waist.setChecked(true);
        button_waist.setBackgroundResource(R.drawable.unit_selected_left);
        selected_waist_unit = (GetPreferenceTypesWaist)button_waist.getTag();
    }

    /**
     * Rebuilds all five unit rows from preferenceTypes and stores the onboarding model and
     * account. It writes into the bound row layouts, so it must run after onCreateView. The weight
     * and height lists from preferenceTypes are reordered in place by the swaps below.
     */
    public void UpdateUI(AppOnboarding gettingStartModel, GetPreferenceTypes preferenceTypes, GettingStartedList gettingStartedList, Account account, UserPersonalization userPersonalization) {

        this.gettingStartModel = gettingStartModel;
        this.account = account;

        // Clearing the rows first makes repeated calls replace the buttons instead of adding more.
        // It also keeps each preference id used only once as a view id within a row.
        layoutWeightMeasure.removeAllViews();
        layoutHeightMeasure.removeAllViews();
        layoutWaistMeasure.removeAllViews();
        layoutHba1cMeasure.removeAllViews();
        layoutBgMeasure.removeAllViews();

        // Old selections point at models from the previous call, so they are dropped here and set
        // again by setDefaultSettings at the end.
        selected_weight_unit = null;
        selected_height_unit = null;
        selected_waist_unit = null;
        selected_hba1c_unit = null;
        selected_bg_unit = null;

        // When the first weight entry has preference id 1, it is swapped with the second. A list
        // with ids 1, 2, 3 is therefore shown as 2, 1, 3. The swap needs at least two entries.
        List<GetPreferenceTypesWeight> listWeight = preferenceTypes.getWeight();
        if(listWeight.get(0).getPreferenceId().equals(1))
            Collections.swap(listWeight,0 , 1);

        // The row's buttons in display order. The click listener captures this list to tell the
        // first, middle and last positions apart.
        List<ToggleButton> listWeightButtons = new ArrayList<>();

        // Position counter that picks the end-cap shape. It steps from 0 to 1 to 2 and then stays
        // at 2, so with four weight entries the third and fourth buttons both get the right-end
        // shape.
        int counter = 0;
        for (GetPreferenceTypesWeight weight : listWeight
        ) {
            // A weight of 1 with MATCH_PARENT width makes the wrappers share the row width
            // equally. The same params object is set on both the wrapper and its button.
            LinearLayout.LayoutParams layoutParamsButtonWeight =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsButtonWeight.weight = 1.0f;


            // Each button sits in its own wrapper LinearLayout, and the wrapper is the row's
            // direct child.
            LinearLayout linearLayoutButton = new LinearLayout(context);
            linearLayoutButton.setLayoutParams(layoutParamsButtonWeight);

            // The tag carries the model back to the click listener and to settingEurope, which
            // cast it to the row's preference type.
            ToggleButton button = new ToggleButton(context);
            button.setTag(weight);
            button.setLayoutParams(layoutParamsButtonWeight);
            button.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            button.setGravity(Gravity.CENTER);
            button.setMaxLines(1);
            button.setPadding(0, 0, 0, 0);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            button.setAllCaps(false);
            button.setTypeface(null, Typeface.NORMAL);
            // The preference id doubles as the view id. The listener and settingEurope find
            // buttons by it, so ids must be unique within a row.
            button.setId(weight.getPreferenceId());
            // Ids other than 1, 2 and 3 get no label text.
            if (weight.getPreferenceId() == 1) { // Kg
                button.setTextOff(getString(R.string.kilograms));
                button.setTextOn(getString(R.string.kilograms));
            } else if (weight.getPreferenceId() == 2) { // lb
                button.setTextOff(getString(R.string.pounds));
                button.setTextOn(getString(R.string.pounds));
            } else if (weight.getPreferenceId() == 3) { // st
                button.setTextOff(getString(R.string.stones_amp_pounds));
                button.setTextOn(getString(R.string.stones_amp_pounds));
            }

            // Each button starts unchecked; a selection comes only from setDefaultSettings or a
            // tap.
            button.setChecked(false);
            listWeightButtons.add(button);

            // The color state list lets the text color follow the checked state. Each position
            // gets its unselected outline shape: left, middle or right.
            if (counter == 0) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_left));
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.color_preference));

              counter++;
            } else if (counter == 1) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected));
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.color_preference));
                counter++;
            } else if (counter == 2) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_right));
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.color_preference));
            }


            // ToggleButton flips its checked state before calling this listener, so isChecked here
            // is already the new state.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetPreferenceTypesWeight getPreferenceTypesWeight = (GetPreferenceTypesWeight) view.getTag();
                    ToggleButton toggleButton = (ToggleButton) view;
                    // Newly checked: the previous choice is found by its preference id and
                    // unchecked, and the tapped model becomes the selection. Tapping the button
                    // that was already checked unchecks it, so the else branch checks it again and
                    // a tap cannot leave the row empty.
                    if (toggleButton.isChecked()) {
                        if (selected_weight_unit == null) {
                            selected_weight_unit = getPreferenceTypesWeight;
                        } else {
                            ((ToggleButton) layoutWeightMeasure.findViewById(selected_weight_unit.getPreferenceId())).setChecked(false);
                            selected_weight_unit = getPreferenceTypesWeight;
                        }
                    } else {
                        toggleButton.setChecked(true);
                    }

                    // Reset pass: indexes 0, 1 and 2 are repainted with the unselected left,
                    // middle and right styles. Buttons past index 2 are not touched.
                    for (int i = 0; i < listWeightButtons.size(); i++) {
                        ToggleButton item = listWeightButtons.get(i);
                        if (i == 0) {
                            setLeftButtonSelected(item, false);
                        } else if (i == 1) {
                            setUnitButtonSelected(item, false);
                        } else if (i == 2) {
                            setRightButtonSelected(item, false);
                        }
                    }

                    // Only the tapped button is then painted with its checked state. For a button
                    // that was checked again this means the filled shape and white text.
                    if (listWeightButtons.get(0).equals(toggleButton)) {
                        setLeftButtonSelected(toggleButton, toggleButton.isChecked());
                    } else if (listWeightButtons.get(1).equals(toggleButton)) {
                        setUnitButtonSelected(toggleButton, toggleButton.isChecked());
                    } else if (listWeightButtons.get(2).equals(toggleButton)) {
                        setRightButtonSelected(toggleButton, toggleButton.isChecked());
                    }

                }
            });

            // The wrapper holds the button and is added to the row in list order, so the row's
            // child order matches listWeightButtons.
            linearLayoutButton.addView(button);

            layoutWeightMeasure.addView(linearLayoutButton);
        }

        // Height gets the same swap as weight: ids 1, 2 are shown as 2, 1.
        List<GetPreferenceTypesHeight> listHeight = preferenceTypes.getHeight();
        if(listHeight.get(0).getPreferenceId().equals(1))
            Collections.swap(listHeight,0 , 1);

        List<ToggleButton> listHeightButtons = new ArrayList<>();
        // In the two-button rows the counter stops at 1, so every button after the first gets the
        // right-end shape.
        counter = 0;
        for (GetPreferenceTypesHeight height : listHeight
        ) {
            LinearLayout.LayoutParams layoutParamsButtonHeight =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsButtonHeight.weight = 1.0f;


            LinearLayout linearLayoutButton = new LinearLayout(context);
            linearLayoutButton.setLayoutParams(layoutParamsButtonHeight);

            ToggleButton button = new ToggleButton(context);
            button.setTag(height);
            button.setLayoutParams(layoutParamsButtonHeight);
            button.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            button.setGravity(Gravity.CENTER);
            button.setMaxLines(1);
            button.setPadding(0, 0, 0, 0);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setAllCaps(false);
            // setHeight takes pixels, not dp, so the button's physical height depends on screen
            // density.
            button.setHeight(28);
            button.setTypeface(null, Typeface.NORMAL);
            button.setId(height.getPreferenceId());
            if (height.getPreferenceId() == 1) { // Feet&Inches
                button.setTextOff(getString(R.string.feet_amp_inches));
                button.setTextOn(getString(R.string.feet_amp_inches));
            } else if (height.getPreferenceId() == 2) { // Cm
                button.setTextOff(getString(R.string.hint_centimeters));
                button.setTextOn(getString(R.string.hint_centimeters));
            }

            button.setChecked(false);
            // This generic background is replaced straight away by the end-cap shape chosen below.
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.button_preference_unit));
            button.setTextColor(ContextCompat.getColorStateList(context, R.color.color_preference));
            listHeightButtons.add(button);
            if (counter == 0) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_left));
                counter++;
            } else if (counter == 1) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_right));
            }

            // Same single-choice logic as the weight row, but with only left and right positions.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetPreferenceTypesHeight getPreferenceTypesHeight = (GetPreferenceTypesHeight) view.getTag();
                    ToggleButton toggleButton = (ToggleButton) view;
                    if (toggleButton.isChecked()) {
                        if (selected_height_unit == null) {
                            selected_height_unit = getPreferenceTypesHeight;
                        } else {
                            ((ToggleButton) layoutHeightMeasure.findViewById(selected_height_unit.getPreferenceId())).setChecked(false);
                            selected_height_unit = getPreferenceTypesHeight;
                        }
                    } else {
                        toggleButton.setChecked(true);
                    }

                    // Reset pass for two positions: index 0 gets the left style and index 1 the
                    // right style.
                    for (int i = 0; i < listHeightButtons.size(); i++) {
                        ToggleButton item = listHeightButtons.get(i);
                        if (i == 0) {
                            setLeftButtonSelected(item, false);
                        } else if (i == 1) {
                            setRightButtonSelected(item, false);
                        }
                    }

                    if (listHeightButtons.get(0).equals(toggleButton)) {
                        setLeftButtonSelected(toggleButton, toggleButton.isChecked());
                    } else if (listHeightButtons.get(1).equals(toggleButton)) {
                        setRightButtonSelected(toggleButton, toggleButton.isChecked());
                    }
                }
            });

            linearLayoutButton.addView(button);

            layoutHeightMeasure.addView(linearLayoutButton);
        }

        // Waist, HbA1c and blood glucose lists are used in the order received, with no swap.
        List<GetPreferenceTypesWaist> listWaist = preferenceTypes.getWaist();
        List<ToggleButton> listWaistButtons = new ArrayList<>();
        counter = 0;
        for (GetPreferenceTypesWaist waist : listWaist
        ) {
            LinearLayout.LayoutParams layoutParamsButtonWaist =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsButtonWaist.weight = 1.0f;


            LinearLayout linearLayoutButton = new LinearLayout(context);
            linearLayoutButton.setLayoutParams(layoutParamsButtonWaist);
            ToggleButton button = new ToggleButton(context);
            button.setTag(waist);
            button.setLayoutParams(layoutParamsButtonWaist);
            button.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            button.setGravity(Gravity.CENTER);
            button.setMaxLines(1);
            button.setPadding(0, 0, 0, 0);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setAllCaps(false);
            button.setHeight(28);
            button.setTypeface(null, Typeface.NORMAL);
            button.setId(waist.getPreferenceId());
            if (waist.getPreferenceId() == 1) { // Cm
                button.setTextOff(getString(R.string.hint_centimeters));
                button.setTextOn(getString(R.string.hint_centimeters));
            } else if (waist.getPreferenceId() == 2) { // Inches
                button.setTextOff(getString(R.string.inches));
                button.setTextOn(getString(R.string.inches));
            }
            button.setChecked(false);
            button.setBackground(ContextCompat.getDrawable(context, R.drawable.button_preference_unit));
            button.setTextColor(ContextCompat.getColorStateList(context, R.color.color_preference));
            listWaistButtons.add(button);
            if (counter == 0) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_left));
                counter++;
            } else if (counter == 1) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_right));
            }

            // Waist listener with the same steps as height: keep one checked button, reset both
            // positions, then paint the tapped one.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetPreferenceTypesWaist getPreferenceTypesWaist = (GetPreferenceTypesWaist) view.getTag();
                    ToggleButton toggleButton = (ToggleButton) view;
                    if (toggleButton.isChecked()) {
                        if (selected_waist_unit == null) {
                            selected_waist_unit = getPreferenceTypesWaist;
                        } else {
                            ((ToggleButton) layoutWaistMeasure.findViewById(selected_waist_unit.getPreferenceId())).setChecked(false);
                            selected_waist_unit = getPreferenceTypesWaist;
                        }
                    } else {
                        toggleButton.setChecked(true);
                    }

                    for (int i = 0; i < listWaistButtons.size(); i++) {
                        ToggleButton item = listWaistButtons.get(i);
                        if (i == 0) {
                            setLeftButtonSelected(item, false);
                        } else if (i == 1) {
                            setRightButtonSelected(item, false);
                        }
                    }

                    if (listWaistButtons.get(0).equals(toggleButton)) {
                        setLeftButtonSelected(toggleButton, toggleButton.isChecked());
                    } else if (listWaistButtons.get(1).equals(toggleButton)) {
                        setRightButtonSelected(toggleButton, toggleButton.isChecked());
                    }
                }
            });

            linearLayoutButton.addView(button);

            layoutWaistMeasure.addView(linearLayoutButton);
        }


        // The HbA1c row is built like the waist row. Only its label rule differs.
        List<GetPreferenceTypesHba1c> listHba1c = preferenceTypes.getHba1c();
        List<ToggleButton> listHba1cButtons = new ArrayList<>();
        counter = 0;
        for (GetPreferenceTypesHba1c hba1c : listHba1c
        ) {
            LinearLayout.LayoutParams layoutParamHba1c =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamHba1c.weight = 1.0f;


            LinearLayout linearLayoutButton = new LinearLayout(context);
            linearLayoutButton.setLayoutParams(layoutParamHba1c);
            ToggleButton button = new ToggleButton(context);
            button.setTag(hba1c);
            button.setLayoutParams(layoutParamHba1c);
            button.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            button.setGravity(Gravity.CENTER);
            button.setMaxLines(1);
            button.setPadding(0, 0, 0, 0);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setAllCaps(false);
            button.setTypeface(null, Typeface.NORMAL);
            button.setId(hba1c.getPreferenceId());
            // Id 1 gets the percent label. Any other id shows the unit text from the model.
            if (hba1c.getPreferenceId() == 1) { // %
                button.setTextOff(getString(R.string.percent_with_symbol));
                button.setTextOn(getString(R.string.percent_with_symbol));
            } else {
                button.setTextOff(hba1c.getUnit());
                button.setTextOn(hba1c.getUnit());
            }
            button.setChecked(false);
            listHba1cButtons.add(button);
            if (counter == 0) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_left));
                counter++;
            } else if (counter == 1) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_right));
            }
            button.setTextColor(ContextCompat.getColorStateList(context, R.color.color_preference));

            // Same single-choice and repaint steps as the other two-button rows, writing to
            // selected_hba1c_unit.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetPreferenceTypesHba1c getPreferenceTypesHba1c = (GetPreferenceTypesHba1c) view.getTag();
                    ToggleButton toggleButton = (ToggleButton) view;
                    if (toggleButton.isChecked()) {
                        if (selected_hba1c_unit == null) {
                            selected_hba1c_unit = getPreferenceTypesHba1c;
                        } else {
                            ((ToggleButton) layoutHba1cMeasure.findViewById(selected_hba1c_unit.getPreferenceId())).setChecked(false);
                            selected_hba1c_unit = getPreferenceTypesHba1c;
                        }
                    } else {
                        toggleButton.setChecked(true);
                    }

                    for (int i = 0; i < listHba1cButtons.size(); i++) {
                        ToggleButton item = listHba1cButtons.get(i);
                        if (i == 0) {
                            setLeftButtonSelected(item, false);
                        } else if (i == 1) {
                            setRightButtonSelected(item, false);
                        }
                    }

                    if (listHba1cButtons.get(0).equals(toggleButton)) {
                        setLeftButtonSelected(toggleButton, toggleButton.isChecked());
                    } else if (listHba1cButtons.get(1).equals(toggleButton)) {
                        setRightButtonSelected(toggleButton, toggleButton.isChecked());
                    }
                }
            });

            linearLayoutButton.addView(button);

            layoutHba1cMeasure.addView(linearLayoutButton);
        }


        // The blood glucose row is built like the HbA1c row.
        List<GetPreferenceTypesBloodGlucose> listGetPreferenceTypesBloodGlucose = preferenceTypes.getBloodGlucose();
        List<ToggleButton> listGetPreferenceTypesBloodGlucoseButtons = new ArrayList<>();
        counter = 0;
        for (GetPreferenceTypesBloodGlucose bloodGlucose : listGetPreferenceTypesBloodGlucose
        ) {
            LinearLayout.LayoutParams layoutParamBloodGlucose =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamBloodGlucose.weight = 1.0f;

            LinearLayout linearLayoutButton = new LinearLayout(context);
            linearLayoutButton.setLayoutParams(layoutParamBloodGlucose);
            ToggleButton button = new ToggleButton(context);
            button.setTag(bloodGlucose);
            button.setLayoutParams(layoutParamBloodGlucose);
            button.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            button.setGravity(Gravity.CENTER);
            button.setMaxLines(1);
            button.setPadding(0, 0, 0, 0);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setAllCaps(false);
            button.setTypeface(null, Typeface.NORMAL);
            button.setId(bloodGlucose.getPreferenceId());
            // Blood glucose labels always come from the model's unit text, for both checked and
            // unchecked states.
            button.setTextOff(bloodGlucose.getUnit());
            button.setTextOn(bloodGlucose.getUnit());
            button.setChecked(false);
            listGetPreferenceTypesBloodGlucoseButtons.add(button);
            if (counter == 0) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_left));
                counter++;
            } else if (counter == 1) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.unit_unselected_right));
            }
            button.setTextColor(ContextCompat.getColorStateList(context, R.color.color_preference));

            // Same single-choice and repaint steps, writing to selected_bg_unit.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetPreferenceTypesBloodGlucose getPreferenceTypesBloodGlucose = (GetPreferenceTypesBloodGlucose) view.getTag();
                    ToggleButton toggleButton = (ToggleButton) view;
                    if (toggleButton.isChecked()) {
                        if (selected_bg_unit == null) {
                            selected_bg_unit = getPreferenceTypesBloodGlucose;
                        } else {
                            ((ToggleButton) layoutBgMeasure.findViewById(selected_bg_unit.getPreferenceId())).setChecked(false);
                            selected_bg_unit = getPreferenceTypesBloodGlucose;
                        }
                    } else {
                        toggleButton.setChecked(true);
                    }

                    for (int i = 0; i < listGetPreferenceTypesBloodGlucoseButtons.size(); i++) {
                        ToggleButton item = listGetPreferenceTypesBloodGlucoseButtons.get(i);
                        if (i == 0) {
                            setLeftButtonSelected(item, false);
                        } else if (i == 1) {
                            setRightButtonSelected(item, false);
                        }
                    }

                    if (listGetPreferenceTypesBloodGlucoseButtons.get(0).equals(toggleButton)) {
                        setLeftButtonSelected(toggleButton, toggleButton.isChecked());
                    } else if (listGetPreferenceTypesBloodGlucoseButtons.get(1).equals(toggleButton)) {
                        setRightButtonSelected(toggleButton, toggleButton.isChecked());
                    }
                }
            });

            linearLayoutButton.addView(button);

            layoutBgMeasure.addView(linearLayoutButton);
        }


        // A diabetes type id above 7 hides the HbA1c and blood glucose sections. Their buttons are
        // still built and given defaults, and getUnits skips those two checks under the same
        // condition. A null account leaves both sections visible.
        if(account != null && account.getDiabetesTypeId() > 7)
        {
            layoutHba1c.setVisibility(View.GONE);
            layoutBg.setVisibility(View.GONE);
        }

        // Runs last so the default lookups find the buttons just added to the rows.
        setDefaultSettings();
    }

    /**
     * Returns an empty step name to the stepper.
     */
    @Override
    public String name() {
        return "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_personalise_unit, container, false);
        // Binds the annotated view fields to the inflated layout. They stay valid until
        // onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, v);

        // Captured once here, so the navigation listener calls back into the activity that created
        // this view.
        Activity activity = getActivity();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // mutate gives the toolbar its own copy of the icon drawable, so the white tint does not
        // reach other users of the same resource.
        toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard, then passes the up arrow to the activity's back
                // handling.
                LowCarbApp.getInstance().hideKeyboard(view);
                activity.onBackPressed();
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings. UpdateUI or settingEurope called after this would touch unbound
        // row fields.
        unbinder.unbind();
    }


    /**
     * Checks the current selections and returns them as JSON in fixed slots: 0 weight, 1 height, 2
     * HbA1c, 3 blood glucose, 4 waist. Shows a toast and returns null for the first missing
     * required unit. Reads account directly, so UpdateUI must first have stored a non-null
     * account.
     */
    public String[] getUnits() {
        // Above 7 only weight and height are required, and slots 2 and 3 stay null in the returned
        // array, matching the hidden sections.
        if(account.getDiabetesTypeId() > 7)
        {
            if(selected_weight_unit == null)
            {
                Toast.makeText(context, getString(R.string.please_select_weight_measure), Toast.LENGTH_SHORT).show();
                return null;
            }

            if(selected_height_unit == null)
            {
                Toast.makeText(context, getString(R.string.please_select_height_measure), Toast.LENGTH_SHORT).show();
                return null;
            }

            String[] arr = new String[5];
            arr[0] = JsonUtil.serialize(selected_weight_unit);
            arr[1] = JsonUtil.serialize(selected_height_unit);
            // Waist is serialised without a null check in both branches.
            arr[4] = JsonUtil.serialize(selected_waist_unit);
            return arr;
        }
        else
        {
            if(selected_weight_unit == null)
            {
                Toast.makeText(context, getString(R.string.please_select_weight_measure), Toast.LENGTH_SHORT).show();
                return null;
            }

            if(selected_height_unit == null)
            {
                Toast.makeText(context, getString(R.string.please_select_height_measure), Toast.LENGTH_SHORT).show();
                return null;
            }

            // Checks run in the order weight, height, HbA1c, blood glucose, so only the first
            // missing unit is reported. For example, with weight and blood glucose both unset, the
            // toast names weight.
            if(selected_hba1c_unit == null)
            {
                Toast.makeText(context, getString(R.string.please_select_hba1c_measure), Toast.LENGTH_SHORT).show();
                return null;
            }

            if(selected_bg_unit == null)
            {
                Toast.makeText(context, getString(R.string.please_select_blood_glucose_measure), Toast.LENGTH_SHORT).show();
                return null;
            }

            // Same slot layout as the branch above, with all five slots filled.
            String[] arr = new String[5];
            arr[0] = JsonUtil.serialize(selected_weight_unit);
            arr[1] = JsonUtil.serialize(selected_height_unit);
            arr[2] = JsonUtil.serialize(selected_hba1c_unit);
            arr[3] = JsonUtil.serialize(selected_bg_unit);
            arr[4] = JsonUtil.serialize(selected_waist_unit);
            return arr;
        }
    }
}
