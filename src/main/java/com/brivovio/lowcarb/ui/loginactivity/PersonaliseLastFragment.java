/*
 * A sign-up stepper page that collects the user's last HbA1c reading, how long ago it was taken,
 * their height and their weight, each in the units the user chose earlier. The host calls UpdateUI
 * with the unit preferences and the getting-started list. That call stores the unit models, fills
 * the month spinner, picks which box gets focus and calls updateView to set the unit labels and
 * which boxes are shown. While the user types, onTextChanged shows the month row once HbA1c text
 * is present, and choosing a month moves focus on to height. saveHba1c, saveHeight and
 * saveWeightTracking read the unit models stored by UpdateUI, so they only work after it. Each
 * checks its input against ranges for the unit; on a failure it shows a toast and returns null,
 * otherwise it returns a request model.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.Hba1cMonth;

import io.swagger.client.model.Account;
import io.swagger.client.model.GetPreferenceTypesHba1c;
import io.swagger.client.model.GetPreferenceTypesHeight;
import io.swagger.client.model.GetPreferenceTypesWeight;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListHba1cMonths;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.SettingsUpdateHeightModel;
import io.swagger.client.model.WeightTrackingModel;

import java.util.ArrayList;
import java.util.Locale;

public class PersonaliseLastFragment extends AbstractStep implements TextWatcher, AdapterView.OnItemSelectedListener, View.OnTouchListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hb_unit)
    TextView hb_unit;

    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;
    @BindView(R.id.tv_weight_unit2)
    TextView tv_weight_unit2;
    @BindView(R.id.tv_height_unit)
    TextView tv_height_unit;
    @BindView(R.id.tv_height_unit2)
    TextView tv_height_unit2;

    @BindView(R.id.edit_text_hba1c)
    MenuHidingEditText editTextHba1c;

    @BindView(R.id.layout_hba1c)
    LinearLayout layoutHba1c;
    @BindView(R.id.spinner_last_hba1c)
    AppCompatSpinner spinnerLastHba1c;
    @BindView(R.id.layout_last_hba1c)
    LinearLayout layoutLastHba1c;

    @BindView(R.id.height_box)
    LinearLayout height_box;

    @BindView(R.id.height_box2)
    LinearLayout height_box2;

    @BindView(R.id.weight_box)
    LinearLayout weight_box;

    @BindView(R.id.weight_box2)
    LinearLayout weight_box2;

    @BindView(R.id.edit_text_height_1)
    MenuHidingEditText editTextHeight1;
    @BindView(R.id.edit_text_height_2)
    MenuHidingEditText editTextHeight2;

    @BindView(R.id.edit_text_weight)
    MenuHidingEditText editTextWeight;
    @BindView(R.id.edit_text_weight_2)
    MenuHidingEditText editTextWeight2;

    private Unbinder unbinder;
    private Context context;
    /**
     * Spinner position last chosen. 0 is the "choose from list" entry that UpdateUI puts first.
     * UpdateUI passes this value back to setSelection, so calling it again keeps the user's pick.
     */
    private int lastHba = 0;
    /**
     * Locale last applied to the resources. configurationChanged compares the current default
     * against this value and then replaces it.
     */
    private Locale locale = Locale.getDefault();
    private Account account;

    /**
     * The three unit models are set only by UpdateUI. A null HbA1c model means the HbA1c section
     * is hidden and saveHba1c returns null.
     */
    private GetPreferenceTypesWeight weight_unit_model;
    private GetPreferenceTypesHba1c hba_unit_model;
    private GetPreferenceTypesHeight height_unit_model;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public String name() {
        return "Last";
    }

    //When the default locale has changed, apply it to the resources
    private void configurationChanged() {
        // This compares object references, so a distinct Locale object with the same value also
        // counts as a change. Inside setDefault, the assignment records the current default, so
        // the next call compares against it.
        if (Locale.getDefault() != locale) {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            Locale.setDefault(locale = Locale.getDefault());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Runs before inflation so that the layout's strings come from resources already set to
        // the current locale.
        configurationChanged();

        View view = inflater.inflate(R.layout.fragment_personalise_last, container, false);
        // Fills every @BindView field; the view fields are null until this line runs. The Unbinder
        // is kept so that onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);

        // The fragment itself is the watcher; of its three TextWatcher methods, only onTextChanged
        // does any work.
        editTextHba1c.addTextChangedListener(this);


        // Captured as final so the navigation click listener below can call onBackPressed on it.
        final Activity activity = getActivity();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // mutate() gives this toolbar its own copy of the icon, so the white tint does not spread
        // to other places that load the same drawable.
        toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before going back, so it is not left open over the previous
                // screen.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                activity.onBackPressed();
            }
        });

        // The selected item is first coloured with the primary colour, then the fragment's own
        // onItemSelected runs. For any position other than 0 that method sets the text to black,
        // so only the placeholder entry stays in the primary colour.
        spinnerLastHba1c.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextView selectedText = (TextView) spinnerLastHba1c.getChildAt(0);
                selectedText.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                PersonaliseLastFragment.this.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Touching the spinner takes focus and the keyboard away from the HbA1c box; see onTouch.
        spinnerLastHba1c.setOnTouchListener(this);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null, so UpdateUI and the save methods must not run
        // between this call and the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only events from the last-HbA1c spinner change state.
        if (parent.getId() == R.id.spinner_last_hba1c) {
            // Position 0 is the placeholder. It is still stored in lastHba, but it does not move
            // focus on to height.
            if (position != 0) {
                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.black));
                editTextHeight1.requestFocus();
                // The 100 ms delay gives the focus change time to settle before the keyboard is
                // asked to open.
                editTextHeight1.postDelayed(() -> {
                    LowCarbApp.getInstance().showKeyboard(editTextHeight1);
                }, 100);
            }
            this.lastHba = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    //Show the last hba1c row once a value is entered
    //and warn when the value is not a number
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing "abc" first shows the month row and then hides it again with a
        // toast. Clearing the box hides the row and also shows the toast, because Float.parseFloat
        // rejects an empty string.
        String strUserInput = s.toString();
        if (s.length() > 0) {
            layoutLastHba1c.setVisibility(View.VISIBLE);
            editTextHba1c.setError(null);
        } else {
            layoutLastHba1c.setVisibility(View.GONE);
        }
        try {
            float userInput = Float.parseFloat(strUserInput);
        } catch (NumberFormatException nfe) {
            Toast.makeText(context, getActivity().getString(R.string.enter_valid_input), Toast.LENGTH_SHORT).show();
            layoutLastHba1c.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so that the touch still reaches the spinner and its dropdown opens as
        // usual.
        editTextHba1c.clearFocus();
        LowCarbApp.getInstance().hideKeyboard(editTextHba1c);
        return false;
    }

    /**
     * Stores the unit models and the account. gettingStartedList is read only when hba1c_unit is
     * non-null. weight_unit and height_unit are expected to be present, because updateView reads
     * their measures directly.
     */
    public void UpdateUI(GetPreferenceTypesWeight weight_unit, GetPreferenceTypesHeight height_unit,
                         GetPreferenceTypesHba1c hba1c_unit, Account account, GettingStartedList gettingStartedList) {
        this.account = account;
        this.weight_unit_model = weight_unit;
        this.height_unit_model = height_unit;
        this.hba_unit_model = hba1c_unit;
        if (hba1c_unit != null) {

            ArrayList<Hba1cMonth> Hba1cMonthArrayList = new ArrayList<>();
            // Placeholder entry at index 0, so spinner position n shows month n-1 of
            // getHba1cMonths(). This is why position 0 is treated as "nothing chosen".
            Hba1cMonth Hba1cMonth = new Hba1cMonth();
            Hba1cMonth.setName(getString(R.string.choose_from_list));

            Hba1cMonthArrayList.add(0, Hba1cMonth);

            for (GettingStartedListHba1cMonths entry : gettingStartedList.getHba1cMonths()) {
                Hba1cMonth Hba1cMonth1 = new Hba1cMonth();
                Hba1cMonth1.setId(entry.getId());
                Hba1cMonth1.setName(entry.getName());
                Hba1cMonth1.setDays(entry.getDays().intValue());
                Hba1cMonthArrayList.add(Hba1cMonth1);

            }
            // ArrayAdapter shows each Hba1cMonth using its toString() text, in the
            // spinner_item_dob layout when closed and in the standard dropdown layout when open.
            ArrayAdapter<Hba1cMonth> Hba1cMonthAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_dob, Hba1cMonthArrayList);
            Hba1cMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerLastHba1c.setAdapter(Hba1cMonthAdapter);

            // On the first call lastHba is 0, so the placeholder is selected.
            spinnerLastHba1c.setSelection(lastHba);
            layoutHba1c.setVisibility(View.VISIBLE);
            // Focus starts on HbA1c when that section is shown, and on height otherwise. The
            // keyboard opens 100 ms later so the focus change can settle first.
            editTextHba1c.requestFocus();
            editTextHba1c.postDelayed(() -> {
                LowCarbApp.getInstance().showKeyboard(editTextHba1c);
            }, 100);
        } else {
            layoutHba1c.setVisibility(View.GONE);
            editTextHeight1.requestFocus();
            editTextHeight1.postDelayed(() -> {
                LowCarbApp.getInstance().showKeyboard(editTextHeight1);
            }, 100);
        }

        // Runs last because it reads the unit models stored at the top of this method.
        updateView();
    }

    //update unit labels and input boxes according to the selected units
    private void updateView() {

        // The weight measure chooses the labels and keyboard actions. For example, "st-lbs" shows
        // the pounds box, the stones box gets Next and the pounds box gets Done. Any other string
        // leaves the labels as they were.
        switch (weight_unit_model.getMeasure()) {
            case "st-lbs":
                weight_box2.setVisibility(View.VISIBLE);
                tv_weight_unit.setText(R.string.hint_stones);
                tv_weight_unit2.setText(R.string.hint_pounds);
                editTextWeight.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                editTextWeight2.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            case "kg":
                weight_box2.setVisibility(View.GONE);
                tv_weight_unit.setText(R.string.kilograms_unit);
                editTextWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            case "lbs":
                weight_box2.setVisibility(View.GONE);
                tv_weight_unit.setText(R.string.hint_pounds);
                editTextWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
        }
        // Any measure that contains "cm" uses a single box; every other measure shows feet and
        // inches boxes.
        if (height_unit_model.getMeasure().contains("cm")) {
            height_box2.setVisibility(View.GONE);
            tv_height_unit.setText(R.string.centimeters_measurement_abbreviation);
        } else {
            height_box2.setVisibility(View.VISIBLE);
            tv_height_unit.setText(R.string.hint_feet);
            tv_height_unit2.setText(R.string.hint_inch);
        }

        // With no HbA1c unit, the label keeps its layout text.
        if (hba_unit_model != null) {
            if (hba_unit_model.getMeasure().contains("mmol")) {
                hb_unit.setText(R.string.millimoles_per_litre_measurement_abbreviation);
            } else {
                hb_unit.setText("%");
            }
        }
    }


    //build the hba1c entry from the input, or null if it is missing or invalid
    public Hba1cTrackingModel saveHba1c() {
        if (hba_unit_model == null) {
            return null;
        }
        // The range check uses getUnit(), while updateView's label uses getMeasure().
        String measure = hba_unit_model.getUnit();
        if (!editTextHba1c.getText().toString().isEmpty()) {
            float hba1c_value = 0;
            try {
                hba1c_value = Float.parseFloat(editTextHba1c.getText().toString().isEmpty() ? "0" : editTextHba1c.getText().toString());
            } catch (NumberFormatException nfe) {
                Toast.makeText(context, getActivity().getString(R.string.valid_input_text), Toast.LENGTH_SHORT).show();
                return null;
            }
            // A "%" unit allows 4.0 to 30.0 and any other unit allows 10.0 to 300.0, with both
            // ends inclusive. For example, 3.5 % is rejected and 42 in mmol is accepted.
            if (measure.equalsIgnoreCase("%")) {
                if (hba1c_value < 4.0) {
                    Toast.makeText(context, context.getString(R.string.hb1ac_validation_less_than, String.valueOf(4.0)), Toast.LENGTH_SHORT).show();
                    return null;
                } else if (hba1c_value > 30.0) {
                    Toast.makeText(context, context.getString(R.string.hb1ac_validation_less_than, String.valueOf(30.0)), Toast.LENGTH_SHORT).show();
                    return null;
                }
            } else {
                if (hba1c_value < 10.0) {
                    Toast.makeText(context, context.getString(R.string.hb1ac_validation_less_than, String.valueOf(10.0)), Toast.LENGTH_SHORT).show();
                    return null;
                } else if (hba1c_value > 300.0) {
                    Toast.makeText(context, context.getString(R.string.hb1ac_validation_less_than, String.valueOf(300.0)), Toast.LENGTH_SHORT).show();
                    return null;
                }
            }
            Hba1cTrackingModel request = new Hba1cTrackingModel();
            // The HbA1c entry is stamped with getDateAndTimeGMT(), while weight uses
            // getDateAndTimeForInterval().
            request.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());
            // The unit is compared with the localized mmol abbreviation string. A match stores the
            // value as mmol/mol; any other unit stores it as a percent.
            if (measure.equalsIgnoreCase(getActivity().getString(R.string.millimoles_per_litre_measurement_abbreviation))) {
                request.setMmolMol(hba1c_value);
            } else {
                request.setPercent(hba1c_value);
            }

            return request;
        } else {
            Toast.makeText(context, getActivity().getString(R.string.enter_hba1c), Toast.LENGTH_SHORT).show();
            return null;
        }

    }

    //build the height entry from the inputs, or null if it is missing or invalid

    public SettingsUpdateHeightModel saveHeight() {
        // The empty-box check comes before the unit check, so the user sees this toast even when
        // no height unit is stored.
        if (editTextHeight1.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please enter Height!", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (height_unit_model == null) {
            return null;
        }
        String measure = height_unit_model.getMeasure();

        // In cm mode, ft_value holds centimetres. Non-numeric text shows a toast and returns null.
        float ft_value;
        float inch_value;
        try {
            ft_value = Float.parseFloat(editTextHeight1.getText().toString().isEmpty() ? "0" : editTextHeight1.getText().toString());
            // An empty inches box parses as 0, so 5 feet with nothing in the inches box becomes 5
            // ft 0 in.
            inch_value = Float.parseFloat(editTextHeight2.getText().toString().isEmpty() ? "0" : editTextHeight2.getText().toString());
        } catch (NumberFormatException nfe) {
            Toast.makeText(context, getActivity().getString(R.string.valid_input_text), Toast.LENGTH_SHORT).show();
            return null;
        }

        if (measure.contains("cm")) {
            // The lower bound is exclusive and the upper bound inclusive: a value equal to CM[0]
            // is rejected and a value equal to CM[1] is accepted.
            if (ft_value <= Constants.CM[0]) {
                Toast.makeText(context, context.getString(R.string.height_validation_less_than, String.valueOf(Constants.CM[0])) + getActivity().getString(R.string.centimeters_measurement_abbreviation), Toast.LENGTH_SHORT).show();
                return null;
            } else if (ft_value > Constants.CM[1]) {
                Toast.makeText(context, context.getString(R.string.height_validation_greater_than, String.valueOf(Constants.CM[1]) + getActivity().getString(R.string.centimeters_measurement_abbreviation)), Toast.LENGTH_SHORT).show();
                return null;
            }
            SettingsUpdateHeightModel height = new SettingsUpdateHeightModel();
            height.setCm(ft_value);
            return height;

        } else {
            // Feet use the same bounds rule as centimetres, with FT[0] rejected and FT[1]
            // accepted.
            if (ft_value <= Constants.FT[0]) {
                Toast.makeText(context, context.getString(R.string.height_validation_less_than, String.valueOf(Constants.FT[0])) + getActivity().getString(R.string.feet_measurement_abbreviation), Toast.LENGTH_SHORT).show();
                return null;
            } else if (ft_value > Constants.FT[1]) {
                Toast.makeText(context, context.getString(R.string.height_validation_greater_than, String.valueOf(Constants.FT[1])) + getActivity().getString(R.string.feet_measurement_abbreviation), Toast.LENGTH_SHORT).show();
                return null;
            }

            // Inches have only an upper bound, so 0 or an empty box passes.
            if (inch_value > Constants.INCHES[1]) {
                Toast.makeText(context, context.getString(R.string.height_validation_greater_than, String.valueOf(Constants.INCHES[1]) + getActivity().getString(R.string.inches_measurement_abbreviation)), Toast.LENGTH_SHORT).show();
                return null;
            }
            // Feet and inches are sent as two separate fields, with no conversion to centimetres.
            SettingsUpdateHeightModel height = new SettingsUpdateHeightModel();
            height.setFt(ft_value);
            height.setIn(inch_value);
            return height;
        }

    }

    //build the weight entry from the inputs, or null if it is missing or invalid
    public WeightTrackingModel saveWeightTracking() {
        // As in saveHeight, the toast for an empty box comes before the unit check.
        if (editTextWeight.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please enter Weight!", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (weight_unit_model == null) {
            return null;
        }
        String measure = weight_unit_model.getMeasure();
        // Non-numeric text shows a toast and returns null. Empty boxes
        // count as 0.
        float weight1;
        float weight2;
        try {
            weight1 = Float.parseFloat(editTextWeight.getText().toString().isEmpty() ? "0" : editTextWeight.getText().toString());
            weight2 = Float.parseFloat(editTextWeight2.getText().toString().isEmpty() ? "0" : editTextWeight2.getText().toString());
        } catch (NumberFormatException nfe) {
            Toast.makeText(context, getActivity().getString(R.string.valid_input_text), Toast.LENGTH_SHORT).show();
            return null;
        }


        // The measure string decides which field of the model is filled: kg, lbs, or stones plus
        // pounds.
        WeightTrackingModel weightTracking = null;

        switch (measure) {
            case "kg":
                // In kg, values at or below KG[0] are rejected at the low end. Values above
                // KG[1] are rejected.
                if (weight1 <= Constants.KG[0]) {
                    Toast.makeText(context, context.getString(R.string.weight_validation_less_than, String.valueOf(Constants.KG[0])) + " " + getActivity().getString(R.string.kilograms_unit), Toast.LENGTH_SHORT).show();
                    return null;
                } else if (weight1 > Constants.KG[1]) {
                    Toast.makeText(context, context.getString(R.string.weight_validation_greater_than, String.valueOf(Constants.KG[1])) + " " + getActivity().getString(R.string.kilograms_unit), Toast.LENGTH_SHORT).show();
                    return null;
                }
                weightTracking = new WeightTrackingModel();
                weightTracking.setKg(weight1);
                break;
            case "lbs":
                // Here the check is strict: a value equal to POUNDS[0] is accepted, unlike the kg
                // and stone lower bounds.
                if (weight1 < Constants.POUNDS[0]) {
                    Toast.makeText(context, context.getString(R.string.weight_validation_less_than, String.valueOf(Constants.POUNDS[0])) + " " + getActivity().getString(R.string.pounds_measurement_abbreviation), Toast.LENGTH_SHORT).show();
                    return null;
                } else if (weight1 > Constants.POUNDS[1]) {
                    Toast.makeText(context, context.getString(R.string.weight_validation_greater_than, String.valueOf(Constants.POUNDS[1])) + " " + getActivity().getString(R.string.pounds_measurement_abbreviation), Toast.LENGTH_SHORT).show();
                    return null;
                }
                weightTracking = new WeightTrackingModel();

                weightTracking.setLbs(weight1);

                break;
            case "st-lbs":
                // In st-lbs, stone values at or below STONE[0] are rejected at the low end.
                if (weight1 <= Constants.STONE[0]) {
                    Toast.makeText(context, context.getString(R.string.weight_validation_less_than, String.valueOf(Constants.STONE[0])) + " " + getActivity().getString(R.string.stone_measurement_abbreviation), Toast.LENGTH_SHORT).show();
                    return null;
                } else if (weight1 > Constants.STONE[1]) {
                    Toast.makeText(context, context.getString(R.string.weight_validation_greater_than, String.valueOf(Constants.STONE[1])) + " " + getActivity().getString(R.string.stone_measurement_abbreviation), Toast.LENGTH_SHORT).show();
                    return null;
                }
                // The pounds part of stones-and-pounds is checked against POUND[1], not POUNDS[1],
                // and has no lower bound.
                if (weight2 > Constants.POUND[1]) {
                    Toast.makeText(context, context.getString(R.string.weight_validation_greater_than, String.valueOf(Constants.POUND[1])) + " " + getActivity().getString(R.string.pounds_measurement_abbreviation), Toast.LENGTH_SHORT).show();
                    return null;
                }
                weightTracking = new WeightTrackingModel();
                weightTracking.setStones(weight1);
                weightTracking.setPounds(weight2);
                break;
        }
        // Every accepted weight gets the timestamp from getDateAndTimeForInterval() just before it
        // is returned.
        weightTracking.setDate(LowCarbApp.getInstance().getDateAndTimeForInterval());
        return weightTracking;
    }
}
