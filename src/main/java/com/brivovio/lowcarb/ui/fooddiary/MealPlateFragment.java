/*
 * Collects foods and recipes on a plate, shows a running total, and saves the plate as a diary
 * entry for a meal type and time or as a named favourite meal. Items arrive through the two public
 * setters and go into PlateAdapter, which holds a serving amount per item; any value it reports is
 * pushed into the single row of NutrientAdapter. A diary save needs a meal type from the spinner
 * or the meal-type dialog. Picking the custom-date entry reveals date and time fields that edit
 * customCalendar, and its time becomes the entry's date. A successful save resets the shared plate
 * state through removeAllFoods. The public setters depend on onCreate and onCreateView having run,
 * because they use the plate adapter and the database helper.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.fooddiary.MealPlateAdapterItem;
import com.brivovio.lowcarb.adapter.fooddiary.PlateAdapter;
import com.brivovio.lowcarb.model.MealTypeModel;
import com.brivovio.lowcarb.persistance.LCPDBHelper;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeHorizontalMenuLayout;
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView;
import com.brivovio.lowcarb.ui.carddetailactivity.FoodDiaryActivity;
import com.brivovio.lowcarb.utilities.CustomLinearLayoutManager;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.FoodSharedPreferences;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.api.ListsApi;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodMealsCreateModel;
import io.swagger.client.model.FoodMealsCreateModelFoods;
import io.swagger.client.model.FoodMealsCreateModelRecipes;
import io.swagger.client.model.FoodModel;
import io.swagger.client.model.GetFoodsInMealPlateSuccess;
import io.swagger.client.model.ListMealTypes;
import io.swagger.client.model.MealPlateFood;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Serves as the click listener for the submit layout and as the selection listener for the
 * meal-type spinner.
 */
public class MealPlateFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    @BindView(R.id.recyclerView_meal_plate)
    RecyclerView recyclerViewMealPlate;

    @BindView(R.id.layout_submit)
    RelativeLayout layoutSubmit;

    @BindView(R.id.layout_date_time)
    LinearLayout layoutDateTime;

    @BindView(R.id.spinner_meal_type)
    Spinner spinnerMealType;

    @BindView(R.id.et_date)
    EditText etDate;

    @BindView(R.id.et_month)
    EditText etMonth;

    @BindView(R.id.et_year)
    EditText etYear;

    @BindView(R.id.et_hour)
    EditText etHour;

    @BindView(R.id.et_min)
    EditText etMin;

    @BindView(R.id.listMealIngredients)
    SwipeMenuRecyclerView listMealIngredients;

    /**
     * Supplies the cached meal-type list, preference storage and decimal rounding for the total.
     */
    private final LowCarbApp instance;
    /**
     * Backs both the spinner adapter and meal_type_array, so a position in the spinner or the
     * dialog indexes this list directly.
     */
    private List<MealTypeModel> mealTypesModelList;
    private ArrayAdapter<MealTypeModel> adapter;
    /**
     * -1 means no meal type chosen yet; saveFood refuses to send while it holds -1, and
     * onClick(View) then asks with the dialog instead.
     */
    private int meal_type = -1;
    /**
     * Date and time the diary entry is saved with. It starts from the constructor's date and is
     * changed by the pickers.
     */
    private Calendar customCalendar;
    /**
     * Meal-type names followed by one extra custom-date label, rebuilt by buildMealTypeArray.
     */
    private String[] meal_type_array;

    /**
     * Date given at construction; it is used for the dialog title and to reset customCalendar.
     */
    private Date selectedDate;
    /**
     * Last food set through setMealPlateFood, or null.
     */
    private MealPlateFood food;
    /**
     * The first call to setMealPlateFoodFromMyMeal marks the plate as a single meal. Any later
     * call before the plate is saved or cleared clears isSingleMeal, which stops saveFood from
     * marking the meal type done.
     */
    private boolean hasMeal = false;
    private boolean isSingleMeal = true;

    private PlateAdapter mealPlateAdapter;
    private Context context;
    private LCPDBHelper lcpdbHelper;
    private NutrientAdapter mealNutrientAdapter;

    /**
     * The date only fills the fields; views are bound later in onCreateView.
     */
    public MealPlateFragment(Date date) {
        this.instance = LowCarbApp.getInstance();
        setupDate(date);
    }

    public MealPlateFragment() {
        this.instance = LowCarbApp.getInstance();
        setupDate(new Date());
    }
    
    @OnClick(R.id.layout_submit)
    public void onClick() {
        // Puts the entry time back to the constructor's date, forgets the chosen meal type,
        // refreshes the fields and hides the custom date/time panel.
        meal_type = -1;
        customCalendar.setTime(selectedDate);
        setupCustomTime(customCalendar);
        layoutDateTime.setVisibility(View.GONE);
    }

    private void addSingleFood(MealPlateFood food) {
        MealPlateAdapterItem.MealPlateAdapterFood adapterItem =
                new MealPlateAdapterItem.MealPlateAdapterFood(food);
        // A null value is taken to mean the item is not on the plate yet, so it starts at the
        // food's own servings; otherwise the new total passed on is one more. For example, a food
        // with 1.5 servings added twice ends at 2.5.
        Float previousValue = mealPlateAdapter.value(adapterItem);
        mealPlateAdapter.increase(adapterItem, previousValue == null ? food.getServings().floatValue()
                : previousValue + 1);
    }

    private void addSingleRecipe(FoodMealsCreateModelRecipes recipe) {
        MealPlateAdapterItem.MealPlateAdapterRecipe adapterItem =
                new MealPlateAdapterItem.MealPlateAdapterRecipe(recipe);
        Float previousValue = mealPlateAdapter.value(adapterItem);
        // Recipes start at their whole servings, because intValue drops any fraction, and each
        // repeat adds one: 3, then 4.
        mealPlateAdapter.increase(adapterItem, previousValue == null ? recipe.getServings().intValue()
                : previousValue + 1);
    }

    /**
     * Returns every piece of plate state to its starting value. Resetting meal_type makes the next
     * submit ask for a meal type again.
     */
    private void removeAllFoods() {
        food = null;
        hasMeal = false;
        isSingleMeal = true;
        mealPlateAdapter.setItems(Collections.emptyList());
        meal_type = -1;
    }

    private void saveAsFavourite(String mealName) {
        CustomProgressDialog pd =
                new CustomProgressDialog(getContext(), getString(R.string.saving_favourite));
        pd.show();
        FoodMealsCreateModel body = new FoodMealsCreateModel();
        body.setMealName(mealName);
        // Each plate item is paired with its current serving amount; foods and recipes are split
        // into the two lists the request expects.
        Map<MealPlateAdapterItem, Float> foods = mealPlateAdapter.getValuesMap();
        List<FoodMealsCreateModelFoods> arrayListFood = new ArrayList<>();
        List<FoodMealsCreateModelRecipes> arrayListRecipe = new ArrayList<>();
        foods.forEach((key, servings) -> {
            if (key instanceof MealPlateAdapterItem.MealPlateAdapterFood) {
                MealPlateFood adapterFood = ((MealPlateAdapterItem.MealPlateAdapterFood) key).getFood();
                FoodMealsCreateModelFoods favFood = new FoodMealsCreateModelFoods();
                favFood.setFoodId(adapterFood.getFoodId());
                favFood.setFoodName(adapterFood.getFoodName());
                favFood.setNutrients(adapterFood.getNutrients());
                favFood.setServingId(adapterFood.getServingId());
                favFood.setServings(servings);
                arrayListFood.add(favFood);
            } else if (key instanceof MealPlateAdapterItem.MealPlateAdapterRecipe) {
                FoodMealsCreateModelRecipes recipe =
                        ((MealPlateAdapterItem.MealPlateAdapterRecipe) key).getRecipe();
                // Writes the amount back into the recipe object held by the plate item, truncated
                // to a whole number, so 2.9 is sent as 2.
                recipe.setServings(servings.intValue());
                arrayListRecipe.add(recipe);
            }
        });
        body.setFoods(arrayListFood);
        body.setRecipes(arrayListRecipe);
        // Both callbacks check getContext first, so nothing touches the UI once the fragment is
        // detached.
        new FoodDiaryApi().createFavourite(body, result -> {
            Context context = getContext();
            if (context != null) {
                pd.dismiss();
                Toast.makeText(getContext(), getString(R.string.add_meal_success, mealName),
                        Toast.LENGTH_SHORT).show();
                ((RecentFoodActivity) getActivity()).addNewMealToMyMeal();
                FoodSharedPreferences foodPreferences = new FoodSharedPreferences(context);
                foodPreferences.done(FoodSharedPreferences.FoodType.Companion.value(meal_type));
                // The plate is cleared only after a successful save; on failure the items stay so
                // the user can try again.
                removeAllFoods();
            }
        }, error -> {
            if (getContext() == null) {
                return;
            }
            pd.dismiss();
            Toast.makeText(getContext(), R.string.failed_add_meal, Toast.LENGTH_SHORT).show();
        });
    }

    private void saveFood() {
        // No request is built without a meal type; the user only sees a hint.
        if (meal_type == -1) {
            Toast.makeText(getContext(), R.string.select_meal_type, Toast.LENGTH_SHORT).show();
        } else {
            // Date.toString gives the weekday, month, day, time, zone and year of customCalendar,
            // and this text is sent as the entry date.
            final String mealDate = customCalendar.getTime().toString();
            final CustomProgressDialog pd =
                    new CustomProgressDialog(getContext(), getString(R.string.updating_foods));
            pd.show();
            FoodCreateModel body = new FoodCreateModel();
            List<FoodModel> foodModels = new ArrayList<>();
            List<FoodMealsCreateModelRecipes> recipeModels = new ArrayList<>();
            // Uses the same food and recipe conversion as saveAsFavourite, but builds FoodModel
            // objects and also sets the date and the meal type.
            mealPlateAdapter.getValuesMap().forEach((key, servings) -> {
                if (key instanceof MealPlateAdapterItem.MealPlateAdapterFood) {
                    MealPlateFood adapterFood =
                            ((MealPlateAdapterItem.MealPlateAdapterFood) key).getFood();
                    FoodModel model = new FoodModel();
                    model.setFoodId(adapterFood.getFoodId());
                    model.setFoodName(adapterFood.getFoodName());
                    model.setNutrients(adapterFood.getNutrients());
                    model.setServingId(adapterFood.getServingId());
                    model.setServings(servings);
                    foodModels.add(model);
                } else if (key instanceof MealPlateAdapterItem.MealPlateAdapterRecipe) {
                    FoodMealsCreateModelRecipes recipe =
                            ((MealPlateAdapterItem.MealPlateAdapterRecipe) key).getRecipe();
                    recipe.setServings(servings.intValue());
                    recipeModels.add(recipe);
                }
            });
            body.setFoods(foodModels);
            body.setRecipes(recipeModels);
            body.setDate(mealDate);
            body.setMealTypeId(meal_type);
            new FoodDiaryApi().addFoods(body, result -> {
                if (getContext() == null) {
                    return;
                }
                // The meal type is marked done only if no single food was set and the plate was
                // filled by at most one my-meal call. For example, two my-meal calls clear
                // isSingleMeal, so nothing is marked.
                if (food == null && isSingleMeal) {
                    FoodSharedPreferences foodPreferences = new FoodSharedPreferences(requireContext());
                    foodPreferences.done(FoodSharedPreferences.FoodType.Companion.value(meal_type));
                }
                pd.dismiss();
                // The count in the message covers foods only; recipes on the plate are not
                // counted.
                Toast.makeText(getContext(), getString(R.string.foods_add_success, foodModels.size()),
                        Toast.LENGTH_SHORT).show();
                // Clearing happens before the diary screen opens, so an empty plate is left behind
                // here.
                removeAllFoods();
                layoutDateTime.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), FoodDiaryActivity.class));
            }, error -> {
                if (getContext() == null) {
                    return;
                }
                pd.dismiss();
                Toast.makeText(getContext(), R.string.food_add_failed, Toast.LENGTH_SHORT).show();
            });
        }
    }

    private void setupCustomTime(Calendar calendar) {
        // Calendar.MONTH is zero-based, so it indexes the short month names directly, starting at
        // index 0 for the first month.
        etMonth.setText(getResources().getStringArray(R.array.short_months)[calendar.get(Calendar.MONTH)]);
        etYear.setText(calendar.get(Calendar.YEAR) + "");

        // Calendar.HOUR_OF_DAY is the 24-hour field (0 to 23). For example, 14:05
        // displays as "14" and "05".
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int date = calendar.get(Calendar.DATE);
        // Hour, minute and day are padded to two digits, so 7 shows as "07".
        if (hour < 10) {
            etHour.setText("0" + hour);
        } else {
            etHour.setText(hour + "");
        }

        if (min < 10) {
            etMin.setText("0" + min);
        } else {
            etMin.setText(min + "");
        }

        if (date < 10) {
            etDate.setText("0" + date);
        } else {
            etDate.setText(date + "");
        }
    }

    /**
     * Keeps the date for resets and titles and loads a copy of it into a calendar for the default
     * locale, which the pickers then change.
     */
    private void setupDate(Date date) {
        this.selectedDate = date;
        customCalendar = Calendar.getInstance(Locale.getDefault());
        customCalendar.setTime(date);
    }

    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerDialogStyle,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Only the day, month and year change; the hour and minute set by the time
                    // picker stay as they were.
                    customCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    customCalendar.set(Calendar.MONTH, monthOfYear);
                    customCalendar.set(Calendar.YEAR, year);
                    setupCustomTime(customCalendar);
                }, customCalendar.get(Calendar.YEAR), customCalendar.get(Calendar.MONTH), customCalendar.get(Calendar.DAY_OF_MONTH));
        // Dates later than the current moment cannot be picked, so an entry cannot be set in the
        // future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @SuppressLint("NewApi")
    private void showMealTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AppCompatAlertDialogStyle);
        // Date.toString starts with the weekday, month and day separated by spaces, and the first
        // three tokens form the title. Splitting on "GMT" first does not change those tokens.
        builder.setTitle("What meal did you have on " +
                selectedDate.toString().split("GMT")[0].split(" ")[0] + " " +
                selectedDate.toString().split("GMT")[0].split(" ")[1] + " " +
                selectedDate.toString().split("GMT")[0].split(" ")[2] + "?");
        // The first entry starts out checked, so pressing save without a choice picks the first
        // meal type, or the custom-date entry if no meal types are loaded.
        builder.setSingleChoiceItems(meal_type_array, 0, null);

        builder.setPositiveButton(R.string.save, (dialog, which) -> {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int selectedPosition = alertDialog.getListView().getCheckedItemPosition();
            // the last entry is the custom date option
            if (selectedPosition == meal_type_array.length - 1) {
                // Only reveals the date and time fields; meal_type stays -1, so the next submit
                // shows this dialog again.
                layoutDateTime.setVisibility(View.VISIBLE);
            } else {
                // The array was built in the same order as mealTypesModelList, so the checked
                // position picks the matching meal type id.
                meal_type = mealTypesModelList.get(selectedPosition).getMealTypeId();
                saveFood();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);

        AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);

        // The buttons can be styled only after show, because the dialog creates them at that
        // point.
        dialog.show();

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        positiveButton.setTypeface(Typeface.DEFAULT_BOLD);
        // Uses the context field set in onCreateView.
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.spinner_item__color));

        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        negativeButton.setTypeface(Typeface.DEFAULT_BOLD);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.spinner_item__color));
    }

    private void showSaveMealDialog() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, because the dialog supplies the container.
        View dialogView = inflater.inflate(R.layout.layout_save_as_meal_dialog, null);
        EditText etMealName = dialogView.findViewById(R.id.et_meal_name);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.save, (dialog, which) -> {
            String mealName = etMealName.getText().toString();
            // An empty name only brings up a hint, and no request is sent.
            if (mealName.isEmpty()) {
                Toast.makeText(getContext(), R.string.enter_meal_name, Toast.LENGTH_SHORT).show();
                return;
            }
            saveAsFavourite(mealName);
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        positiveButton.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void showTimePicker() {
        // The picker starts at the calendar's current hour and minute; the last argument turns off
        // the 24-hour layout of the picker itself.
        new TimePickerDialog(getContext(), R.style.DatePickerDialogStyle,
                (view, hourOfDay, minute) -> {
                    // The picker reports a 24-hour value. setupCustomTime shows it as a
                    // 24-hour display.
                    customCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    customCalendar.set(Calendar.MINUTE, minute);
                    setupCustomTime(customCalendar);
                }, customCalendar.get(Calendar.HOUR_OF_DAY), customCalendar.get(Calendar.MINUTE),
                false)
                .show();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void updateView() {
        // A fresh list is created on every view creation, and the spinner adapter below is bound
        // to this same instance, so later additions show after notifyDataSetChanged.
        mealTypesModelList = new ArrayList<>();
        // Clears the plate each time the view is built.
        mealPlateAdapter.setItems(Collections.emptyList());

        CustomLinearLayoutManager linearLayoutManager =
                new CustomLinearLayoutManager(getContext());
        CustomLinearLayoutManager nutrientManager = new CustomLinearLayoutManager(getContext());

        recyclerViewMealPlate.setLayoutManager(linearLayoutManager);
        recyclerViewMealPlate.setAdapter(mealPlateAdapter);

        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mealTypesModelList);
        spinnerMealType.setAdapter(adapter);

        // Meal types are read from the app cache when it has them; otherwise they are fetched and
        // the JSON is stored under "meal_types".
        List<ListMealTypes> mealTypeList = instance.getMelTypeList();
        if (mealTypeList == null) {
            new ListsApi().getMealTypesList(model -> {
                String mealTypeJson = JsonUtil.serialize(model);
                instance.putPreference("meal_types", mealTypeJson);
                for (ListMealTypes mealType : model) {
                    MealTypeModel mealTypeModel = new MealTypeModel();
                    mealTypeModel.setMealTypeId(mealType.getMealTypeId());
                    mealTypeModel.setType(mealType.getType());
                    mealTypesModelList.add(mealTypeModel);
                }
                adapter.notifyDataSetChanged();
                // Rebuilds the dialog names once the fetched types arrive. The call after this
                // branch runs first, while the list may still be empty.
                buildMealTypeArray();
            }, error -> {
            });
        } else {
            for (final ListMealTypes meal : mealTypeList) {
                MealTypeModel mealTypeModel = new MealTypeModel();
                mealTypeModel.setMealTypeId(meal.getMealTypeId());
                mealTypeModel.setType(meal.getType());
                mealTypesModelList.add(mealTypeModel);
            }
            adapter.notifyDataSetChanged();
        }

        // Runs at once in both branches; with an empty list the array holds only the custom-date
        // label.
        buildMealTypeArray();

        spinnerMealType.setOnItemSelectedListener(this);
        layoutSubmit.setOnClickListener(this);

        // Keeps the keyboard from opening for the day field.
        etDate.setInputType(InputType.TYPE_NULL);

        setupCustomTime(customCalendar);

        // Opens the picker on the first touch and returns true to consume every event, so the date
        // fields react to a tap only through the picker.
        View.OnTouchListener dateTouchListener = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showDatePickerDialog();
            }
            return true;
        };

        View.OnTouchListener timeTouchListener = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showTimePicker();
            }
            return true;
        };

        etDate.setOnTouchListener(dateTouchListener);
        etMonth.setOnTouchListener(dateTouchListener);
        etYear.setOnTouchListener(dateTouchListener);

        etHour.setOnTouchListener(timeTouchListener);
        etMin.setOnTouchListener(timeTouchListener);

        // The nutrient list always shows one swipeable row with the plate total.
        listMealIngredients.setLayoutManager(nutrientManager);
        listMealIngredients.setAdapter(mealNutrientAdapter);
    }

    /**
     * For example, three meal types give an array of four, with the custom-date label at index 3.
     * It needs the context field, so it can run only after onCreateView.
     */
    private void buildMealTypeArray() {
        meal_type_array = new String[mealTypesModelList.size() + 1];
        for (int i = 0; i < mealTypesModelList.size(); i++) {
            meal_type_array[i] = mealTypesModelList.get(i).getType();
        }
        meal_type_array[mealTypesModelList.size()] = context.getString(R.string.custom_date);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both adapters are made before any view, so the setters can fill the plate once the view
        // exists.
        mealNutrientAdapter = new NutrientAdapter();
        // Whatever value the plate adapter reports becomes the total shown in the nutrient row.
        mealPlateAdapter = new PlateAdapter(value -> {
            mealNutrientAdapter.setValue(value);
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meal_plate, container,
                false);
        // Binding has to come before updateView, which uses the bound views.
        ButterKnife.bind(this, view);
        // Kept for dialog styling and for NutrientAdapter.
        context = getContext();
        // setMealPlateFood depends on this helper being set here.
        lcpdbHelper = LCPDBHelper.getInstance(getContext());
        updateView();
        return view;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.layout_submit) {
            // An empty plate is rejected before any meal type is asked for.
            if (mealPlateAdapter.getItems().isEmpty()) {
                Toast.makeText(getContext(), R.string.no_foods_for_profile, Toast.LENGTH_SHORT).show();
            } else {
                // A meal type already chosen with the spinner or the dialog skips the dialog and
                // saves at once.
                if (meal_type == -1) {
                    showMealTypeDialog();
                } else {
                    saveFood();
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner position indexes mealTypesModelList, which backs the spinner adapter.
        meal_type = mealTypesModelList.get(i).getMealTypeId();
    }

    public void setMealPlateFood(String customFoodJson) {
        // The food stays in a field until the plate is saved or cleared. It decides the unit
        // label of the total and blocks the meal-type preference update in saveFood.
        food = JsonUtil.deserializeToObject(customFoodJson, MealPlateFood.class);
        // Adds the food to the plate first and then stores it through the database helper.
        addSingleFood(food);
        lcpdbHelper.addFood(food);
    }

    public void setMealPlateFoodFromMyMeal(String mealJson) {
        GetFoodsInMealPlateSuccess meal =
                JsonUtil.deserializeToObject(mealJson,
                        GetFoodsInMealPlateSuccess.class);
        // Recipes are added before foods; items already on the plate gain one serving each.
        meal.getRecipes().forEach(this::addSingleRecipe);
        meal.getFoods().forEach(this::addSingleFood);
        if (!hasMeal) {
            isSingleMeal = true;
            hasMeal = true;
        } else {
            isSingleMeal = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Inner class that reads the fragment's context, food, plate adapter and app instance. It
     * shows the plate total in one row whose swipe menu offers saving as a favourite or clearing
     * the plate.
     */
    public class NutrientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Latest total reported by the plate adapter; it starts at zero.
         */
        private Float value = 0f;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_meal_plate_nutrients, parent,
                    false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder holderItem = (ItemHolder) holder;
            SwipeHorizontalMenuLayout view = ((SwipeHorizontalMenuLayout) holderItem.itemView);
            // Each button closes the swipe menu before acting, so the row is shut again
            // afterwards.
            holderItem.favouriteView.setOnClickListener(v -> {
                view.smoothCloseMenu();
                if (mealPlateAdapter.getItems().isEmpty()) {
                    Toast.makeText(getContext(), R.string.no_foods_for_fav, Toast.LENGTH_SHORT).show();
                } else {
                    showSaveMealDialog();
                }
            });
            holderItem.deleteView.setOnClickListener(v -> {
                view.smoothCloseMenu();
                // Clears the plate at once, with no confirmation.
                removeAllFoods();
            });
            // With a single food set, its metric serving unit is used, falling back to the grams
            // label when that unit is null. With no food set, the grams label gets a leading
            // space.
            String unit = food != null ? food.getMetricServingUnit() == null ?
                    getString(R.string.grams_unit) :
                    food.getMetricServingUnit() :
                    " " + getString(R.string.grams_unit);
            // The total is rounded through the app instance before the unit is added.
            holderItem.carbsText.setText(instance.roundDecimal(value) + " " + unit);
        }

        @Override
        public int getItemCount() {
            // Always exactly one row, whatever is on the plate.
            return 1;
        }

        /**
         * Replaces the total and redraws the row.
         */
        public void setValue(Float value) {
            this.value = value;
            notifyDataSetChanged();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public final TextView carbsText;
            public final View favouriteView;
            public final View deleteView;

            /**
             * Looks up the total text and the favourite and delete views of the swipe menu.
             */
            public ItemHolder(View itemView) {
                super(itemView);
                carbsText = itemView.findViewById(R.id.tv_carbs);
                favouriteView = itemView.findViewById(R.id.view_favourite);
                deleteView = itemView.findViewById(R.id.view_delete);
            }
        }
    }
}
