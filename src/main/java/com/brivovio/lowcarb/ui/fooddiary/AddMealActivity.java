/*
 * Lets the user add one food to a meal type (read as an int from the launching intent) on a chosen
 * date, or copy yesterday's meal of that type through the diary API. A food can be reached three
 * ways: tapping an entry in the recently eaten list loaded from the local database (then fetched
 * by id), scanning a barcode (then fetched by code), or the search screen, whose result code 100
 * closes this screen. Each fetched food opens one reused bottom-sheet dialog, which fills the
 * shared servings list, selected_food and calendar. saveFood and updateNutritions read that shared
 * state, so the sheet must be opened first. Date and time pickers edit calendar in place, and a
 * successful save posts the food, records it as recent and finishes the activity.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.fooddiary.RecentlyEatenFoodAdapter;
import com.brivovio.lowcarb.persistance.LCPDBHelper;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.FoodSharedPreferences;
import com.brivovio.lowcarb.utilities.KotlinExtKt;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.model.FoodByIdSuccess;
import io.swagger.client.model.FoodByIdSuccessFood;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodCreateSuccess;
import io.swagger.client.model.FoodModel;
import io.swagger.client.model.FoodServing;
import io.swagger.client.model.MealPlateFood;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The activity is itself the listener for the sheet's option buttons, date and time fields,
 * servings spinner and portion field. All three TextWatcher bodies are empty, so typing a portion
 * does not recompute nutrients; only option taps and spinner selection do.
 */
public class AddMealActivity extends BaseActivity implements View.OnClickListener, View
        .OnTouchListener, AdapterView.OnItemSelectedListener, TextWatcher {

    @BindView(R.id.btn_repeat_meal)
    TextView btnRepeatMeal;
    @BindView(R.id.my_meal)
    LinearLayout my_meal;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Evaluated in int arithmetic as 86,400,000, which fits in an int before widening to long;
     * checkFood passes 86,400,001.
     */
    private static final long ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Four portion presets; onClick maps them to 0.5, 0.25, 0.75 and 1 in that order, not
     * ascending.
     */
    public TextView tvOption1, tvOption2, tvOption3, tvOption4;
    @BindView(R.id.recycler_view_recent_eaten)
    RecyclerView recyclerViewRecentEaten;
    private RecentlyEatenFoodAdapter mAdapter;
    /**
     * The same list instance is handed to mAdapter, so refilling it and calling
     * notifyDataSetChanged is how the recent list is redrawn.
     */
    private List<MealPlateFood> mList;


    private TextView tv_meal_name, tv_cal_count, tv_protein_count, tv_fat_count, tv_carb_count,
            tv_sugar_count;
    private EditText et_portion_size, et_time, et_date;
    private AppCompatSpinner spinner_servings;
    /**
     * Holds the servings of the food shown in the sheet, in the same order as the spinner entries,
     * so spinner position i is servings.get(i).
     */
    private List<FoodServing> servings;
    /**
     * Created lazily on the first opened food and reused for every later one, together with
     * mBottomsheetView.
     */
    private Dialog mBottomSheetDialog;
    private View mBottomsheetView;
    private FoodModel foodModel;
    private MealPlateFood mealPlateFood;
    private List<FoodModel> addFoodList;
    private int meal_type;
    /**
     * Cached copies of calendar fields, used mainly as the starting values of the pickers.
     */
    private int mHour, mMinute, mMonth, mDay, mYear;
    /**
     * Null until openSaveBottomSheet runs; the pickers change it in place, and saveFood takes the
     * diary date from it.
     */
    private Calendar calendar;
    /**
     * Taken from the launching intent; it reseeds calendar each time a sheet opens and is passed
     * on to the search and recent-food screens.
     */
    private Date selected_date;
    private String meal_text;
    private FoodByIdSuccessFood selected_food;
    private LCPDBHelper lcpdbHelper;
    private CustomProgressDialog mDialog;

    /**
     * Changes the preference only when an entry for this meal type already exists; otherwise
     * nothing is written.
     */
    private void checkFood(FoodSharedPreferences.FoodType foodType) {
        FoodSharedPreferences foodSharedPreferences = new FoodSharedPreferences(getApplicationContext());
        if (foodSharedPreferences.has(foodType)) {
            foodSharedPreferences.setChecked(foodType, ONE_DAY_IN_MILLIS + 1);
        }
    }

    /**
     * The button label shows a "repeating" text while the request runs and is reset in both
     * callbacks. The copy is done by the API for meal_type, and neither callback reloads the
     * recent list here.
     */
    private void copyYesterdayMeal() {
        btnRepeatMeal.setText(getString(R.string.repeating_yesterday_meal, meal_text));
        FoodDiaryApi api = new FoodDiaryApi();
        api.foodDiaryCopyYesterday(meal_type, (success) -> {
            btnRepeatMeal.setText(getString(R.string.repeat_yesterday_meal, meal_text));
            Toast.makeText(getApplicationContext(), "Successfully added!", Toast.LENGTH_LONG).show();
        }, (e) -> {
            btnRepeatMeal.setText(getString(R.string.repeat_yesterday_meal, meal_text));
            Toast.makeText(getApplicationContext(), "An error occurred! Try again later.", Toast.LENGTH_LONG)
                    .show();
        });
    }

    /**
     * The progress dialog is hidden on both success and error. Errors give no message, and an
     * exception thrown while starting the request is caught and dropped.
     */
    private void getFoodFromId(MealPlateFood mealPlateFood) {
        try {
            CustomProgressDialog progressDialog = new CustomProgressDialog(this,
                    getString(R.string.loading_data));
            progressDialog.show();
            int foodId = mealPlateFood.getFoodId();
            FoodDiaryApi api = new FoodDiaryApi();
            api.fatSecretFoodById(foodId, (success) -> {
                KotlinExtKt.hide(progressDialog, this);
                openSaveBottomSheet(success);
            }, (error) -> KotlinExtKt.hide(progressDialog, this));
        } catch (Exception e) {
        }
    }


    /**
     * Runs synchronously on the calling thread, so the progress bar is shown and hidden within the
     * same call. Each row copies only name, serving description, food id, serving id and nutrients
     * into a new MealPlateFood; other fields such as the servings count are not carried over.
     */
    private void getRecentFoodFromDB() {

        progress.setVisibility(View.VISIBLE);
        // Cleared first so that repeated calls replace the list instead of appending duplicates.
        mList.clear();
        List<MealPlateFood> recentFoodList = lcpdbHelper.getRecentFoodList();
        mList.addAll(recentFoodList.stream().map((f)->{
            MealPlateFood mealPlateFood =   new MealPlateFood();
            mealPlateFood.setFoodName(f.getFoodName());
            mealPlateFood.setServingDescription(f.getServingDescription());
            mealPlateFood.setFoodId(f.getFoodId());
            mealPlateFood.setServingId(f.getServingId());
            mealPlateFood.setNutrients(f.getNutrients());
            return mealPlateFood;
        }).collect(Collectors.toList()));
        mAdapter.notifyDataSetChanged();
        progress.setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    private void openSaveBottomSheet(FoodByIdSuccess foodByIdSuccess) {
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        }
        // Without this, a second food's servings would be appended after the first's, and spinner
        // positions would no longer match list indexes.
        servings.clear();
        selected_food = foodByIdSuccess.getFood();
        // Views are looked up and listeners attached only on the first call; later calls only
        // refill content.
        if (mBottomsheetView == null) {
            mBottomsheetView = getLayoutInflater().inflate(R.layout.layout_show_food, null);
            ImageView image_view_close = mBottomsheetView.findViewById(R.id.image_view_close);
            tv_meal_name = mBottomsheetView.findViewById(R.id.tv_meal_name);
            tvOption1 = mBottomsheetView.findViewById(R.id.tv_option_1);
            tvOption2 = mBottomsheetView.findViewById(R.id.tv_option_2);
            tvOption3 = mBottomsheetView.findViewById(R.id.tv_option_3);
            tvOption4 = mBottomsheetView.findViewById(R.id.tv_option_4);
            tv_cal_count = mBottomsheetView.findViewById(R.id.tv_cal_count);
            tv_protein_count = mBottomsheetView.findViewById(R.id.tv_protein_count);
            tv_fat_count = mBottomsheetView.findViewById(R.id.tv_fat_count);
            tv_sugar_count = mBottomsheetView.findViewById(R.id.tv_sugar_count);
            tv_carb_count = mBottomsheetView.findViewById(R.id.tv_carb_count);
            et_portion_size = mBottomsheetView.findViewById(R.id.et_portion_size);
            et_time = mBottomsheetView.findViewById(R.id.et_time);
            et_date = mBottomsheetView.findViewById(R.id.et_date);
            spinner_servings = mBottomsheetView.findViewById(R.id.spinner_servings);
            Button btn_full_nutrients = mBottomsheetView.findViewById(R.id.btn_full_nutrients);
            ImageView btn_save_entry = mBottomsheetView.findViewById(R.id.btn_save_entry);

            spinner_servings.setOnItemSelectedListener(this);
            et_portion_size.addTextChangedListener(this);

            tvOption1.setOnClickListener(this);
            tvOption2.setOnClickListener(this);
            tvOption3.setOnClickListener(this);
            tvOption4.setOnClickListener(this);
            btn_full_nutrients.setOnClickListener(this);
            btn_save_entry.setOnClickListener(this);
            image_view_close.setOnClickListener(this);
        }

        // TYPE_NULL keeps the soft keyboard from opening, and the touch listener opens a picker
        // instead.
        et_date.setInputType(InputType.TYPE_NULL);
        et_time.setInputType(InputType.TYPE_NULL);

        et_date.setOnTouchListener(this);
        et_time.setOnTouchListener(this);


        tv_meal_name.setText(selected_food.getFoodName());
        servings.addAll(selected_food.getServings());
        tv_meal_name.setText(selected_food.getFoodName());
        // Builds the spinner labels in the same order as servings; for example, three servings
        // give positions 0 to 2.
        String[] servings_count = new String[servings.size()];
        for (int i = 0; i < servings.size(); i++) {
            servings_count[i] = servings.get(i).getServingDescription();
        }
        ArrayAdapter<String> userArrayAdapter = new ArrayAdapter<>(this, R.layout
                .serving_list_item, servings_count);
        userArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_servings.setAdapter(userArrayAdapter);
        // The nutrient labels are filled by onItemSelected, which multiplies the selected
        // serving's values by the current portion text.
        spinner_servings.setSelection(0);


        // Reset to selected_date on every open, so date or time picked for an earlier food does
        // not carry over.
        calendar = LowCarbApp.getInstance().getCalendarInstance();
        calendar.setTime(selected_date);
        // Current Hour and Minute
        mHour = calendar.get(Calendar.HOUR);
        mMinute = calendar.get(Calendar.MINUTE);
        et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));

        // Current Day and Month and Year
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        // The month is 0-based and indexes the short_months array: month 0 takes the array's first
        // entry, and day 5 gives "5 " followed by that entry and the year.
        et_date.setText(mDay + " " + getResources().getStringArray(R.array.short_months)[mMonth] + " " + mYear);

        mBottomSheetDialog.setContentView(mBottomsheetView);
        mBottomSheetDialog.setCancelable(true);
        // Full width with wrapped height, pinned to the bottom so the dialog appears as a sheet.
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
    }

    /**
     * Uses the shared mDialog field, which saveFood also assigns; both callbacks hide it, and a
     * failed lookup shows a not-found toast.
     */
    private void retrieveFoodByBarcode(String barcode) {
        mDialog = new CustomProgressDialog(this, getString(R.string.searching_food));
        mDialog.show();

        FoodDiaryApi api = new FoodDiaryApi();
        api.getFatSecretBarCode(barcode, (response) -> {
            KotlinExtKt.hide(mDialog, this);
            openSaveBottomSheet(response);
        }, (error) -> {
            KotlinExtKt.hide(mDialog, this);
            Toast.makeText(this, R.string.food_not_found, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Requires openSaveBottomSheet to have run, since it reads selected_food, servings,
     * spinner_servings and calendar. An empty or non-numeric portion throws NumberFormatException,
     * which the catch turns into a failure toast after hiding the dialog.
     */
    private void saveFood() {
        try {
            // The list is reused and cleared, so each request sends exactly one food.
            if (addFoodList == null) addFoodList = new ArrayList<>();
            mDialog = new CustomProgressDialog(this, getString(R.string.saving_food));
            addFoodList.clear();
            mDialog.show();
            FoodCreateModel create_food = new FoodCreateModel();
            foodModel = new FoodModel();
            foodModel.setFoodId(selected_food.getFoodId());
            foodModel.setFoodName(selected_food.getFoodName());
            // The spinner position indexes servings, the same list the spinner labels came from.
            foodModel.setServingId(servings.get(spinner_servings.getSelectedItemPosition()).getServingId());
            foodModel.setServings(Float.parseFloat(et_portion_size.getText().toString()));
            foodModel.setNutrients(servings.get(spinner_servings.getSelectedItemPosition()).getNutrients());
            addFoodList.add(foodModel);
            create_food.setFoods(addFoodList);
            create_food.setMealTypeId(meal_type);
            // The date sent is calendar's time, so it includes any edits made with the date or
            // time picker.
            create_food.setDate(LowCarbApp.getInstance().getFormatDateStringFromDate(calendar.getTime()));

            FoodDiaryApi api = new FoodDiaryApi();
            api.addFoods(create_food, (FoodCreateSuccess success) -> {
                KotlinExtKt.hide(mDialog, this);
                // Cleared on success only; after an error the sheet keeps the same food so the
                // user can retry.
                selected_food = null;
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
                mealPlateFood = new MealPlateFood();
                mealPlateFood.setFoodId(foodModel.getFoodId());
                mealPlateFood.setFoodName(foodModel.getFoodName());
                // The portion is read again from the field when the callback runs, not taken from
                // foodModel.
                mealPlateFood.setServings(Float.parseFloat(et_portion_size.getText().toString()));
                // Checks that the selected position is still inside servings before reading it;
                // the food is only recorded as recent when this check passes.
                if (servings.size() > spinner_servings.getSelectedItemPosition()) {
                    FoodServing serving = servings.get(spinner_servings.getSelectedItemPosition());
                    mealPlateFood.setNutrients(serving.getNutrients());
                    mealPlateFood.setServingId(serving.getServingId());
                    mealPlateFood.setServingDescription(serving.getServingDescription());

                    lcpdbHelper.addRecentFood(mealPlateFood, serving.getServingDescription());
                }
                // Emptied before finishing, so stale servings cannot reach a later sheet.
                servings.clear();
                // Meal types 1 to 4 map to Breakfast, Lunch, Dinner and Snack; any other value
                // updates no preference.
                switch (meal_type) {
                    case 1:
                        checkFood(FoodSharedPreferences.FoodType.Breakfast);
                        break;
                    case 2:
                        checkFood(FoodSharedPreferences.FoodType.Lunch);
                        break;
                    case 3:
                        checkFood(FoodSharedPreferences.FoodType.Dinner);
                        break;
                    case 4:
                        checkFood(FoodSharedPreferences.FoodType.Snack);
                        break;
                }
                Toast.makeText(this, R.string.food_save_success_msg, Toast.LENGTH_SHORT).show();
                // Closes this screen after any successful save, returning to the caller.
                finish();
            }, (error) -> {
                KotlinExtKt.hide(mDialog, this);
                Toast.makeText(this, R.string.food_save_faild_msg, Toast.LENGTH_SHORT).show();
            });
        } catch (Exception e) {
            KotlinExtKt.hide(mDialog, this);
            Toast.makeText(this, R.string.food_save_faild_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The picker starts from calendar's current date. Only day, month and year are set on it, so
     * the chosen time is kept.
     */
    private void showDatePickerDialog() {
        // Current Day and Month and Year

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle, (datePicker, year, month, day) -> {
            // displaying the selected date

            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);

            et_date.setText(mDay + " " + getResources().getStringArray(R.array.short_months)[mMonth] + " " + mYear);

        }, mYear, mMonth, mDay);
        // Days after the present moment cannot be picked, so entries cannot be logged for future
        // dates.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Passes selected_food to the nutrient screen as a JSON string under the key "selected_food".
     */
    private void showFullNutritions() {
        Intent intent = new Intent(this, FoodNutrientActivity.class);
        intent.putExtra("selected_food", JsonUtil.serialize(selected_food));
        startActivity(intent);
    }

    /**
     * The final false shows a 12-hour clock, but the result is stored through HOUR_OF_DAY, so
     * values range over 0 to 23. Only hour and minute change on calendar; the date is kept.
     */
    private void showTimePicker() {

        // Current Hour and Minute
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.DatePickerDialogStyle, (timePicker, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Each label is the selected serving's nutrient times portion, rounded by roundDecimal; for
     * example 120 calories at portion 0.5 gives 60. It relies on a serving being selected, since
     * the spinner position indexes servings directly.
     */
    private void updateNutritions(float portion) {
        FoodServing serving = servings.get(spinner_servings.getSelectedItemPosition());
        String cal_label = getString(R.string.label_nutrition_desc_cal) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getCalories().floatValue() * portion) + getString(R.string.kcal);
        tv_cal_count.setText(cal_label);
        String fat_label = getString(R.string.lable_nutrition_total_fat) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getFat().floatValue() * portion) + getString(R.string.grams_unit);
        tv_fat_count.setText(fat_label);
        String protien_label = getString(R.string.label_nutrition_desc_protine) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getProtein().floatValue() * portion) + getString(R.string.grams_unit);
        tv_protein_count.setText(protien_label);
        String carb_label = getString(R.string.lable_nutrition_total_carb) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getCarbohydrate().floatValue() * portion) + getString(R.string.grams_unit);
        tv_carb_count.setText(carb_label);
        String sugar_label = getString(R.string.lable_nutrition_sugar) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getSugar().floatValue() * portion) + getString(R.string.grams_unit);
        tv_sugar_count.setText(sugar_label);

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Request code 100 is the search screen started in onViewClicked; if it returns result code
     * 100, this screen closes too. Any other request is handed to the scanner parser, and a result
     * without contents (no barcode read) is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == 100) {
                finish();
            }
        } else {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() != null) {
                    retrieveFoodByBarcode(result.getContents());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Each preset writes its value into the portion field, highlights its own button (white text
     * on the selected shape), resets the other three to black on the plain shape, then recomputes
     * nutrients from the field.
     */
    @Override
    public void onClick(View view) {
        Drawable backgroundSelected = AppCompatResources.getDrawable(this, R.drawable.rounded_shape_portion_selected);
        Drawable background = AppCompatResources.getDrawable(this, R.drawable.rounded_shape_portion);
        switch (view.getId()) {
            case R.id.image_view_close:
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                break;
            case R.id.tv_option_1:
                et_portion_size.setText("0.5");
                tvOption1.setBackground(backgroundSelected);
                tvOption2.setBackground(background);
                tvOption3.setBackground(background);
                tvOption4.setBackground(background);

                tvOption1.setTextColor(getResources().getColor(R.color.white));
                tvOption2.setTextColor(getResources().getColor(R.color.black));
                tvOption3.setTextColor(getResources().getColor(R.color.black));
                tvOption4.setTextColor(getResources().getColor(R.color.black));

                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
                break;
            case R.id.tv_option_2:
                et_portion_size.setText("0.25");
                tvOption1.setBackground(background);
                tvOption2.setBackground(backgroundSelected);
                tvOption3.setBackground(background);
                tvOption4.setBackground(background);

                tvOption1.setTextColor(getResources().getColor(R.color.black));
                tvOption2.setTextColor(getResources().getColor(R.color.white));
                tvOption3.setTextColor(getResources().getColor(R.color.black));
                tvOption4.setTextColor(getResources().getColor(R.color.black));

                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
                break;
            case R.id.tv_option_3:
                et_portion_size.setText("0.75");
                tvOption1.setBackground(background);
                tvOption2.setBackground(background);
                tvOption3.setBackground(backgroundSelected);
                tvOption4.setBackground(background);

                tvOption1.setTextColor(getResources().getColor(R.color.black));
                tvOption2.setTextColor(getResources().getColor(R.color.black));
                tvOption3.setTextColor(getResources().getColor(R.color.white));
                tvOption4.setTextColor(getResources().getColor(R.color.black));

                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
                break;
            case R.id.tv_option_4:
                et_portion_size.setText("1");
                tvOption1.setBackground(background);
                tvOption2.setBackground(background);
                tvOption3.setBackground(background);
                tvOption4.setBackground(backgroundSelected);

                tvOption1.setTextColor(getResources().getColor(R.color.black));
                tvOption2.setTextColor(getResources().getColor(R.color.black));
                tvOption3.setTextColor(getResources().getColor(R.color.black));
                tvOption4.setTextColor(getResources().getColor(R.color.white));

                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
                break;
            case R.id.btn_full_nutrients:
                showFullNutritions();
                break;
            // Values above 99 are refused with a toast, so 99 itself is accepted. Empty or
            // non-numeric text throws NumberFormatException and shows the save-failed toast. The
            // return leaves the method directly from inside the switch.
            case R.id.btn_save_entry:
                try{
                    float selected_portion_float = Float.parseFloat(et_portion_size.getText().toString());
                    if(selected_portion_float > 99){
                        Toast.makeText(getApplicationContext(), "Serving size should be less than 99", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        saveFood();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, R.string.food_save_faild_msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Order matters: views must be bound before the toolbar is used, and servings and mList must
     * exist before the adapter is built and the recent list is loaded. The intent must carry
     * extras with an int "meal_type" and a non-null "meal_text"; otherwise requireNonNull throws.
     * "selected_date" is cast directly to Date.
     */
    @SuppressLint("NewApi")

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meal);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.title_add_meal);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lcpdbHelper = LCPDBHelper.getInstance(this);
        servings = new ArrayList<>();
        mList = new ArrayList<>();
        meal_type = Objects.requireNonNull(getIntent().getExtras()).getInt("meal_type");
        meal_text = Objects.requireNonNull(getIntent().getExtras().getString("meal_text")).toLowerCase();
        selected_date = (Date) getIntent().getExtras().get("selected_date");
        btnRepeatMeal.setText(getString(R.string.repeat_yesterday_meal, meal_text));
        recyclerViewRecentEaten.setLayoutManager(new NpaLinearLayoutManager(this));
        mAdapter = new RecentlyEatenFoodAdapter(mList,this);
        recyclerViewRecentEaten.setAdapter(mAdapter);
        getRecentFoodFromDB();
        my_meal.setOnClickListener(v -> startActivity(RecentFoodActivity.Companion.intent(AddMealActivity.this,true,selected_date)));
        // The position indexes mList, the list the adapter displays; the tapped food is fetched
        // again by id before the sheet opens.
        mAdapter.setItemClickListener(position -> {
            getFoodFromId(mList.get(position));
        });
    }

    /**
     * An empty or unparsable portion is treated as 0, so every label shows zero rather than the
     * screen failing.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            updateNutritions(et_portion_size.getText().toString().isEmpty() ? 0 :
                    Float.parseFloat(et_portion_size.getText().toString()));
        } catch (NumberFormatException e) {
            updateNutritions(0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The Up button simply closes this screen; the event is still passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Only ACTION_DOWN opens a picker, so one tap opens one dialog. Returning true consumes every
     * touch on both fields, so their default touch handling never runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (view.getId()) {
            case R.id.et_date:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    et_date.setFocusable(true);
                    showDatePickerDialog();
                }
                break;
            case R.id.et_time:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    et_time.setFocusable(true);
                    showTimePicker();
                }
                break;
        }


        return true;
    }

    /**
     * Bound through ButterKnife annotations rather than through this activity's onClick. The
     * scanner's result comes back through onActivityResult with the scanner's own request code,
     * which keeps it apart from request code 100.
     */
    @OnClick({R.id.btn_repeat_meal, R.id.card_search, R.id.card_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_repeat_meal:
                copyYesterdayMeal();
                break;
            case R.id.card_search:
                Intent intent = new Intent(this, FoodSearchActivity.class);
                intent.putExtra("meal_type", meal_type);
                // The Date goes in as a Serializable extra, the same way the launching intent
                // supplied it.
                intent.putExtra("selected_date", selected_date);
                startActivityForResult(intent, 100);
                break;
            case R.id.card_scan:
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setPrompt("\t" + getString(R.string.barcode_scanner_text) + "\t\n");
                integrator.setOrientationLocked(false);
                integrator.initiateScan();
                break;
        }
    }
}
