/*
 * Shows the full nutrient breakdown of one food that arrives as JSON, scaled by a portion count
 * the user types. onCreate decodes the food and copies its servings into a list whose indexes
 * match the spinner rows. It then registers this activity as both the spinner listener and the
 * portion field's text watcher. A serving change and a portion edit both end in
 * setNutritionValues, which reads the nutrients of the currently selected serving and multiplies
 * each by the portion.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.FoodByIdSuccessFood;
import io.swagger.client.model.FoodServing;
import io.swagger.client.model.NutrientModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own spinner listener and text watcher, so every recalculation runs on the UI thread
 * inside these callbacks.
 */
public class FoodNutrientActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,TextWatcher {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_serving)
    TextView tvServing;
    @BindView(R.id.tv_calories)
    TextView tvCalories;
    @BindView(R.id.tv_calories_count)
    TextView tvCaloriesCount;
    @BindView(R.id.tv_protine)
    TextView tvProtine;
    @BindView(R.id.tv_protine_count)
    TextView tvProtineCount;
    @BindView(R.id.tv_carbs)
    TextView tvCarbs;
    @BindView(R.id.tv_carb_count)
    TextView tvCarbCount;
    @BindView(R.id.tv_sugar)
    TextView tvSugar;
    @BindView(R.id.tv_sugar_count)
    TextView tvSugarCount;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.tv_fat_count)
    TextView tvFatCount;
    @BindView(R.id.tv_saturated_fat)
    TextView tvSaturatedFat;
    @BindView(R.id.tv_saturated_fat_count)
    TextView tvSaturatedFatCount;
    @BindView(R.id.tv_monounsaturated_fat)
    TextView tvMonounsaturatedFat;
    @BindView(R.id.tv_monounsaturated_fat_count)
    TextView tvMonounsaturatedFatCount;
    @BindView(R.id.tv_polyunsaturated_fat)
    TextView tvPolyunsaturatedFat;
    @BindView(R.id.tv_polyunsaturated_fat_count)
    TextView tvPolyunsaturatedFatCount;
    @BindView(R.id.tv_cholesterol)
    TextView tvCholesterol;
    @BindView(R.id.tv_cholesterol_count)
    TextView tvCholesterolCount;
    @BindView(R.id.tv_fiber)
    TextView tvFiber;
    @BindView(R.id.tv_fiber_count)
    TextView tvFiberCount;
    @BindView(R.id.tv_sodium)
    TextView tvSodium;
    @BindView(R.id.tv_sodium_count)
    TextView tvSodiumCount;
    @BindView(R.id.tv_potassium)
    TextView tvPotassium;
    @BindView(R.id.tv_potassium_count)
    TextView tvPotassiumCount;
    @BindView(R.id.activity_food_nutrient)
    LinearLayout activityFoodNutrient;

    @BindView(R.id.et_portion_size)
    EditText etPortionSize;

    @BindView(R.id.spinner_servings)
    AppCompatSpinner spinnerServings;
    /**
     * Application singleton, used here only for roundDecimal when formatting each scaled nutrient
     * value.
     */
    private LowCarbApp instance;
    /**
     * Servings of the selected food in the same order as the spinner rows, so a spinner position
     * is also an index into this list.
     */
    private List<FoodServing> servings;
    private NutrientModel nutrientModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_nutrient);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content; every @BindView field is null before this line.
        ButterKnife.bind(this);
        new SecureTheApp().setSecure(FoodNutrientActivity.this);
        // The caller must put the food's JSON under the "selected_food" extra; with no extras at
        // all this throws NullPointerException and the activity does not start.
        String json = Objects.requireNonNull(getIntent().getExtras()).getString("selected_food");
        instance = LowCarbApp.getInstance();
        FoodByIdSuccessFood selectedFood = JsonUtil.deserializeToObject(json,
                FoodByIdSuccessFood.class);
        toolbar.setTitle(getString(R.string.full_nutrition_title));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        servings = new ArrayList<>();
        servings.addAll(selectedFood.getServings());
        // Labels are built in list order, keeping spinner position i tied to servings.get(i).
        String[] portions = new String[servings.size()];
        for (int i = 0; i < servings.size(); i++) {
            portions[i] = servings.get(i).getServingDescription();
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.serving_list_item,portions);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerServings.setAdapter(spinnerAdapter);
        // Selection is set before the listener is attached; any onItemSelected that fires while
        // the portion field is still empty returns without writing a count.
        spinnerServings.setSelection(0);
        spinnerServings.setOnItemSelectedListener(this);
        tvServing.setText(selectedFood.getFoodName());
        // The watcher is added last, after servings is filled, because onTextChanged reads
        // servings through setNutritionValues.
        etPortionSize.addTextChangedListener(this);
    }
    /**
     * Each count is the selected serving's nutrient value times selectedPortion, passed through
     * roundDecimal and followed by its unit string; for example 120 kcal per serving with a
     * portion of 2.5 gives 300 before rounding. A portion of 0 writes zero for every row, which is
     * how empty or unparseable input is shown.
     */
    private void setNutritionValues(float selectedPortion){
        // Reads the spinner's current row on every call, so the result follows whichever serving
        // is selected at that moment.
        NutrientModel nutrientModel = servings.get(spinnerServings.getSelectedItemPosition()).getNutrients();
        tvCaloriesCount.setText(instance.roundDecimal((nutrientModel.getCalories().floatValue() * selectedPortion)) + getString(R.string.kcal));
        tvProtineCount.setText(instance.roundDecimal((nutrientModel.getProtein().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        tvCarbCount.setText(instance.roundDecimal((nutrientModel.getCarbohydrate().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        tvSugarCount.setText(instance.roundDecimal((nutrientModel.getSugar().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        tvFatCount.setText(instance.roundDecimal((nutrientModel.getFat().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        tvSaturatedFatCount.setText(instance.roundDecimal((nutrientModel.getSaturatedFat().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        tvMonounsaturatedFatCount.setText(instance.roundDecimal((nutrientModel.getMonounsaturatedFat().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        tvPolyunsaturatedFatCount.setText(instance.roundDecimal((nutrientModel.getPolyunsaturatedFat().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        tvCholesterolCount.setText(instance.roundDecimal((nutrientModel.getCholesterol().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        tvFiberCount.setText(instance.roundDecimal((nutrientModel.getFibre().floatValue() * selectedPortion)) + getString(R.string.grams_unit));
        // Sodium and potassium take the milligrams unit string, while the rows above take grams.
        tvSodiumCount.setText(instance.roundDecimal((nutrientModel.getSodium().floatValue() * selectedPortion)) + getString(R.string.milligrams_unit));
        tvPotassiumCount.setText(instance.roundDecimal((nutrientModel.getPotassium().floatValue() * selectedPortion)) + getString(R.string.milligrams_unit));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With no portion typed there is nothing to scale, so changing the serving leaves the
        // counts as they were until a number is entered.
        if (etPortionSize.getText().toString().equals("")) {
            return;
        }
        else {
            try {
                float selectedPortion = Float.parseFloat(etPortionSize.getText().toString());
                setNutritionValues(selectedPortion);
            }
            catch (NumberFormatException ex){
                setNutritionValues(0);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The toolbar's up arrow closes this screen, and the event is still passed to the
        // superclass afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field resets every count to zero instead of keeping the last values.
        if (s.toString().length() == 0)
            setNutritionValues(0);
        else {
            try {
                // Values above 9999 are rejected. For example, typing "12345" shows the toast and
                // cuts the text back to "1234".
                if (Float.parseFloat(etPortionSize.getText().toString()) > 9999) {
                    Toast.makeText(getApplicationContext(), "PlFease enter a smaller serving size", Toast.LENGTH_LONG).show();
                    // setText calls onTextChanged again with the shortened text, which then
                    // computes values for it. A pasted "123456" is trimmed twice, with a toast
                    // each time, before "1234" is accepted. The trim drops the last character of
                    // the whole text, not necessarily the one just typed.
                    etPortionSize.setText(s.subSequence(0, s.length() - 1));
                } else {
                    setNutritionValues(Float.parseFloat(etPortionSize.getText().toString()));
                }
            }
            catch (NumberFormatException ex){
                setNutritionValues(0);

            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
