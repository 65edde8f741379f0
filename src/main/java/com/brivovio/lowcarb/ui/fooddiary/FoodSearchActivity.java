/*
 * Lets the user find a food and log it to the diary. Typing in the search view fetches
 * autocomplete suggestions. Tapping a suggestion loads paged search results, and the results list
 * asks for further pages as it scrolls. Foods saved earlier come from the local database. Choosing
 * any food fetches its full record by id and opens a reusable bottom-sheet dialog, where serving,
 * portion, date and time are chosen before posting. The sheet's fields (selected_food, servings,
 * calendar and the views) are filled by openSaveBottomSheet, and the click, touch and text
 * handlers rely on it having run first.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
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
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.fooddiary.FoodSearchSuggestionAdapter;
import com.brivovio.lowcarb.adapter.fooddiary.RecentlyEatenFoodSearchAdapter;
import com.brivovio.lowcarb.adapter.fooddiary.SearchedFoodAdapter;
import com.brivovio.lowcarb.persistance.LCPDBHelper;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.FoodSharedPreferences;
import com.brivovio.lowcarb.utilities.KotlinExtKt;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.brivovio.lowcarb.utilities.UtilsExtKt;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.model.FoodByIdSuccess;
import io.swagger.client.model.FoodByIdSuccessFood;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodModel;
import io.swagger.client.model.FoodSearchSuccessFoods;
import io.swagger.client.model.FoodServing;
import io.swagger.client.model.MealPlateFood;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class FoodSearchActivity extends BaseActivity
        implements SearchView.OnQueryTextListener, AdapterView.OnItemSelectedListener,
        TextWatcher, View.OnClickListener, View.OnTouchListener {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int before widening. saveFood passes
     * this plus one (86,400,001) to FoodSharedPreferences.setChecked the first time a meal type is
     * saved.
     */
    private static final long ONE_DAY_IN_MILLIS = (24 * 60 * 60 * 1000);
    private EditText et_date, et_time;
    private Toolbar toolbar;
    private ProgressBar progress;
    private Dialog mBottomSheetDialog;
    private View mBottomsheetView;
    private SearchView searchViewFoodSearch;
    private RecyclerView recyclerViewSearchSuggestions;
    private RecyclerView recyclerViewSearchFoods;
    private RecyclerView recyclerViewRecentEaten;
    private FoodSearchSuggestionAdapter suggestionAdapter;
    private SearchedFoodAdapter foodAdapter;
    private RecentlyEatenFoodSearchAdapter mAdapter;
    private List<String> suggestionList;
    private List<FoodSearchSuccessFoods> foodList;
    private List<FoodServing> servings;
    private AppCompatSpinner spinner_servings;
    private List<MealPlateFood> mList;
    /**
     * Suggestion text of the current search, reused by loadMoreFoods so that later pages query the
     * same term.
     */
    private String selected_sugesstion;
    /**
     * Zero-based page to request next. The suggestion click handler resets it to 0, and it is
     * incremented only after a response that carries foods.
     */
    private int pageNumber = 0;
    /**
     * Number of foods asked for in each search request, both for the first page and for each page
     * after it.
     */
    private final int pageSize = 10;
    private FoodByIdSuccessFood selected_food;
    private FoodModel foodModel;
    private List<FoodModel> addFoodList;
    /**
     * Record of the food just saved; saveFood builds it and writes it to the recent-food table.
     */
    private MealPlateFood mealPlateFood;
    private TextView tv_meal_name;
    private TextView tv_cal_count, tv_protein_count, tv_fat_count, tv_sugar_count, tv_carb_count;
    private EditText et_portion_size;
    /**
     * Date passed in by the caller under "selected_date". Each time the bottom sheet opens, it
     * resets calendar to this value.
     */
    private Date selected_date;
    /**
     * Date and time being edited in the bottom sheet. The pickers change it, and saveFood formats
     * it as the entry's date.
     */
    private Calendar calendar;
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Meal type passed in under "meal_type". It is sent as the meal type id and also picks the
     * FoodSharedPreferences.FoodType that is marked on save.
     */
    private int meal_type;
    private LCPDBHelper lcpdbHelper;

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        recyclerViewSearchSuggestions = findViewById(R.id.recycler_view_search_suggestions);
        recyclerViewSearchFoods = findViewById(R.id.recycler_view_search_foods);
        searchViewFoodSearch = findViewById(R.id.search_view_food_search);
        progress = findViewById(R.id.pb_loading_indicator);
        recyclerViewRecentEaten = findViewById(R.id.recycler_view_recent_eaten);
    }

    /**
     * Parses the search result's string id to an int, so a non-numeric id throws before any
     * request is made. A progress dialog covers the by-id request: success dismisses it and opens
     * the bottom sheet, and an error only dismisses it.
     */
    private void getFoodFromId(FoodSearchSuccessFoods f) {
        CustomProgressDialog cpd = new CustomProgressDialog(FoodSearchActivity.this, getString(R.string.loading_data));
        cpd.show();
        int foodId = Integer.parseInt(f.getFoodId());
        new FoodDiaryApi().fatSecretFoodById(foodId, res -> {
            if (cpd != null && cpd.isShowing()) {
                cpd.dismiss();
            }
            openSaveBottomSheet(res);
        }, mError -> cpd.dismiss());
    }

    /**
     * Same flow as getFoodFromId, for a recently eaten entry whose id is already an int. Both
     * callbacks close the progress dialog through KotlinExtKt.hide before anything else runs.
     */
    private void getFoodFromIdDB(MealPlateFood foodItem) {
        try {
            final CustomProgressDialog cpd = new CustomProgressDialog(FoodSearchActivity.this, getString(R.string.loading_data));
            cpd.show();
            int foodId = foodItem.getFoodId();
            new FoodDiaryApi().fatSecretFoodById(foodId,
                    success -> {
                        KotlinExtKt.hide(cpd, this);
                        openSaveBottomSheet(success);
                    }, error -> KotlinExtKt.hide(cpd, this));
        } catch (Exception e) {
        }

    }

    /**
     * Rebuilds mList in place from the local recent-food table, so mAdapter keeps the same list
     * reference. Only name, serving description, food id, serving id and nutrients are copied; the
     * serving count is not. The query runs on the calling thread.
     */
    private void getRecentFoodFromDB() {
        progress.setVisibility(View.VISIBLE);
        mList.clear();
        List<MealPlateFood> recentList = lcpdbHelper.getRecentFoodList()
                .stream()
                .map(food -> {
                    MealPlateFood mealPlateFood = new MealPlateFood();
                    mealPlateFood.setFoodName(food.getFoodName());
                    mealPlateFood.setServingDescription(food.getServingDescription());
                    mealPlateFood.setFoodId(food.getFoodId());
                    mealPlateFood.setServingId(food.getServingId());
                    mealPlateFood.setNutrients(food.getNutrients());
                    return mealPlateFood;
                })
                .collect(Collectors.toList());

        mList.addAll(recentList);
        mAdapter.notifyDataSetChanged();
        progress.setVisibility(View.GONE);
    }

    /**
     * Called by the results adapter's load-more listener. An empty list just clears the adapter's
     * loading state. Otherwise a trailing null entry is appended, and both callbacks remove it
     * again.
     */
    private void loadMoreFoods() {
        if (foodList.size() < 1) {
            foodAdapter.setLoaded();
            return;
        }
        foodList.add(null);
        foodAdapter.notifyDataSetChanged();
        new FoodDiaryApi().fatSecretSearchByFoodName(selected_sugesstion, pageNumber, pageSize,
                success -> {
                    // The size check covers the list having been cleared by a new query while the
                    // request was running. Example: 10 foods plus null gives 11; success removes
                    // index 10, appends up to 10 more, and moves pageNumber from 1 to 2.
                    if (foodList.size() > 0) {
                        foodList.remove(foodList.size() - 1);
                        foodAdapter.notifyDataSetChanged();
                        if (success.getFoods() != null) {
                            foodList.addAll(success.getFoods());
                            foodAdapter.notifyDataSetChanged();
                            pageNumber++;
                        }
                        foodAdapter.setLoaded();
                    }
                }, mError -> {
                    if (foodList.size() > 0) {
                        foodList.remove(foodList.size() - 1);
                        foodAdapter.notifyDataSetChanged();
                        foodAdapter.setLoaded();
                    }
                });
    }

    /**
     * Fills the shared bottom-sheet dialog for one fetched food. The dialog and its view are
     * created once and reused. Each call reloads servings and rebuilds the spinner adapter, and it
     * resets calendar and the date and time fields to selected_date.
     */
    private void openSaveBottomSheet(FoodByIdSuccess res) {

        if (mBottomSheetDialog == null)
            mBottomSheetDialog = new Dialog(FoodSearchActivity.this, R.style.MaterialDialogSheet);
        servings.clear();
        selected_food = res.getFood();

        // Views are bound and listeners attached only on first inflation. Calling
        // addTextChangedListener again on each open would stack duplicate watchers on the portion
        // field.
        if (mBottomsheetView == null) {


            mBottomsheetView = getLayoutInflater().inflate(R.layout.layout_show_food, null);
            ImageView close = mBottomsheetView.findViewById(R.id.image_view_close);
            tv_meal_name = mBottomsheetView.findViewById(R.id.tv_meal_name);
            TextView tv_option_1 = mBottomsheetView.findViewById(R.id.tv_option_1);
            TextView tv_option_2 = mBottomsheetView.findViewById(R.id.tv_option_2);
            TextView tv_option_3 = mBottomsheetView.findViewById(R.id.tv_option_3);
            TextView tv_option_4 = mBottomsheetView.findViewById(R.id.tv_option_4);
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
            btn_full_nutrients.setVisibility(View.INVISIBLE);


            ImageView btn_save_entry = mBottomsheetView.findViewById(R.id.btn_save_entry);


            spinner_servings.setOnItemSelectedListener(this);
            et_portion_size.addTextChangedListener(this);
            tv_option_1.setOnClickListener(this);
            tv_option_2.setOnClickListener(this);
            tv_option_3.setOnClickListener(this);
            tv_option_4.setOnClickListener(this);
            btn_full_nutrients.setOnClickListener(this);
            btn_save_entry.setOnClickListener(this);
            close.setOnClickListener(this);


        }


        // TYPE_NULL keeps the soft keyboard from opening. Taps go to onTouch, which shows the date
        // or time picker instead.
        et_date.setInputType(InputType.TYPE_NULL);
        et_time.setInputType(InputType.TYPE_NULL);

        et_date.setOnTouchListener(this);
        et_time.setOnTouchListener(this);
        tv_meal_name.setText(selected_food.getFoodName());

        servings.addAll(selected_food.getServings());
        tv_meal_name.setText(selected_food.getFoodName());

        // Entry i of servingDesc describes servings.get(i). The spinner position is later used as
        // an index into servings by updateNutritions and saveFood, so the two must stay aligned.
        String[] servingDesc = new String[servings.size()];

        for (int index = 0; index < servings.size(); index++) {
            servingDesc[index] = servings.get(index).getServingDescription();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(FoodSearchActivity.this, R.layout.serving_list_item, servingDesc);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_servings.setAdapter(adapter);
        // Selects the first serving. When the spinner reports the selection, onItemSelected
        // recomputes the nutrient labels from the current portion text.
        spinner_servings.setSelection(0);

        calendar = LowCarbApp.getInstance().getCalendarInstance();
        calendar.setTime(selected_date);

        // Calendar.HOUR is the 12-hour field. showTimePicker re-reads HOUR_OF_DAY for itself
        // before opening the dialog.
        mHour = calendar.get(Calendar.HOUR);
        mMinute = calendar.get(Calendar.MINUTE);
        et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));

        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        // Label is day, short month name and year. The short_months array is indexed by the
        // zero-based Calendar month, so January takes entry 0.
        et_date.setText(mDay + " " + getResources().getStringArray(R.array.short_months)[mMonth] + " " + mYear);

        mBottomSheetDialog.setContentView(mBottomsheetView);
        mBottomSheetDialog.setCancelable(true);
        // Full-width, content-height window pinned to the bottom makes the dialog appear as a
        // bottom sheet.
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();


    }

    /**
     * setText already fires onTextChanged, which refreshes the labels once. The explicit update
     * then repeats it with the parsed value. All callers pass fixed decimal strings, so the parse
     * cannot fail.
     */
    private void optionSelect(String value) {
        et_portion_size.setText(value);
        updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
    }

    /**
     * Validates the portion first and returns before any dialog is shown if it does not parse. It
     * then posts one FoodModel built from selected_food and the spinner's serving, with the
     * portion as the serving count. The entry's date comes from calendar, including the time
     * picked.
     */
    private void saveFood() {
        if (addFoodList == null) {
            addFoodList = new ArrayList<FoodModel>();
        }
        // Cleared so that each request carries exactly one food, even when an earlier attempt
        // failed and the user retries.
        addFoodList.clear();
        try {
            Float.parseFloat(et_portion_size.getText().toString());
        } catch (NumberFormatException e) {
            et_portion_size.setError(getString(R.string.error_msg_enter_valid_serving));
            return;
        }

        CustomProgressDialog cpd = new CustomProgressDialog(FoodSearchActivity.this, getString(R.string.saving_food));
        cpd.show();
        FoodCreateModel fcm = new FoodCreateModel();
        foodModel = new FoodModel();
        foodModel.setFoodId(selected_food.getFoodId());
        foodModel.setFoodName(selected_food.getFoodName());
        foodModel.setServingId(servings.get(spinner_servings.getSelectedItemPosition()).getServingId());
        foodModel.setServings(Float.parseFloat(et_portion_size.getText().toString()));
        foodModel.setNutrients(servings.get(spinner_servings.getSelectedItemPosition()).getNutrients());
        addFoodList.add(foodModel);
        fcm.setFoods(addFoodList);
        fcm.setMealTypeId(meal_type);
        fcm.setDate(LowCarbApp.getInstance().getFormatDateStringFromDate(calendar.getTime()));


        new FoodDiaryApi().addFoods(fcm, successFoodCreate -> {
            FoodSharedPreferences prefs = new FoodSharedPreferences(getApplicationContext());
            FoodSharedPreferences.FoodType foodType = FoodSharedPreferences.FoodType.Companion.value(meal_type);
            // Only the first save for a meal type writes this preference; later saves leave the
            // existing value untouched.
            if (!prefs.has(foodType)) {
                prefs.setChecked(foodType, ONE_DAY_IN_MILLIS + 1);
            }
            if (servings != null) {
                cpd.dismiss();
                selected_food = null;
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
                // Built from the spinner selection and the portion text, which are still intact
                // here because servings is cleared only afterwards.
                mealPlateFood = new MealPlateFood();
                mealPlateFood.setFoodId(foodModel.getFoodId());
                mealPlateFood.setFoodName(foodModel.getFoodName());
                mealPlateFood.setNutrients(servings.get(spinner_servings.getSelectedItemPosition()).getNutrients());
                mealPlateFood.setServingId(servings.get(spinner_servings.getSelectedItemPosition()).getServingId());
                mealPlateFood.setServings(Float.parseFloat(et_portion_size.getText().toString()));
                mealPlateFood.setServingDescription(servings.get(spinner_servings.getSelectedItemPosition()).getServingDescription());
                lcpdbHelper.addRecentFood(mealPlateFood, servings.get(spinner_servings.getSelectedItemPosition()).getServingDescription());
                Toast.makeText(FoodSearchActivity.this, R.string.MSG_FOOD_SAVE_SUCCESS, Toast.LENGTH_SHORT).show();
                // Must come after the recent-food record is written, since that record reads the
                // serving by spinner position.
                servings.clear();
                // Result code 100 tells the calling activity that a food was saved before this
                // screen closes.
                setResult(100);
                finish();
            }
        }, (error) -> {
            cpd.dismiss();
            Toast.makeText(FoodSearchActivity.this, R.string.msg_food_save_failed, Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Swaps the suggestion list for the results list, empties the results and requests the page in
     * pageNumber, which the click handler has just set to 0. An error switches the two lists back
     * so the suggestions are visible again.
     */
    private void searchFoodFromSuggestion(String suggestion) {
        progress.setVisibility(View.VISIBLE);
        recyclerViewSearchSuggestions.setVisibility(View.GONE);
        recyclerViewSearchFoods.setVisibility(View.VISIBLE);
        foodList.clear();
        foodAdapter.notifyDataSetChanged();
        new FoodDiaryApi().fatSecretSearchByFoodName(suggestion, pageNumber, pageSize, success -> {
            if (success.getFoods() != null) {
                foodAdapter.setLoaded();
                progress.setVisibility(View.GONE);
                foodList.addAll(success.getFoods());
                foodAdapter.notifyDataSetChanged();
                pageNumber++;
            }
        }, error -> {
            progress.setVisibility(View.GONE);
            recyclerViewSearchSuggestions.setVisibility(View.VISIBLE);
            recyclerViewSearchFoods.setVisibility(View.GONE);
        });

    }

    /**
     * Opens the picker on calendar's current date. Only the day, month and year fields are set, so
     * the chosen time is kept.
     */
    private void showDatePickerDialog() {

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogStyle,
                (datePicker, year, monthOfYear, dayOfMonth) -> {
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.YEAR, year);
                    mYear = calendar.get(Calendar.YEAR);
                    mMonth = calendar.get(Calendar.MONTH);
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                    et_date.setText(mDay + " " + getResources().getStringArray(R.array.short_months)[mMonth] + " " + mYear);
                }, mYear, mMonth, mDay);
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Passes the selected food to FoodNutrientActivity as a JSON string under the "selected_food"
     * extra.
     */
    private void showFullNutritions() {
        Intent intent = new Intent(FoodSearchActivity.this, FoodNutrientActivity.class);
        intent.putExtra("selected_food", JsonUtil.serialize(selected_food));
        startActivity(intent);
    }

    /**
     * The dialog starts from calendar's 24-hour hour and shows a 12-hour clock. The chosen hour is
     * written back as HOUR_OF_DAY, and the date is left unchanged.
     */
    private void showTimePicker() {

        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        new TimePickerDialog(this, R.style.DatePickerDialogStyle, (timePicker, selectedHour, selectedMinute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
            calendar.set(Calendar.MINUTE, selectedMinute);
            et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));
        }, mHour, mMinute, false).show();
    }

    /**
     * Each label is the selected serving's nutrient value times the quantity, rounded by
     * roundDecimal. Example: 200 kcal per serving at quantity 0.5 shows 100 with the kcal suffix.
     */
    private void updateNutritions(float quantity) {
        FoodServing serving = servings.get(spinner_servings.getSelectedItemPosition());
        tv_cal_count.setText(getString(R.string.label_nutrition_desc_cal) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getCalories().floatValue() * (quantity)) + getString(R.string.kcal));
        tv_fat_count.setText(getString(R.string.lable_nutrition_total_fat) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getFat().floatValue() * (quantity)) + getString(R.string.grams_unit));
        tv_protein_count.setText(getString(R.string.label_nutrition_desc_protine) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getProtein().floatValue() * (quantity)) + getString(R.string.grams_unit));
        tv_carb_count.setText(getString(R.string.lable_nutrition_total_carb) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getCarbohydrate().floatValue() * (quantity)) + getString(R.string.grams_unit));
        tv_sugar_count.setText(getString(R.string.lable_nutrition_sugar) + " " + LowCarbApp.getInstance().roundDecimal(serving.getNutrients().getSugar().floatValue() * (quantity)) + getString(R.string.grams_unit));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Clicks that arrive while the activity is finishing or destroyed are ignored, so no dialog or
     * new activity is started. The quick-portion options map as written: option 1 to 0.5, option 2
     * to 0.25, option 3 to 0.75 and option 4 to 1.
     */
    @Override
    public void onClick(View view) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_full_nutrients:
                showFullNutritions();
                break;
            case R.id.tv_option_1:
                optionSelect("0.5");
                break;
            case R.id.tv_option_2:
                optionSelect("0.25");
                break;
            case R.id.tv_option_3:
                optionSelect("0.75");
                break;
            case R.id.tv_option_4:
                optionSelect("1");
                break;
            case R.id.btn_save_entry:
                saveFood();
                break;
            case R.id.image_view_close:
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Requires the "meal_type" and "selected_date" extras. The lists are created before the
     * adapters that hold them, and mList must exist before getRecentFoodFromDB fills it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_search);
        bindViews();
        lcpdbHelper = LCPDBHelper.getInstance(this);
        mList = new ArrayList<>();
        meal_type = getIntent().getExtras().getInt("meal_type");
        selected_date = (Date) getIntent().getExtras().get("selected_date");
        toolbar.setTitle(R.string.food_search);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        suggestionList = new ArrayList<>();
        foodList = new ArrayList<>();
        servings = new ArrayList<>();
        recyclerViewSearchSuggestions.setLayoutManager(new NpaLinearLayoutManager(FoodSearchActivity.this));
        suggestionAdapter = new FoodSearchSuggestionAdapter(suggestionList, FoodSearchActivity.this);
        recyclerViewSearchSuggestions.setAdapter(suggestionAdapter);
        // pageNumber is reset before the bounds checks, so any tap starts the next search at page
        // 0.
        suggestionAdapter.setItemClickListener(position -> {
            pageNumber = 0;
            if (position < 0) {
                return;
            }
            if (suggestionList.size() > position) {
                selected_sugesstion = suggestionList.get(position);
                searchFoodFromSuggestion(selected_sugesstion);
            }
        });

        NpaLinearLayoutManager linearlayoutManager = new NpaLinearLayoutManager(FoodSearchActivity.this);
        recyclerViewSearchFoods.setLayoutManager(linearlayoutManager);
        foodAdapter = new SearchedFoodAdapter(foodList, FoodSearchActivity.this, recyclerViewSearchFoods);
        recyclerViewSearchFoods.setAdapter(foodAdapter);
        foodAdapter.setItemClickListener(pos -> {
            if (pos >= 0 && pos <= foodList.size()) {
                getFoodFromId(foodList.get(pos));
            }
        });
        // Scrolling near the end of the results triggers loadMoreFoods, which fetches the next
        // page for the same suggestion.
        foodAdapter.setOnLoadMoreListener(this::loadMoreFoods);


        searchViewFoodSearch.setOnQueryTextListener(FoodSearchActivity.this);

        recyclerViewRecentEaten.setLayoutManager(new NpaLinearLayoutManager(FoodSearchActivity.this));
        mAdapter = new RecentlyEatenFoodSearchAdapter(mList);
        recyclerViewRecentEaten.setAdapter(mAdapter);

        mAdapter.setItemClickListener(pos -> {
            getFoodFromIdDB(mList.get(pos));
        });

        getRecentFoodFromDB();


    }

    /**
     * Changing the serving recomputes the labels for the current portion. When
     * UtilsExtKt.floatValue returns null, quantity 0 is used, so every amount shows as zero.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Float quantity = UtilsExtKt.floatValue(et_portion_size.getText());
        updateNutritions(quantity != null ? quantity : 0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up button just closes the screen, without setting a result.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Every text change resets the screen to the suggestion view, clearing both results and
     * suggestions, and then requests autocomplete for the new text. An error only hides the
     * progress bar. Returning false leaves the SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        final String searchText = s;
        foodList.clear();
        foodAdapter.notifyDataSetChanged();
        suggestionAdapter.searchText = searchText;
        suggestionList.clear();
        suggestionAdapter.notifyDataSetChanged();
        progress.setVisibility(View.VISIBLE);
        recyclerViewSearchSuggestions.setVisibility(View.VISIBLE);
        recyclerViewSearchFoods.setVisibility(View.GONE);

        new FoodDiaryApi().fatSecretAutoComplete(searchText, suggestions -> {
            progress.setVisibility(View.GONE);
            suggestionList.clear();
            suggestionList.addAll(suggestions);
            suggestionAdapter.notifyDataSetChanged();

        }, error -> {
            progress.setVisibility(View.GONE);
        });

        return false;
    }

    /**
     * Submitting does nothing extra; searches start only from a tapped suggestion.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Recomputes the nutrient labels on every edit of the portion field, treating text that does
     * not parse as 0.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Float quantity = UtilsExtKt.floatValue(et_portion_size.getText());
        updateNutritions(quantity != null ? quantity : 0);
    }

    /**
     * A picker opens only on ACTION_DOWN, so a single tap opens one dialog. Returning true
     * consumes every touch on these fields, so the text field's own handling never runs.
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
}
