/*
 * Shows one day of the user's food diary as four meal cards (breakfast, lunch, dinner, snack),
 * each with its logged foods, recipes and nutrient sums, above a pager with the day totals. On
 * resume it builds the list adapters, then either shows the set-target layout when no nutrition
 * targets exist or fetches the day through FoodDiaryApi. The response goes to updateCards, which
 * runs a chain of setNutrition methods that sum each meal into totalNutritions and refresh the
 * cards and the chart. Long-pressing a food loads its details into an edit sheet, where portion
 * and serving drive the live nutrient text, and saving or deleting reloads the activity. Other
 * sheets set the nutrition targets or save a meal's contents as a favourite, and
 * FoodSharedPreferences times when each meal's save prompt appears.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.fooddiary.FoodItemListAdaptor;
import com.brivovio.lowcarb.adapter.fooddiary.FoodPagerAdapter;
import com.brivovio.lowcarb.adapter.fooddiary.RecipeFootItemAdaptor;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.FoodSharedPreferences;
import com.brivovio.lowcarb.utilities.KotlinExtKt;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.brivovio.lowcarb.viewpagerindicator.CirclePageIndicator;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.FoodByIdSuccess;
import io.swagger.client.model.FoodByIdSuccessFood;
import io.swagger.client.model.FoodEditModel;
import io.swagger.client.model.FoodMealsCreateModel;
import io.swagger.client.model.FoodMealsCreateModelFoods;
import io.swagger.client.model.FoodMealsCreateModelRecipes;
import io.swagger.client.model.FoodOutputModel;
import io.swagger.client.model.FoodServing;
import io.swagger.client.model.FoodsByDateModel;
import io.swagger.client.model.MealPlateFood;
import io.swagger.client.model.NutrientModel;
import io.swagger.client.model.RecipeOutputModel;
import io.swagger.client.model.SettingsUpdateNutritionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The fragment is its own listener for the edit sheet's date and time touches, serving spinner,
 * portion text and buttons, and for the target sheet's seekbars. These callbacks read view fields
 * that showEditSheet or initNutritionTargetsBottomSheet look up, so each sheet must have been
 * built before its callbacks can fire.
 */
public class FoodDiaryState extends Fragment implements View.OnTouchListener, AdapterView.OnItemSelectedListener, TextWatcher, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. A meal's save prompt shows when the current time minus
     * the time stored for that meal type is larger than this.
     */
    private static final long ONE_DAY_IN_MILLIS = 86400000L;

    /**
     * Handler() binds to the looper of the thread that constructs it; updateCards queues the
     * summing of a fetched day on it.
     */
    private final Handler mHandler = new Handler();

    /**
     * Parsed from the JSON argument in onCreateView and null when that argument is missing;
     * fetchFoodDiaryData then returns without loading anything.
     */
    private ModelUser modelUser;
    private String modelUserAsAString;

    /**
     * The four food lists are final because the adapters built in onResume keep these exact
     * instances; the update*Card methods clear and refill them in place instead of replacing them.
     */
    private final List<FoodOutputModel> mBrackfastList = new ArrayList<>();
    private final List<FoodOutputModel> mLunchList = new ArrayList<>();
    private final List<FoodOutputModel> mDinnerList = new ArrayList<>();
    private final List<FoodOutputModel> mSnacksList = new ArrayList<>();
    /**
     * Scratch lists for the save-meal sheet: convertToPlateModel fills them from one meal, and
     * clearMealsValues empties them on cancel, dismiss and a successful save.
     */
    private List<MealPlateFood> mFoodList = new ArrayList<>();
    private List<FoodMealsCreateModelRecipes> mRecipesList;

    /**
     * True unless updateForSetTarget has run; openMealView only starts the add screen while it is
     * true, and shows a toast otherwise.
     */
    private boolean isTargetSet = true;
    /**
     * Food rows per meal; updateForSetTarget hides them and updateForDiary or the update*Card
     * methods show them.
     */
    @BindView(R.id.food_list_breakfast)
    RecyclerView foodListBreakfast;
    @BindView(R.id.tv_breakfast_empty)
    TextView tvBreakfastEmpty;
    @BindView(R.id.food_list_lunch)
    RecyclerView foodListLunch;
    @BindView(R.id.tv_lunch_empty)
    TextView tvLunchEmpty;
    @BindView(R.id.food_list_dinner)
    RecyclerView foodListDinner;
    @BindView(R.id.tv_dinner_empty)
    TextView tvDinnerEmpty;
    @BindView(R.id.food_list_snacks)
    RecyclerView foodListSnacks;
    @BindView(R.id.tv_snacks_empty)
    TextView tvSnacksEmpty;

    /**
     * Recipe rows per meal, kept in separate lists from the food rows and backed by the recipe_*
     * lists.
     */
    @BindView(R.id.recipe_list_breakfast)
    RecyclerView recipe_list_breakfast;
    @BindView(R.id.recipe_list_lunch)
    RecyclerView recipe_list_lunch;
    @BindView(R.id.recipe_list_dinner)
    RecyclerView recipe_list_dinner;
    @BindView(R.id.recipe_list_snack)
    RecyclerView recipe_list_snack;

    @BindView(R.id.img_add_breakfast)
    ImageView imgAddBreakfast;
    @BindView(R.id.img_add_lunch)
    ImageView imgAddLunch;
    @BindView(R.id.img_add_dinner)
    ImageView imgAddDinner;
    @BindView(R.id.img_add_snacks)
    ImageView imgAddSnacks;

    /**
     * Shows calendar_for_data formatted by LowCarbApp; it is written on the first onResume, on
     * each day step and on each calendar pick.
     */
    @BindView(R.id.tv_food_date)
    TextView tvFoodDate;
    /**
     * Hosts the FoodPagerAdapter built by updateChartAdapter; viewPagerindicator is tied to it
     * each time a new adapter is set.
     */
    @BindView(R.id.view_pager_foodDiary)
    ViewPager viewPagerFoodDiary;
    @BindView(R.id.view_pagerindicator_foodDiary)
    CirclePageIndicator viewPagerindicator;
    /**
     * Prompt layout shown instead of the meal lists while no nutrition targets are set.
     */
    @BindView(R.id.food_target_view)
    LinearLayout foodTargetView;

    /**
     * The day being shown. It is created once, on the first onResume, so the chosen day survives
     * later resumes; dateChange and showGraphCalender move it.
     */
    private Calendar calendar_for_data;
    /**
     * Views of the target sheet, looked up when initNutritionTargetsBottomSheet builds a new
     * dialog. onProgressChanged writes to the tv*Target labels, so it relies on that sheet having
     * been built.
     */
    private ImageView image_view_close_target_layout;
    private Button button_save_targets;
    private AppCompatSpinner spinner_nutrition_target;
    private SeekBar seekbarCarb, seekbarFat, seekbarProtein;
    private TextView tvCarbTarget, tvFatTarget, tvProteinTarget;

    /**
     * The breakfast card's nutrient texts; their ids carry no meal prefix, unlike the lunch,
     * dinner and snack texts below.
     */
    @BindView(R.id.tv_carbs)
    TextView tvCarbs;
    @BindView(R.id.tv_cals)
    TextView tvCals;
    @BindView(R.id.tv_protein)
    TextView tvProtein;
    @BindView(R.id.tv_tot_fat)
    TextView tvTotFat;
    @BindView(R.id.tv_sat_fat)
    TextView tvSatFat;
    /**
     * Calorie subtitle of the breakfast card; updateForSetTarget sets it to "0" and
     * updateBreakFastCard writes the unrounded sum.
     */
    @BindView(R.id.tv_breakfast_sub)
    TextView tvBreakfastSub;
    @BindView(R.id.tv_lunch_carbs)
    TextView tvLunchCarbs;
    @BindView(R.id.tv_lunch_cals)
    TextView tvLunchCals;
    @BindView(R.id.tv_lunch_protein)
    TextView tvLunchProtein;
    @BindView(R.id.tv_lunch_tot_fat)
    TextView tvLunchTotFat;
    @BindView(R.id.tv_lunch_sat_fat)
    TextView tvLunchSatFat;
    @BindView(R.id.tv_lunch_sub)
    TextView tvLunchSub;
    @BindView(R.id.tv_dinner_carbs)
    TextView tvDinnerCarbs;
    @BindView(R.id.tv_dinner_cals)
    TextView tvDinnerCals;
    @BindView(R.id.tv_dinner_protein)
    TextView tvDinnerProtein;
    @BindView(R.id.tv_dinner_tot_fat)
    TextView tvDinnerTotFat;
    @BindView(R.id.tv_dinner_sat_fat)
    TextView tvDinnerSatFat;
    @BindView(R.id.tv_dinner_sub)
    TextView tvDinnerSub;

    /**
     * Filled in onResume from an HTML string resource.
     */
    @BindView(R.id.tv_food_diary_note)
    TextView tv_food_diary_note;
    /**
     * Recipes logged per meal. fetchFoodDiaryData assigns new lists, and the recipe adapters are
     * handed these new objects through refreshList.
     */
    private List<RecipeOutputModel> recipe_breakfast;
    private List<RecipeOutputModel> recipe_lunch;
    private List<RecipeOutputModel> recipe_dinner;
    private List<RecipeOutputModel> recipe_snack;

    @BindView(R.id.tv_snack_carbs)
    TextView tvSnackCarbs;
    @BindView(R.id.tv_snack_cals)
    TextView tvSnackCals;
    @BindView(R.id.tv_snack_protein)
    TextView tvSnackProtein;
    @BindView(R.id.tv_snack_tot_fat)
    TextView tvSnackTotFat;
    @BindView(R.id.tv_snack_sat_fat)
    TextView tvSnackSatFat;
    @BindView(R.id.tv_snacks_sub)
    TextView tvSnacksSub;
    /**
     * Shown while a day is being fetched, then hidden by updateCards on success, by the fetch
     * error handler, or by updateForSetTarget.
     */
    @BindView(R.id.progress_breakfast)
    ProgressBar progress_breakfast;
    @BindView(R.id.progress_lunch)
    ProgressBar progress_lunch;
    @BindView(R.id.progress_dinner)
    ProgressBar progress_dinner;
    @BindView(R.id.progress_snack)
    ProgressBar progress_snack;
    /**
     * Per-meal prompt offering to save the meal as a favourite: confirm opens the save sheet and
     * cancel hides the prompt and marks the meal type done.
     */
    @BindView(R.id.breakfast_save_layout)
    RelativeLayout breakfast_save_layout;
    @BindView(R.id.breakfast_cancel)
    ImageView breakfast_cancel;
    @BindView(R.id.breakfast_confirm)
    ImageView breakfast_confirm;
    @BindView(R.id.lunch_save_layout)
    RelativeLayout lunch_save_layout;
    @BindView(R.id.lunch_cancel)
    ImageView lunch_cancel;
    @BindView(R.id.lunch_confirm)
    ImageView lunch_confirm;
    @BindView(R.id.dinner_save_layout)
    RelativeLayout dinner_save_layout;
    @BindView(R.id.dinner_cancel)
    ImageView dinner_cancel;
    @BindView(R.id.dinner_confirm)
    ImageView dinner_confirm;
    @BindView(R.id.snack_save_layout)
    RelativeLayout snack_save_layout;
    @BindView(R.id.snack_cancel)
    ImageView snack_cancel;
    @BindView(R.id.snack_confirm)
    ImageView snack_confirm;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_diary_state, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // The arguments come from instance(); if the fragment is created without them,
        // getArguments() returns null and this line throws.
        modelUserAsAString = arguments.getString(userKey);
        id = arguments.getString(idKey);
        Gson gson = new Gson();
        // With no user string, modelUser stays null and no diary is ever fetched.
        if (modelUserAsAString != null) {
            modelUser = gson.fromJson(modelUserAsAString, ModelUser.class);
        }
        // Fresh lists on each view creation, so a rebuilt view starts with no scratch meal or
        // recipes from an earlier view.
        mFoodList = new ArrayList<>();
        mRecipesList = new ArrayList<>();
        recipe_breakfast = new ArrayList<>();
        recipe_lunch = new ArrayList<>();
        recipe_dinner = new ArrayList<>();
        recipe_snack = new ArrayList<>();
        // A placeholder; updateCards swaps in a zeroed model before each summing pass.
        totalNutritions = new NutrientModel();
        FoodSharedPreferences preferences = new FoodSharedPreferences(requireContext());
        // meal types never saved start out old enough for the save prompt to show
        Arrays.stream(FoodSharedPreferences.FoodType.values()).forEach(type -> {
            if (!preferences.has(type)) {
                // Storing 86,400,001 as the time means the current clock minus it is far above
                // 86,400,000, so the prompt check in update*Card passes on the first day a meal
                // has entries.
                preferences.setChecked(type, ONE_DAY_IN_MILLIS + 1);
            }
        });
        return view;
    }

    /**
     * Handles the edit sheet's clicks; every view registered here is looked up in showEditSheet.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_close:
                // Closing only hides the sheet; selected_edit_food and servings keep their values
                // until a save or delete.
                KotlinExtKt.hide(mEditBottomSheetDialog, getActivity());
                break;
            case R.id.btn_full_nutrients:
                showFullNutritions();
                break;
            case R.id.btn_save_entry:
                // updateFood only starts the request. Once it succeeds, the activity is finished
                // and relaunched with its own intent to reload the diary.
                updateFood();
                break;
            case R.id.btn_delete_entry:
                // Deletes only when an entry is selected; the sheet is closed inside the success
                // callback.
                deleteFood();

                break;
            // The four chips set fixed portions: option 1 = 0.5, option 2 = 0.25, option 3 = 0.75,
            // option 4 = 1. The chosen chip turns blue with white text and the other three go back
            // to the plain shape with black text.
            case R.id.tv_option_1:
                // setText already fires onTextChanged, which recomputes the nutrients; the
                // explicit call below recomputes with the same value. For example, 0.5 of a
                // serving with 200 kcal shows 100 kcal.
                et_portion_size.setText("0.5");
                tv_option_1.setBackground(getResources().getDrawable(R.drawable.custom_button_blue_round));
                tv_option_1.setTextColor(getResources().getColor(R.color.white));
                tv_option_4.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_2.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_3.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_4.setTextColor(getResources().getColor(R.color.black));
                tv_option_2.setTextColor(getResources().getColor(R.color.black));
                tv_option_3.setTextColor(getResources().getColor(R.color.black));
                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
                break;
            case R.id.tv_option_2:
                et_portion_size.setText("0.25");
                tv_option_2.setBackground(getResources().getDrawable(R.drawable.custom_button_blue_round));
                tv_option_2.setTextColor(getResources().getColor(R.color.white));
                tv_option_1.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_4.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_3.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_1.setTextColor(getResources().getColor(R.color.black));
                tv_option_4.setTextColor(getResources().getColor(R.color.black));
                tv_option_3.setTextColor(getResources().getColor(R.color.black));
                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
                break;
            case R.id.tv_option_3:
                et_portion_size.setText("0.75");
                tv_option_3.setBackground(getResources().getDrawable(R.drawable.custom_button_blue_round));
                tv_option_3.setTextColor(getResources().getColor(R.color.white));
                tv_option_1.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_2.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_4.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_1.setTextColor(getResources().getColor(R.color.black));
                tv_option_2.setTextColor(getResources().getColor(R.color.black));
                tv_option_4.setTextColor(getResources().getColor(R.color.black));
                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
                break;
            // The full-serving chip; with portion 1 the texts show the selected serving's values
            // unscaled.
            case R.id.tv_option_4:
                et_portion_size.setText("1");
                tv_option_4.setBackground(getResources().getDrawable(R.drawable.custom_button_blue_round));
                tv_option_4.setTextColor(getResources().getColor(R.color.white));
                tv_option_1.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_2.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_3.setBackground(getResources().getDrawable(R.drawable.rounded_shape_portion));
                tv_option_1.setTextColor(getResources().getColor(R.color.black));
                tv_option_2.setTextColor(getResources().getColor(R.color.black));
                tv_option_3.setTextColor(getResources().getColor(R.color.black));
                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
                break;
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Only et_portion_size registers this watcher, so reading its text equals reading
     * charSequence. Empty text or text that does not parse as a float shows zero: "1.5" with 10 g
     * carbs per serving shows 15 g, "abc" shows 0 g.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.toString().length() == 0) {
            updateNutritions(0F);
        } else {
            try {
                updateNutritions(Float.parseFloat(et_portion_size.getText().toString()));
            } catch (NumberFormatException e) {
                updateNutritions(0F);
            }
        }

    }

    /**
     * Attached to the date and time fields, whose input type is TYPE_NULL. Returning true consumes
     * every touch, so the fields never get normal focus or keyboard handling; only ACTION_DOWN
     * opens a picker, so one tap opens one dialog.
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
     * Redraws the matching label as the nutrient name, then the value in grams inside a font tag
     * with the nutrient's color. It runs for user drags and for setProgress calls from the preset
     * spinner and the delayed selection, so the labels follow the presets.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        switch (seekBar.getId()) {
            case R.id.seekbar_carb:
                tvCarbTarget.setText(HtmlCompat.fromHtml(getString(R.string.carohydrate) + " <font color='" + ContextCompat.getColor(getContext(), R.color.color_carb) + "'>" + i + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
            case R.id.seekbar_fat:
                tvFatTarget.setText(HtmlCompat.fromHtml(getString(R.string.fat) + " <font color='" + ContextCompat.getColor(getContext(), R.color.color_fat) + "'>" + i + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
            case R.id.seekbar_protein:
                tvProteinTarget.setText(HtmlCompat.fromHtml(getString(R.string.protein) + " <font color='" + ContextCompat.getColor(getContext(), R.color.color_protein) + "'>" + i + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Fired by the serving spinner; a new serving changes the per-serving values that
     * updateNutritions multiplies.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only empty text is mapped to 0 here. Other text that does not parse as a float shows the
        // values for zero servings.
        try {
            updateNutritions(Float.parseFloat(et_portion_size.getText().toString().isEmpty() ? "0" : et_portion_size.getText().toString()));
        } catch (NumberFormatException e) {
            updateNutritions(0F);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Bundle keys shared by instance(), onCreateView and the history intent; idKey is also the
     * intent extra that reloadActivity sets to null.
     */
    private static final String userKey = "modelUser";
    private static final String idKey = "id";
    /**
     * Add-screen selector from the arguments, read by the first successful fetch and then set to
     * null.
     */
    private String id;

    /**
     * Serializes the user to JSON so the bundle holds only strings; onCreateView parses it back.
     * For example, instance(user, "1") opens the lunch add screen after the first load.
     */
    public static FoodDiaryState instance(ModelUser user, String id) {
        FoodDiaryState fragment = new FoodDiaryState();
        Bundle data = new Bundle();
        data.putString(userKey, new Gson().toJson(user));
        data.putString(idKey, id);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Serving options of the food being edited, in the same order as the spinner items built from
     * them, so a spinner position indexes this list. It is null until the first showEditSheet.
     */
    private List<FoodServing> servings;

    /**
     * Running day totals. Each setNutrition method adds its meal, and the snack step passes the
     * finished totals to the chart.
     */
    public NutrientModel totalNutritions;

    /**
     * Copies the meal's foods and recipes into the lists used for saving a meal.
     *
     * @param listToCopy
     * @param listTocopyFrom
     */
    private void convertToPlateModel(List<FoodOutputModel> listToCopy, List<RecipeOutputModel> listTocopyFrom) {
        // Clearing first keeps a second open of the sheet from doubling the entries.
        clearMealsValues();
        // Each food is mapped through KotlinExtKt.toMealCreateModel; listToCopy must not be null.
        mFoodList.addAll(listToCopy.stream().map(KotlinExtKt::toMealCreateModel).collect(Collectors.toList()));
        // Recipes are optional: a null list leaves mRecipesList empty, so a meal with only foods
        // can still be saved.
        if (listTocopyFrom != null) {
            mRecipesList.addAll(listTocopyFrom.stream().map(KotlinExtKt::toMealCreateModel).collect(Collectors.toList()));
        }
    }

    /**
     * Fetching users food diary for a specific date added at calender_for_data
     *
     * @param date
     */
    private void fetchFoodDiaryData(String date) {
        // Without a user there is nothing to fetch; the progress bars are not shown in that case.
        if (modelUser == null) {
            return;
        }
        // Shown per meal and hidden once updateCards runs, or in the error handler.
        progress_breakfast.setVisibility(View.VISIBLE);
        progress_lunch.setVisibility(View.VISIBLE);
        progress_dinner.setVisibility(View.VISIBLE);
        progress_snack.setVisibility(View.VISIBLE);
        // New list objects; the recipe adapters keep the previous ones until refreshList in the
        // callback hands them these.
        recipe_breakfast = new ArrayList<>();
        recipe_lunch = new ArrayList<>();
        recipe_dinner = new ArrayList<>();
        recipe_snack = new ArrayList<>();
        new FoodDiaryApi().getUserNutritionWithDate(date, 1, modelUser.getUserId(), 100, model -> {
            // The response can arrive after the fragment has been detached, and the steps below
            // need its activity, context and views.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // Each recipe adapter gets the current list object before it is filled. Clearing first
            // means a second response landing on the same lists does not append duplicates.
            recipe_breakfast.clear();
            recipeBreakfastAdaptor.refreshList(recipe_breakfast);
            recipe_lunch.clear();
            recipeLunchAdaptor.refreshList(recipe_lunch);
            recipe_dinner.clear();
            recipeDinnerAdaptor.refreshList(recipe_dinner);
            recipe_snack.clear();
            recipeSnackAdaptor.refreshList(recipe_snack);
            recipe_breakfast.addAll(model.getRecipes().getBreakfast());
            recipe_lunch.addAll(model.getRecipes().getLunch());
            recipe_dinner.addAll(model.getRecipes().getDinner());
            recipe_snack.addAll(model.getRecipes().getSnack());
            // The summing and card updates are queued on mHandler rather than run here.
            updateCards(model);
            // When the reported total is above 90, a bottom limit dialog appears. Any earlier one
            // is dismissed first, so only one is on screen, and as it is not cancelable only its
            // dismiss button hides it.
            if (model.getTotal() > 90) {
                if (mFoodLimitDialog != null) {
                    mFoodLimitDialog.dismiss();
                }
                mFoodLimitView = getActivity().getLayoutInflater().inflate(R.layout.layout_food_limit, null);
                mFoodLimitDialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
                mFoodLimitDialog.setContentView(mFoodLimitView);
                mFoodLimitDialog.setCancelable(false);
                mFoodLimitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mFoodLimitDialog.getWindow().setGravity(Gravity.BOTTOM);
                Button btnDismiss = mFoodLimitView.findViewById(R.id.btn_dismiss);
                mFoodLimitDialog.show();
                // The button hides the dialog; onPause and onDestroyView later release it.
                btnDismiss.setOnClickListener(view1 -> mFoodLimitDialog.hide());
            }
            // The id argument picks an add screen to open after loading: "0" breakfast, "1" lunch,
            // "2" dinner. Any other value, including null, opens nothing. It is used by the first
            // successful fetch only and then cleared.
            if (id != null) {
                switch (id) {
                    case "0":
                        imgAddBreakfast.performClick();
                        break;
                    case "1":
                        imgAddLunch.performClick();
                        break;
                    case "2":
                        imgAddDinner.performClick();
                        break;
                }
                id = null;
                // Also removed from the arguments, because onCreateView reads them again when the
                // view is rebuilt and would otherwise reopen the add screen.
                getArguments().remove(idKey);
            }
        }, e -> {
            // ButterKnife sets bound fields to null on unbind, so after onDestroyView these views
            // can be null when a late error arrives.
            if (this.progress_lunch != null && progress_dinner != null && progress_snack != null && progress_breakfast != null) {
                this.progress_lunch.setVisibility(View.GONE);
                progress_dinner.setVisibility(View.GONE);
                progress_snack.setVisibility(View.GONE);
                progress_breakfast.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Loads the details of a logged food and opens the edit sheet
     *
     * @param item
     */
    private void getFoodFromId(FoodOutputModel item) {
        final CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.loading_data));
        dialog.show();
        new FoodDiaryApi().fatSecretFoodById(item.getFsFoodId(), success -> {
            KotlinExtKt.hide(dialog, getActivity());
            showEditSheet(success);
        }, error -> {
            KotlinExtKt.hide(dialog, getActivity());
        });
    }

    @SuppressLint("NewApi")
    private void initNutritionTargetsBottomSheet() {
        if (getActivity() == null || mSetting == null || mSetting.getNutrition() == null) {
            return;
        }
        // The sheet and its views are built again whenever the dialog is gone (onPause drops it),
        // and reused otherwise. The listeners and values below are set again each time it opens.
        if (mBottomSheetDialog == null) {
            mBottomsheetView = getActivity().getLayoutInflater().inflate(R.layout.food_nutrition_target, null);
            mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(mBottomsheetView);
            mBottomSheetDialog.setCancelable(true);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            seekbarCarb = mBottomsheetView.findViewById(R.id.seekbar_carb);
            seekbarFat = mBottomsheetView.findViewById(R.id.seekbar_fat);
            seekbarProtein = mBottomsheetView.findViewById(R.id.seekbar_protein);
            tvCarbTarget = mBottomsheetView.findViewById(R.id.tv_carb_target);
            tvFatTarget = mBottomsheetView.findViewById(R.id.tv_fat_target);
            tvProteinTarget = mBottomsheetView.findViewById(R.id.tv_protein_target);
            button_save_targets = mBottomsheetView.findViewById(R.id.button_save_targets);
            image_view_close_target_layout = mBottomsheetView.findViewById(R.id.image_view_close);
            spinner_nutrition_target = mBottomsheetView.findViewById(R.id.spinner_nutrition_target);
        }
        // Spinner labels by position: 0 and 1 apply the fixed presets in the listener below, and 2
        // leaves the seekbars where they are.
        List<String> brands = new ArrayList<String>();
        brands.add("Low Carb");
        brands.add("Keto");
        brands.add("Custom");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, brands);
        spinner_nutrition_target.setAdapter(arrayAdapter);
        // The sheet edits this model; savetarget copies the seekbar values into it before sending.
        mNutritionModel = mSetting.getNutrition();
        // A target of 0 is shown as a default instead: carbs 100, fat 70, protein 60. For example,
        // carbs 0, fat 80 and protein 0 show 100, 80 and 60.
        seekbarCarb.setProgress(mNutritionModel.getCarbohydrate() == 0 ? 100 : mNutritionModel.getCarbohydrate());
        seekbarFat.setProgress(mNutritionModel.getFat() == 0 ? 70 : mNutritionModel.getFat());
        seekbarProtein.setProgress(mNutritionModel.getProtein() == 0 ? 60 : mNutritionModel.getProtein());
        seekbarCarb.setPadding(20, 0, 20, 0);
        seekbarFat.setPadding(20, 0, 20, 0);
        seekbarProtein.setPadding(20, 0, 20, 0);
        spinner_nutrition_target.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 sets carbs 100, fat 100, protein 120; position 1 sets carbs 150, fat
                // 120, protein 50. Any other position leaves the seekbars alone.
                if (position == 0) {
                    FoodDiaryState.this.seekbarCarb.setProgress(100);
                    FoodDiaryState.this.seekbarFat.setProgress(100);
                    FoodDiaryState.this.seekbarProtein.setProgress(120);
                } else if (position == 1) {
                    FoodDiaryState.this.seekbarCarb.setProgress(150);
                    FoodDiaryState.this.seekbarFat.setProgress(120);
                    FoodDiaryState.this.seekbarProtein.setProgress(50);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        image_view_close_target_layout.setOnClickListener(view -> KotlinExtKt.hide(mBottomSheetDialog, getActivity()));
        button_save_targets.setOnClickListener(view -> savetarget());
        seekbarCarb.setOnSeekBarChangeListener(this);
        seekbarFat.setOnSeekBarChangeListener(this);
        seekbarProtein.setOnSeekBarChangeListener(this);
        // After one second, the spinner entry whose preset equals the stored targets is selected,
        // and any other triple selects position 2. For stored 80/60/90, if the spinner has
        // meanwhile reported position 0, the listener has already written the first preset, so the
        // custom branch writes 80/60/90 back.
        new Handler().postDelayed(() -> {
            if (mNutritionModel.getCarbohydrate() == 100 && mNutritionModel.getFat() == 100 && mNutritionModel.getProtein() == 120) {
                spinner_nutrition_target.setSelection(0);
            } else if (mNutritionModel.getCarbohydrate() == 150 && mNutritionModel.getFat() == 120 && mNutritionModel.getProtein() == 50) {
                spinner_nutrition_target.setSelection(1);
            } else {
                spinner_nutrition_target.setSelection(2);
                seekbarCarb.setProgress(mNutritionModel.getCarbohydrate() == 0 ? 100 : mNutritionModel.getCarbohydrate());
                seekbarFat.setProgress(mNutritionModel.getFat() == 0 ? 70 : mNutritionModel.getFat());
                seekbarProtein.setProgress(mNutritionModel.getProtein() == 0 ? 60 : mNutritionModel.getProtein());
            }
        }, 1000);
        // The setProgress calls above run before this fragment is registered as the listener on a
        // newly built sheet, so the labels are filled directly here.
        tvCarbTarget.setText(HtmlCompat.fromHtml(getString(R.string.carohydrate) + " <font color='" + ContextCompat.getColor(getActivity(), R.color.color_carb) + "'>" + seekbarCarb.getProgress() + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvFatTarget.setText(HtmlCompat.fromHtml(getString(R.string.fat) + " <font color='" + ContextCompat.getColor(getActivity(), R.color.color_fat) + "'>" + seekbarFat.getProgress() + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvProteinTarget.setText(HtmlCompat.fromHtml(getString(R.string.protein) + " <font color='" + ContextCompat.getColor(getActivity(), R.color.color_protein) + "'>" + seekbarProtein.getProgress() + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));

    }

    /**
     * Refills the scratch lists even when the call ends by closing the sheet; closing then
     * triggers the dismiss listener, which empties them again.
     */
    private void initSaveMeal(FoodSharedPreferences.FoodType type) {
        initSaveMealBottomSheet(type);
        if (mBottomSheetDialog2 != null) {
            if (mBottomSheetDialog2.isShowing()) {
                mBottomSheetDialog2.dismiss();
            } else {
                mBottomSheetDialog2.show();
            }
        }
    }

    @SuppressLint("NewApi")
    private void initSaveMealBottomSheet(FoodSharedPreferences.FoodType type) {
        // Picks the chosen meal's food list and its recipe list.
        switch (type) {
            case Breakfast:
                convertToPlateModel(mBrackfastList, recipe_breakfast);
                break;
            case Lunch:
                convertToPlateModel(mLunchList, recipe_lunch);
                break;
            case Dinner:
                convertToPlateModel(mDinnerList, recipe_dinner);
                break;
            case Snack:
                convertToPlateModel(mSnacksList, recipe_snack);
                break;
        }
        // Built once per fragment and reused, since onPause and onDestroyView do not release this
        // dialog.
        if (mBottomsheetView2 == null) {
            mBottomsheetView2 = getActivity().getLayoutInflater().inflate(R.layout.layout_save_meal, null);
            mBottomSheetDialog2 = new Dialog(getActivity(), R.style.MaterialDialogSheet);
            mBottomSheetDialog2.setContentView(mBottomsheetView2);
            mBottomSheetDialog2.setCancelable(true);
            WindowManager.LayoutParams lp = mBottomSheetDialog2.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Centered on screen, unlike the other sheets, which sit at the bottom.
            lp.gravity = Gravity.CENTER;
            mBottomSheetDialog2.getWindow().setAttributes(lp);
            mBottomSheetDialog2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            cancelMeal = mBottomsheetView2.findViewById(R.id.meal_cancel);
            confirmMeal = mBottomsheetView2.findViewById(R.id.meal_confirm);
            saveMealName = mBottomsheetView2.findViewById(R.id.save_meal_name);
            saveMealNameSummary = mBottomsheetView2.findViewById(R.id.save_meal_name_summary);
        }
        saveMealNameSummary.setText("");
        // Set on each open so the scratch lists are emptied however the sheet is closed.
        mBottomSheetDialog2.setOnDismissListener(dialogInterface -> clearMealsValues());

        // Food names first, then recipe names. For example, foods "Egg" and "Toast" with recipe
        // "Omelette" give "Egg, Toast, Omelette"; with no items the summary is empty.
        List<String> items = Stream.concat(mFoodList.stream().map(MealPlateFood::getFoodName),
                mRecipesList.stream().map(FoodMealsCreateModelRecipes::getName)).collect(Collectors.toList());

        saveMealNameSummary.setText(String.join(", ", items));

        cancelMeal.setOnClickListener(view -> {
            KotlinExtKt.hide(mBottomSheetDialog2, getActivity());
            clearMealsValues();
        });
        confirmMeal.setOnClickListener(view -> {
            // Only an exactly empty name is refused; any other text, spaces included, is sent.
            if (saveMealName.getText().toString().equals("")) {
                KotlinExtKt.showToast(getContext(), R.string.please_enter_a_meal_name);
            } else {
                saveAsFavourite(saveMealName.getText().toString(), type);
            }
        });
    }

    /**
     * Runs before each fill, on cancel, on dismiss and after a successful save, so the scratch
     * lists only hold one meal at a time.
     */
    private void clearMealsValues() {
        mFoodList.clear();
        mRecipesList.clear();
    }

    private void reloadActivity() {
        if (getActivity() == null) {
            return;
        }
        // The same intent is reused with its id extra set to null, so the relaunch carries no id
        // value.
        Intent intent = getActivity().getIntent().putExtra(idKey, (String) null);
        getActivity().finish();
        startActivity(intent);
    }

    /**
     * Targets shown and edited in the target sheet. onResume loads it from the settings, and a
     * null value or three zero targets keep the set-target layout.
     */
    private SettingsUpdateNutritionModel mNutritionModel;

    /**
     * add as a favourite for recipe or food
     *
     * @param mealName
     */
    private void saveAsFavourite(String mealName, FoodSharedPreferences.FoodType type) {
        final CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.saving_favourite));
        dialog.show();
        FoodMealsCreateModel mealCreateModel = new FoodMealsCreateModel();
        mealCreateModel.setMealName(mealName);
        List<FoodMealsCreateModelFoods> foodsCreateModels = new ArrayList<>();
        for (MealPlateFood model : mFoodList) {
            FoodMealsCreateModelFoods foodsCreateModel = new FoodMealsCreateModelFoods();
            foodsCreateModel.setFoodId(model.getFoodId());
            foodsCreateModel.setFoodName(model.getFoodName());
            foodsCreateModel.setNutrients(model.getNutrients());
            foodsCreateModel.setServingId(model.getServingId());
            foodsCreateModel.setServings(model.getServings());
            foodsCreateModels.add(foodsCreateModel);
        }
        mealCreateModel.setRecipes(mRecipesList);
        mealCreateModel.setFoods(foodsCreateModels);
        new FoodDiaryApi().createFavourite(mealCreateModel, response -> {
            // The same done() call that the prompt's cancel buttons make for this meal type.
            new FoodSharedPreferences(requireContext()).done(type);
            KotlinExtKt.hide(dialog, getActivity());
            KotlinExtKt.showToast(getContext(), R.string.add_meal_success, mealName);
            KotlinExtKt.hide(mBottomSheetDialog2, getActivity());
            clearMealsValues();
            Intent i = RecentFoodActivity.Companion.intent(getActivity(), true, null);
            getActivity().startActivity(i);
        }, error -> {
            KotlinExtKt.hide(dialog, getActivity());
            KotlinExtKt.showToast(getContext(), R.string.failed_add_meal);
        });
    }

    private void savetarget() {
        // Nothing to save until targets have been loaded from the settings.
        if (mNutritionModel == null) {
            return;
        }
        final CustomProgressDialog dialog = new CustomProgressDialog(getContext(), getString(R.string.msg_updating));
        dialog.show();
        // The seekbar values are copied into the model before the request, so the model holds the
        // new targets from this point.
        mNutritionModel.setCarbohydrate(seekbarCarb.getProgress());
        mNutritionModel.setFat(seekbarFat.getProgress());
        mNutritionModel.setProtein(seekbarProtein.getProgress());

        new SettingsApi().updateNutritionTargets(mNutritionModel, success -> {
            KotlinExtKt.showToast(getContext(), success.getMessage());
            // On success the settings object takes the new targets and is persisted as JSON under
            // "all_setting".
            mSetting.setNutrition(mNutritionModel);
            mApp.putPreference("all_setting", JsonUtil.serialize(mSetting));
            KotlinExtKt.hide(dialog, getActivity());
            KotlinExtKt.hide(mBottomSheetDialog, getActivity());
            // Leaves the set-target layout if it was showing, then refetches the shown day so the
            // cards and chart are rebuilt.
            updateForDiary();
            fetchFoodDiaryData(mApp.getDateForSearch(calendar_for_data));
        }, error -> {
            KotlinExtKt.showToast(getContext(), R.string.msg_update_failed);
            KotlinExtKt.hide(dialog, getActivity());
        });
    }

    /**
     * Sums the breakfast nutrients, adds them to the day total and goes on with lunch
     *
     * @param model
     */
    private void setNutritionBrekfast(FoodsByDateModel model) {
        NutrientModel nutritions = new NutrientModel();
        Float carb, cal, protein, fat, ftSat;
        carb = cal = protein = fat = ftSat = 0.0F;
        // Sums over the combined getAll() list, keeping entries whose meal type equals "Breakfast"
        // exactly; the card's rows come from getBreakfast() further on.
        for (FoodOutputModel item : model.getFoods().getMealTypes().getAll()) {
            if (item.getMealType().equals("Breakfast")) {
                // Food values are per serving and scaled by the logged servings: 2 servings of 5 g
                // carbs add 10 g.
                carb = carb + item.getServings() * item.getNutrients().getCarbohydrate();
                cal = cal + item.getServings() * item.getNutrients().getCalories();
                protein = protein + item.getServings() * item.getNutrients().getProtein();
                fat = fat + item.getServings() * item.getNutrients().getFat();
                ftSat = ftSat + item.getServings() * item.getNutrients().getSaturatedFat();
            }
        }
        Float carbRecipe, calRecipe, fatRecipe, proteinRecipe, polyFatRecipe;
        carbRecipe = calRecipe = fatRecipe = proteinRecipe = polyFatRecipe = 0.0F;

        // Recipe values are added unscaled. With the 10 g above and a 7 g recipe, breakfast shows
        // 17 g carbs.
        for (RecipeOutputModel item : model.getRecipes().getBreakfast()) {
            carbRecipe = carbRecipe + item.getCarbohydrate();
            calRecipe = calRecipe + item.getCalories();
            proteinRecipe = proteinRecipe + item.getProtein();
            fatRecipe = fatRecipe + item.getFat();
            polyFatRecipe = polyFatRecipe + item.getSaturatedFat();
        }

        nutritions.setCarbohydrate(carb + carbRecipe);
        nutritions.setCalories(cal + calRecipe);
        nutritions.setProtein(protein + proteinRecipe);
        nutritions.setFat(fat + fatRecipe);
        nutritions.setSaturatedFat(ftSat + polyFatRecipe);

        // Adds the breakfast sums to the day totals that updateCards reset to zero.
        totalNutritions.setCarbohydrate(totalNutritions.getCarbohydrate() + carb + carbRecipe);
        totalNutritions.setCalories(totalNutritions.getCalories() + cal + calRecipe);
        totalNutritions.setProtein(totalNutritions.getProtein() + protein + proteinRecipe);
        totalNutritions.setFat(totalNutritions.getFat() + fat + fatRecipe);
        totalNutritions.setSaturatedFat(totalNutritions.getSaturatedFat() + ftSat + polyFatRecipe);

        // The next meal is summed before this card is drawn, so the chart is built inside the
        // chain before the breakfast card is updated.
        setNutritionLunch(model);
        updateBreakFastCard(nutritions, model.getFoods().getMealTypes().getBreakfast());
    }

    /**
     * Sums the dinner nutrients, adds them to the day total and goes on with snacks
     *
     * @param model
     */
    private void setNutritionDinner(FoodsByDateModel model) {
        NutrientModel nutritions = new NutrientModel();
        Float carb, cal, protein, fat, ftSat;
        carb = cal = protein = fat = ftSat = 0.0F;
        for (FoodOutputModel item : model.getFoods().getMealTypes().getAll()) {
            // Same steps as breakfast, for entries whose meal type is exactly "Dinner".
            if (item.getMealType().equals("Dinner")) {
                carb = carb + item.getServings() * item.getNutrients().getCarbohydrate();
                cal = cal + item.getServings() * item.getNutrients().getCalories();
                protein = protein + item.getServings() * item.getNutrients().getProtein();
                fat = fat + item.getServings() * item.getNutrients().getFat();
                ftSat = ftSat + item.getServings() * item.getNutrients().getSaturatedFat();
            }
        }
        Float carbRecipe, calRecipe, fatRecipe, proteinRecipe, polyFatRecipe;
        carbRecipe = calRecipe = fatRecipe = proteinRecipe = polyFatRecipe = 0.0F;

        // Dinner recipes are added unscaled, as for breakfast.
        for (RecipeOutputModel item : model.getRecipes().getDinner()) {
            carbRecipe = carbRecipe + item.getCarbohydrate();
            calRecipe = calRecipe + item.getCalories();
            proteinRecipe = proteinRecipe + item.getProtein();
            fatRecipe = fatRecipe + item.getFat();
            polyFatRecipe = polyFatRecipe + item.getSaturatedFat();
        }
        nutritions.setCarbohydrate(carb + carbRecipe);
        nutritions.setCalories(cal + calRecipe);
        nutritions.setProtein(protein + proteinRecipe);
        nutritions.setFat(fat + fatRecipe);
        nutritions.setSaturatedFat(ftSat + polyFatRecipe);

        totalNutritions.setCarbohydrate(totalNutritions.getCarbohydrate() + carb + carbRecipe);
        totalNutritions.setCalories(totalNutritions.getCalories() + cal + calRecipe);
        totalNutritions.setProtein(totalNutritions.getProtein() + protein + proteinRecipe);
        totalNutritions.setFat(totalNutritions.getFat() + fat + fatRecipe);
        totalNutritions.setSaturatedFat(totalNutritions.getSaturatedFat() + ftSat + polyFatRecipe);

        // Snack, the last link, runs before the dinner card is drawn.
        setNutritionSnack(model);
        updateDinnerCard(nutritions, model.getFoods().getMealTypes().getDinner());
    }

    /**
     * Sums the lunch nutrients, adds them to the day total and goes on with dinner
     *
     * @param model
     */
    private void setNutritionLunch(FoodsByDateModel model) {
        NutrientModel nutritions = new NutrientModel();
        Float carb, cal, protein, fat, ftSat;
        carb = cal = protein = fat = ftSat = 0.0F;
        for (FoodOutputModel item : model.getFoods().getMealTypes().getAll()) {
            // Same steps as breakfast, for entries whose meal type is exactly "Lunch".
            if (item.getMealType().equals("Lunch")) {
                carb = carb + item.getServings() * item.getNutrients().getCarbohydrate();
                cal = cal + item.getServings() * item.getNutrients().getCalories();
                protein = protein + item.getServings() * item.getNutrients().getProtein();
                fat = fat + item.getServings() * item.getNutrients().getFat();
                ftSat = ftSat + item.getServings() * item.getNutrients().getSaturatedFat();
            }
        }
        Float carbRecipe, calRecipe, fatRecipe, proteinRecipe, polyFatRecipe;
        carbRecipe = calRecipe = fatRecipe = proteinRecipe = polyFatRecipe = 0.0F;

        // Lunch recipes are added unscaled, as for breakfast.
        for (RecipeOutputModel item : model.getRecipes().getLunch()) {
            carbRecipe = carbRecipe + item.getCarbohydrate();
            calRecipe = calRecipe + item.getCalories();
            proteinRecipe = proteinRecipe + item.getProtein();
            fatRecipe = fatRecipe + item.getFat();
            polyFatRecipe = polyFatRecipe + item.getSaturatedFat();
        }

        nutritions.setCarbohydrate(carb + carbRecipe);
        nutritions.setCalories(cal + calRecipe);
        nutritions.setProtein(protein + proteinRecipe);
        nutritions.setFat(fat + fatRecipe);
        nutritions.setSaturatedFat(ftSat + polyFatRecipe);

        totalNutritions.setCarbohydrate(totalNutritions.getCarbohydrate() + carb + carbRecipe);
        totalNutritions.setCalories(totalNutritions.getCalories() + cal + calRecipe);
        totalNutritions.setProtein(totalNutritions.getProtein() + protein + proteinRecipe);
        totalNutritions.setFat(totalNutritions.getFat() + fat + fatRecipe);
        totalNutritions.setSaturatedFat(totalNutritions.getSaturatedFat() + ftSat + polyFatRecipe);

        // Dinner, and through it snack, run before the lunch card is drawn.
        setNutritionDinner(model);
        updateLunchCard(nutritions, model.getFoods().getMealTypes().getLunch());
    }

    /**
     * Sums the snack nutrients and refreshes the chart with the day total
     *
     * @param model
     */
    private void setNutritionSnack(FoodsByDateModel model) {
        NutrientModel nutritions = new NutrientModel();
        Float carb, cal, protein, fat, ftSat;
        carb = cal = protein = fat = ftSat = 0.0F;
        for (FoodOutputModel item : model.getFoods().getMealTypes().getAll()) {
            // Same steps as breakfast, for entries whose meal type is exactly "Snack".
            if (item.getMealType().equals("Snack")) {
                carb = carb + item.getServings() * item.getNutrients().getCarbohydrate();
                cal = cal + item.getServings() * item.getNutrients().getCalories();
                protein = protein + item.getServings() * item.getNutrients().getProtein();
                fat = fat + item.getServings() * item.getNutrients().getFat();
                ftSat = ftSat + item.getServings() * item.getNutrients().getSaturatedFat();
            }
        }
        Float carbRecipe, calRecipe, fatRecipe, proteinRecipe, polyFatRecipe;
        carbRecipe = calRecipe = fatRecipe = proteinRecipe = polyFatRecipe = 0.0F;

        // Snack recipes are added unscaled, as for breakfast.
        for (RecipeOutputModel item : model.getRecipes().getSnack()) {
            carbRecipe = carbRecipe + item.getCarbohydrate();
            calRecipe = calRecipe + item.getCalories();
            proteinRecipe = proteinRecipe + item.getProtein();
            fatRecipe = fatRecipe + item.getFat();
            polyFatRecipe = polyFatRecipe + item.getSaturatedFat();
        }

        nutritions.setCarbohydrate(carb + carbRecipe);
        nutritions.setCalories(cal + calRecipe);
        nutritions.setProtein(protein + proteinRecipe);
        nutritions.setFat(fat + fatRecipe);
        nutritions.setSaturatedFat(ftSat + polyFatRecipe);

        // After this addition totalNutritions holds all four meals. For example, carbs of 10, 20,
        // 30 and 5 g give 65 g on the chart.
        totalNutritions.setCarbohydrate(totalNutritions.getCarbohydrate() + carb + carbRecipe);
        totalNutritions.setCalories(totalNutritions.getCalories() + cal + calRecipe);
        totalNutritions.setProtein(totalNutritions.getProtein() + protein + proteinRecipe);
        totalNutritions.setFat(totalNutritions.getFat() + fat + fatRecipe);
        totalNutritions.setSaturatedFat(totalNutritions.getSaturatedFat() + ftSat + polyFatRecipe);

        updateSnacksCard(nutritions, model.getFoods().getMealTypes().getSnack());
        // The chart is updated here because this is the first point where the day totals are
        // complete.
        updateChartAdapter(model, totalNutritions);
    }

    /**
     * shows or hides the bottom sheet for the nutrition targets
     * (low carb, keto or custom)
     */
    private void setTarget() {
        // Builds or refreshes the sheet first; with no settings no dialog exists and nothing is
        // shown.
        initNutritionTargetsBottomSheet();
        if (mBottomSheetDialog != null) {
            if (mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            } else {
                mBottomSheetDialog.show();
            }
        }
    }

    /**
     * Date and time of the entry being edited, separate from calendar_for_data. onResume replaces
     * it, showEditSheet sets it from the entry, the pickers change it and updateFood sends it.
     */
    private Calendar calendar;
    /**
     * Scratch values shared by the pickers and the edit sheet; mMonth is zero-based as in
     * Calendar.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * showing date picker dialog to edit for a specific date
     */
    private void showDatePickerDialog() {
        // The picker opens on the entry's current date and writes the chosen date back into
        // calendar, keeping the time.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.getContext(), R.style.DatePickerDialogStyle, (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.YEAR, year);
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            // short_months is indexed by the zero-based month, so index 0 is the first month.
            et_date.setText(mDay + " " + getResources().getStringArray(R.array.short_months)[mMonth] + " " + mYear);
        }, mYear, mMonth, mDay);
        // Days after today cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    /**
     * Dialogs are hidden and dropped here so the next open builds new ones. The edit sheet's view
     * is kept, and showEditSheet detaches it from the old dialog before reusing it.
     */
    @Override
    public void onPause() {
        KotlinExtKt.hide(mFoodLimitDialog, getActivity());
        mFoodLimitDialog = null;
        KotlinExtKt.hide(mEditBottomSheetDialog, getActivity());
        mEditBottomSheetDialog = null;
        KotlinExtKt.hide(mBottomSheetDialog, getActivity());
        mBottomSheetDialog = null;
        KotlinExtKt.hide(dialog, getActivity());
        dialog = null;
        super.onPause();
    }

    /**
     * deletes a logged recipe, removes it from its meal list
     * and reloads the diary screen.
     *
     * @param item
     * @param type
     */
    private void deleteFoodRecipe(RecipeOutputModel item, String type) {
        // The offline case shows a connectivity toast and sends nothing.
        if (mApp.isConected()) {
            KotlinExtKt.hide(dialog, getActivity());
            // This local progress dialog shadows the field of the same name; the callbacks below
            // hide the local one.
            final CustomProgressDialog dialog = new CustomProgressDialog(this.getContext(), getString(R.string.msg_deleting));
            dialog.show();
            new FoodDiaryApi().deleteUserRecipe(item.getId(), response -> {
                // type is the meal name that the recipe adapter's lambda passed from onResume. A
                // value outside the four cases leaves the lists unchanged.
                switch (type) {
                    case "Breakfast":
                        recipe_breakfast.remove(item);
                        recipeBreakfastAdaptor.notifyDataSetChanged();
                        break;
                    case "Lunch":
                        recipe_lunch.remove(item);
                        recipeLunchAdaptor.notifyDataSetChanged();
                        break;
                    case "Dinner":
                        recipe_dinner.remove(item);
                        recipeDinnerAdaptor.notifyDataSetChanged();
                        break;

                    case "Snack":
                        recipe_snack.remove(item);
                        recipeSnackAdaptor.notifyDataSetChanged();
                        break;


                }
                // Clears any edit selection, so an open edit sheet cannot act on a stale entry.
                selected_food = null;
                selected_edit_food = null;
                KotlinExtKt.hide(mEditBottomSheetDialog, getActivity());
                updateForDiary();
                KotlinExtKt.showToast(getContext(), R.string.delete_food_success);
                KotlinExtKt.hide(dialog, getActivity());
                // The fragment replaces itself with a new instance for the same user and id, added
                // to the back stack, and the new instance loads the day again. The id passed on is
                // null once the first load has used it, so no add screen opens after that load.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FoodDiaryState fragment = FoodDiaryState.instance(modelUser, this.id);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frame, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }, error -> {
                KotlinExtKt.hide(dialog, getActivity());
                KotlinExtKt.showToast(getContext(), R.string.delete_food_failed);
            });
        } else {
            KotlinExtKt.showToast(getContext(), R.string.msg_check_connectivity);
        }
    }

    /**
     * getting nutrition details for serving
     *
     * @param portion_size
     */
    private void updateNutritions(float portion_size) {
        FoodServing item = servings.get(spinner_servings.getSelectedItemPosition());

        tv_cal_count.setText(getString(R.string.calories) + LowCarbApp.getInstance().roundDecimal(item.getNutrients().getCalories() * portion_size) + getString(R.string.kcal));
        tv_fat_count.setText(getString(R.string.total_fat) + LowCarbApp.getInstance().roundDecimal(item.getNutrients().getFat() * portion_size) + getString(R.string.grams_unit));
        tv_protein_count.setText(getString(R.string.total_protein) + LowCarbApp.getInstance().roundDecimal(item.getNutrients().getProtein() * portion_size) + getString(R.string.grams_unit));
        tv_carb_count.setText(getString(R.string.total_carb) + LowCarbApp.getInstance().roundDecimal(item.getNutrients().getCarbohydrate() * portion_size) + getString(R.string.grams_unit));
        tv_sugar_count.setText(getString(R.string.sugar) + LowCarbApp.getInstance().roundDecimal(item.getNutrients().getSugar() * portion_size) + getString(R.string.grams_unit));
    }

    @OnClick({R.id.btn_food_back_date, R.id.btn_food_next_date, R.id.btn_food_history,
            R.id.layout_calender, R.id.btn_food_set_target, R.id.img_add_breakfast, R.id.img_add_lunch,
            R.id.img_add_dinner, R.id.img_add_snacks, R.id.breakfast_confirm, R.id.breakfast_cancel, R.id.lunch_confirm, R.id.lunch_cancel, R.id.dinner_confirm, R.id.dinner_cancel,
            R.id.snack_confirm, R.id.snack_cancel})
    public void onViewClicked(View view) {
        // Read for the cancel cases, which mark the meal type done so its save prompt stays
        // hidden.
        FoodSharedPreferences preferences = new FoodSharedPreferences(requireContext());
        switch (view.getId()) {
            case R.id.btn_food_back_date:
                // Each day button moves the shown date by one day and refetches.
                dateChange(-1);
                break;
            case R.id.btn_food_next_date:
                dateChange(1);
                break;
            case R.id.btn_food_history:
                Intent historyIntent = new Intent(getActivity(), FoodHistory.class);
                // Passes the user to the history screen under the same key that the arguments use.
                historyIntent.putExtra(userKey, new Gson().toJson(modelUser));
                startActivity(historyIntent);
                break;
            case R.id.layout_calender:
                showGraphCalender();
                break;
            case R.id.btn_food_set_target:
                setTarget();
                break;
            case R.id.img_add_breakfast:
                // Add buttons pass meal codes 1 to 4 (breakfast 1, lunch 2, dinner 3, snacks 4),
                // which differ from the "0" to "2" id argument codes.
                openMealView(1, getString(R.string.text_card_breakfast));
                break;
            case R.id.img_add_lunch:
                openMealView(2, getString(R.string.text_card_lunch));
                break;
            case R.id.img_add_dinner:
                openMealView(3, getString(R.string.text_card_dinner));
                break;
            case R.id.img_add_snacks:
                openMealView(4, getString(R.string.text_card_snacks));
                break;
            case R.id.breakfast_confirm:
                // Confirm opens or closes the save sheet for that meal; cancel hides the prompt.
                initSaveMeal(FoodSharedPreferences.FoodType.Breakfast);
                break;
            case R.id.breakfast_cancel:
                breakfast_save_layout.setVisibility(View.GONE);
                preferences.done(FoodSharedPreferences.FoodType.Breakfast);
                break;
            case R.id.lunch_confirm:
                initSaveMeal(FoodSharedPreferences.FoodType.Lunch);
                break;
            case R.id.lunch_cancel:
                lunch_save_layout.setVisibility(View.GONE);
                preferences.done(FoodSharedPreferences.FoodType.Lunch);
                break;
            case R.id.dinner_confirm:
                initSaveMeal(FoodSharedPreferences.FoodType.Dinner);
                break;
            case R.id.dinner_cancel:
                dinner_save_layout.setVisibility(View.GONE);
                preferences.done(FoodSharedPreferences.FoodType.Dinner);
                break;
            case R.id.snack_confirm:
                initSaveMeal(FoodSharedPreferences.FoodType.Snack);
                break;
            case R.id.snack_cancel:
                snack_save_layout.setVisibility(View.GONE);
                preferences.done(FoodSharedPreferences.FoodType.Snack);
                break;
        }
    }

    /**
     * Open Meal view to search and add food based on food choosen
     *
     * @param id     id of the meal
     * @param string type of meal
     */
    private void openMealView(Integer id, String string) {
        if (isTargetSet) {
            Intent i = new Intent(getContext(), AddMealActivity.class);
            i.putExtra("meal_type", id);
            i.putExtra("meal_text", string);
            // Passes a Date taken from the shown day.
            i.putExtra("selected_date", calendar_for_data.getTime());
            startActivity(i);
            return;
        }
        if (entryToast == null || !entryToast.getView().isShown()) {
            entryToast = KotlinExtKt.showToast(getActivity(), R.string.set_targets);
        }
    }

    private Toast entryToast;

    /**
     * Moves the shown date by the given number of days
     *
     * @param diff
     */
    private void dateChange(int diff) {
        calendar_for_data.add(Calendar.DAY_OF_MONTH, diff);
        tvFoodDate.setText(mApp.getDateInSpecificFormat(calendar_for_data));
        fetchFoodDiaryData(mApp.getDateForSearch(calendar_for_data));

    }

    /**
     * Shows the diary lists once nutrition targets are set.
     */
    private void updateForDiary() {
        // When the fragment is not added or not visible, nothing changes, isTargetSet included.
        if (!isAdded() || !isVisible()) {
            return;
        }
        isTargetSet = true;
        foodTargetView.setVisibility(View.GONE);
        foodListBreakfast.setVisibility(View.VISIBLE);
        foodListLunch.setVisibility(View.VISIBLE);
        foodListDinner.setVisibility(View.VISIBLE);
        foodListSnacks.setVisibility(View.VISIBLE);
        imgAddBreakfast.setEnabled(true);
        imgAddLunch.setEnabled(true);
        imgAddDinner.setEnabled(true);
        imgAddSnacks.setEnabled(true);
        // Each meal shows its empty label when its food adapter has no rows.
        tvBreakfastEmpty.setVisibility(mBrackfastAdaptor.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        tvLunchEmpty.setVisibility(mLunchAdaptor.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        tvDinnerEmpty.setVisibility(mDinnerAdaptor.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        tvSnacksEmpty.setVisibility(mSnacksAdaptor.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * before setting up target for client. shows a init layout.
     */
    private void updateForSetTarget() {
        isTargetSet = false;
        foodTargetView.setVisibility(View.VISIBLE);
        foodListBreakfast.setVisibility(View.GONE);
        foodListLunch.setVisibility(View.GONE);
        foodListDinner.setVisibility(View.GONE);
        foodListSnacks.setVisibility(View.GONE);
        tvBreakfastEmpty.setVisibility(View.VISIBLE);
        tvLunchEmpty.setVisibility(View.VISIBLE);
        tvDinnerEmpty.setVisibility(View.VISIBLE);
        tvSnacksEmpty.setVisibility(View.VISIBLE);
        progress_breakfast.setVisibility(View.GONE);
        progress_lunch.setVisibility(View.GONE);
        progress_dinner.setVisibility(View.GONE);
        progress_snack.setVisibility(View.GONE);
        tvLunchSub.setText(getString(R.string.text_card_tolCal, "0"));
        tvBreakfastSub.setText(getString(R.string.text_card_tolCal, "0"));
        tvDinnerSub.setText(getString(R.string.text_card_tolCal, "0"));
        tvSnacksSub.setText(getString(R.string.text_card_tolCal, "0"));
    }

    /**
     * Progress dialog for updateFood, kept in a field so onPause and onDestroyView can hide it.
     * The delete methods hide it before showing their own local dialog.
     */
    private CustomProgressDialog dialog;

    /**
     * fill the editing layout with the food details
     *
     * @param response
     */
    @SuppressLint("NewApi")
    private void showEditSheet(FoodByIdSuccess response) {
        if (mEditBottomSheetDialog == null) {
            mEditBottomSheetDialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        }
        // Created on first use and reused; updateNutritions and updateFood index into it by
        // spinner position.
        if (servings == null) {
            servings = new ArrayList<>();
        }
        servings.clear();
        selected_food = response.getFood();
        servings.addAll(response.getFood().getServings());
        if (mEditBottomsheetView == null) {
            mEditBottomsheetView = getActivity().getLayoutInflater().inflate(R.layout.layout_edit_food, null);
            ImageView image_view_close_edit_layout = mEditBottomsheetView.findViewById(R.id.image_view_close);
            tv_meal_name = mEditBottomsheetView.findViewById(R.id.tv_meal_name);
            tv_option_1 = mEditBottomsheetView.findViewById(R.id.tv_option_1);
            tv_option_2 = mEditBottomsheetView.findViewById(R.id.tv_option_2);
            tv_option_3 = mEditBottomsheetView.findViewById(R.id.tv_option_3);
            tv_option_4 = mEditBottomsheetView.findViewById(R.id.tv_option_4);
            tv_cal_count = mEditBottomsheetView.findViewById(R.id.tv_cal_count);
            tv_protein_count = mEditBottomsheetView.findViewById(R.id.tv_protein_count);
            tv_fat_count = mEditBottomsheetView.findViewById(R.id.tv_fat_count);
            tv_sugar_count = mEditBottomsheetView.findViewById(R.id.tv_sugar_count);
            tv_carb_count = mEditBottomsheetView.findViewById(R.id.tv_carb_count);
            et_portion_size = mEditBottomsheetView.findViewById(R.id.et_portion_size);
            et_time = mEditBottomsheetView.findViewById(R.id.et_time);
            et_date = mEditBottomsheetView.findViewById(R.id.et_date);
            spinner_servings = mEditBottomsheetView.findViewById(R.id.spinner_servings);
            Button btn_full_nutrients = mEditBottomsheetView.findViewById(R.id.btn_full_nutrients);
            ImageView btn_save_entry = mEditBottomsheetView.findViewById(R.id.btn_save_entry);
            Button btn_delete_entry = mEditBottomsheetView.findViewById(R.id.btn_delete_entry);
            spinner_servings.setOnItemSelectedListener(this);
            et_portion_size.addTextChangedListener(this);
            tv_option_1.setOnClickListener(this);
            tv_option_2.setOnClickListener(this);
            tv_option_3.setOnClickListener(this);
            tv_option_4.setOnClickListener(this);
            btn_full_nutrients.setOnClickListener(this);
            btn_save_entry.setOnClickListener(this);
            btn_delete_entry.setOnClickListener(this);
            image_view_close_edit_layout.setOnClickListener(this);
        }

        // TYPE_NULL stops the keyboard from opening, and the touch listener opens the pickers
        // instead.
        et_date.setInputType(InputType.TYPE_NULL);
        et_time.setInputType(InputType.TYPE_NULL);
        et_date.setOnTouchListener(this);
        et_time.setOnTouchListener(this);
        // Throws unless a long-press has set selected_edit_food before the detail request.
        tv_meal_name.setText(selected_edit_food.getFoodName());
        String[] items = new String[servings.size()];
        for (int i = 0; i < servings.size(); i++) {
            items[i] = servings.get(i).getServingDescription();
        }
        ArrayAdapter<String> serving_adapter = new ArrayAdapter<String>(getContext(), R.layout.serving_list_item, items);
        serving_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_servings.setAdapter(serving_adapter);
        // The spinner starts at the first serving in the list.
        spinner_servings.setSelection(0);
        // A float concatenated with "" gives text such as "1.0". Setting it fires onTextChanged,
        // so the nutrient texts are computed with the first serving and this portion.
        et_portion_size.setText(selected_edit_food.getServings() + "");

        // dateCreated is split on whitespace into a date token and a time token; a value without
        // both tokens throws here.
        StringTokenizer st = new StringTokenizer(selected_edit_food.getDateCreated());
        String dateText = st.nextToken();
        String timeText = st.nextToken();
        // The date token is split on '-' into year, month and day, and the month is reduced by one
        // because Calendar months start at 0.
        mYear = Integer.parseInt(dateText.split("-")[0]);
        mMonth = Integer.parseInt(dateText.split("-")[1]) - 1;
        mDay = Integer.parseInt(dateText.split("-")[2]);
        // The time token is split on ':' into hour and minute; any seconds are ignored, and
        // calendar keeps its previous seconds.
        mHour = Integer.parseInt(timeText.split(":")[0]);
        mMinute = Integer.parseInt(timeText.split(":")[1]);
        calendar.set(mYear, mMonth, mDay, mHour, mMinute);
        // HOUR is the 12-hour field, so 14:30 gives mHour 2. showTimePicker reads HOUR_OF_DAY
        // again before opening.
        mHour = calendar.get(Calendar.HOUR);
        mMinute = calendar.get(Calendar.MINUTE);
        et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));
        et_date.setText(mDay + " " + getResources().getStringArray(R.array.short_months)[mMonth] + " " + mYear);
        // A view can have only one parent, so after onPause has dropped the old dialog the kept
        // view is detached before the new dialog takes it.
        if (mEditBottomsheetView.getParent() != null) {
            ((ViewGroup) mEditBottomsheetView.getParent()).removeView(mEditBottomsheetView);
        }

        mEditBottomSheetDialog.setContentView(mEditBottomsheetView);
        mEditBottomSheetDialog.setCancelable(true);

        mEditBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mEditBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mEditBottomSheetDialog.show();
    }

    /**
     * Edit-sheet views, looked up once when mEditBottomsheetView is first inflated and reused
     * after that.
     */
    private TextView tv_meal_name, tv_cal_count, tv_fat_count, tv_protein_count, tv_sugar_count, tv_carb_count, tv_option_1, tv_option_2, tv_option_3, tv_option_4;
    private EditText et_portion_size, et_date, et_time;
    private AppCompatSpinner spinner_servings;
    /**
     * Full food detail from the lookup by id, passed as JSON to FoodNutrientActivity and cleared
     * after a save or delete.
     */
    private FoodByIdSuccessFood selected_food;
    /**
     * The edit, target, save-meal and limit dialogs. All but the save-meal dialog are released in
     * onPause and onDestroyView.
     */
    private Dialog mEditBottomSheetDialog, mBottomSheetDialog, mBottomSheetDialog2, mFoodLimitDialog;
    private View mEditBottomsheetView;
    private View mBottomsheetView;
    private View mBottomsheetView2;
    private View mFoodLimitView;
    /**
     * The diary entry that was long-pressed; its id and meal type drive updateFood and deleteFood.
     */
    private FoodOutputModel selected_edit_food;
    private FoodItemListAdaptor mBrackfastAdaptor, mLunchAdaptor, mDinnerAdaptor,
            mSnacksAdaptor;
    private RecipeFootItemAdaptor recipeBreakfastAdaptor, recipeLunchAdaptor, recipeDinnerAdaptor, recipeSnackAdaptor;
    /**
     * Set in onResume, so methods that use it rely on onResume having run.
     */
    private LowCarbApp mApp;
    private AllSettings mSetting;
    private TextView saveMealNameSummary;
    private EditText saveMealName;
    private ImageView cancelMeal, confirmMeal;

    /**
     * show long food click action and give them option to delete it
     *
     * @param item
     * @param type
     */
    private void showLongFoodClickAction(RecipeOutputModel item, String type) {
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(R.string.confirm);
        dialogBuilder.setMessage(R.string.delete_recipe_confirmation);
        dialogBuilder.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            if (item != null) {
                deleteFoodRecipe(item, type);
            }
            dialogInterface.dismiss();
        });
        dialogBuilder.setNegativeButton(R.string.no, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        dialogBuilder.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        tv_food_diary_note.setText(HtmlCompat.fromHtml(getString(R.string.food_diary_note), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Settings are read again on every resume, so targets saved elsewhere are picked up.
        mApp = LowCarbApp.getInstance();
        mSetting = mApp.getAllSetting();
        if (mSetting != null) {
            mNutritionModel = mSetting.getNutrition();
        }
        // Adapters are rebuilt on each resume around the same final food lists and the current
        // recipe lists.
        mBrackfastAdaptor = new FoodItemListAdaptor(mBrackfastList, getContext());
        recipeBreakfastAdaptor = new RecipeFootItemAdaptor(recipe_breakfast, model -> showLongFoodClickAction(model, "Breakfast"));
        recipeLunchAdaptor = new RecipeFootItemAdaptor(recipe_lunch, model -> showLongFoodClickAction(model, "Lunch"));
        recipeDinnerAdaptor = new RecipeFootItemAdaptor(recipe_dinner, model -> showLongFoodClickAction(model, "Dinner"));
        recipeSnackAdaptor = new RecipeFootItemAdaptor(recipe_snack, model -> showLongFoodClickAction(model, "Snack"));
        mLunchAdaptor = new FoodItemListAdaptor(mLunchList, getContext());
        mDinnerAdaptor = new FoodItemListAdaptor(mDinnerList, getContext());
        mSnacksAdaptor = new FoodItemListAdaptor(mSnacksList, getContext());
        // Replaced on every resume, unlike calendar_for_data below.
        calendar = LowCarbApp.getInstance().getCalendarInstance();
        if (calendar_for_data == null) {
            calendar_for_data = LowCarbApp.getInstance().getCalendarInstance();
            tvFoodDate.setText(mApp.getDateInSpecificFormat(calendar_for_data));
        }
        // Long-press stores the entry at that adapter position and then loads its details; these
        // lists are the ones the adapters display.
        mBrackfastAdaptor.setItemLongClickListener(position -> {
            selected_edit_food = mBrackfastList.get(position);
            getFoodFromId(selected_edit_food);
        });
        mLunchAdaptor.setItemLongClickListener(position -> {
            selected_edit_food = mLunchList.get(position);
            getFoodFromId(selected_edit_food);
        });

        mDinnerAdaptor.setItemLongClickListener(position -> {
            selected_edit_food = mDinnerList.get(position);
            getFoodFromId(selected_edit_food);
        });
        mSnacksAdaptor.setItemLongClickListener(position -> {
            selected_edit_food = mSnacksList.get(position);
            getFoodFromId(selected_edit_food);
        });
        foodListBreakfast.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        foodListBreakfast.setAdapter(mBrackfastAdaptor);
        recipe_list_breakfast.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        recipe_list_breakfast.setAdapter(recipeBreakfastAdaptor);
        recipe_list_lunch.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        recipe_list_lunch.setAdapter(recipeLunchAdaptor);
        recipe_list_dinner.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        recipe_list_dinner.setAdapter(recipeDinnerAdaptor);
        recipe_list_snack.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        recipe_list_snack.setAdapter(recipeSnackAdaptor);
        foodListSnacks.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        foodListSnacks.setAdapter(mSnacksAdaptor);
        foodListDinner.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        foodListDinner.setAdapter(mDinnerAdaptor);
        foodListLunch.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        foodListLunch.setAdapter(mLunchAdaptor);
        // A null model or all three targets at 0 keep the set-target layout. For example, fat 0,
        // protein 0 and carbs 50 shows the diary and fetches the day.
        if (mNutritionModel == null) {
            updateForSetTarget();
        } else {
            if (mNutritionModel.getFat() == 0 && mNutritionModel.getProtein() == 0 && mNutritionModel.getCarbohydrate() == 0) {
                updateForSetTarget();
            } else {
                updateForDiary();
                fetchFoodDiaryData(mApp.getDateForSearch(calendar_for_data));
            }
        }

    }

    /**
     * Deletes the selected food entry
     */
    private void deleteFood() {
        if (selected_edit_food != null) {
            if (mApp.isConected()) {
                KotlinExtKt.hide(dialog, getActivity());
                // A local dialog shadows the field of the same name, as in deleteFoodRecipe.
                final CustomProgressDialog dialog = new CustomProgressDialog(this.getContext(), getString(R.string.msg_deleting));
                dialog.show();
                new FoodDiaryApi().deleteFoodById(selected_edit_food.getFoodId(), success -> {
                    // The meal type picks which list to remove from; a type outside the four cases
                    // leaves every list unchanged.
                    final String type = selected_edit_food.getMealType();
                    switch (type) {
                        case "Breakfast":
                            mBrackfastList.remove(selected_edit_food);
                            mBrackfastAdaptor.notifyDataSetChanged();
                            break;

                        case "Lunch":
                            mLunchList.remove(selected_edit_food);
                            mLunchAdaptor.notifyDataSetChanged();
                            break;

                        case "Dinner":
                            mDinnerList.remove(selected_edit_food);
                            mDinnerAdaptor.notifyDataSetChanged();
                            break;

                        case "Snack":
                            mSnacksList.remove(selected_edit_food);
                            mSnacksAdaptor.notifyDataSetChanged();
                            break;
                    }
                    selected_food = null;
                    selected_edit_food = null;
                    servings.clear();
                    KotlinExtKt.hide(mEditBottomSheetDialog, getActivity());
                    updateForDiary();
                    KotlinExtKt.showToast(getContext(), R.string.delete_food_success);
                    KotlinExtKt.hide(dialog, getActivity());
                    reloadActivity();
                }, error -> {
                    KotlinExtKt.hide(dialog, getActivity());
                    KotlinExtKt.showToast(getContext(), R.string.delete_food_failed);
                });
            } else {
                KotlinExtKt.showToast(getContext(), R.string.msg_check_connectivity);
            }
        }
    }

    /**
     * get further detailed nutritions
     */
    private void showFullNutritions() {
        // The detail is passed as JSON, using the Swagger client's JsonUtil rather than Gson.
        Intent intent = new Intent(getContext(), FoodNutrientActivity.class);
        intent.putExtra("selected_food", JsonUtil.serialize(this.selected_food));
        startActivity(intent);
    }

    /**
     * show time picker dialog for editing timing
     */
    private void showTimePicker() {
        // Opens on the entry's 24-hour time and shows a 12-hour dialog; only the hour and minute
        // of calendar change, and the date stays as it was.
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        new TimePickerDialog(this.getContext(), R.style.DatePickerDialogStyle, (timePicker, hour, min) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, min);
            et_time.setText(LowCarbApp.getInstance().getFormatTime(calendar.getTime()));
        }, mHour, mMinute, false).show();

    }

    /**
     * update the food
     */
    private void updateFood() {
        if (selected_edit_food != null) {
            try {
                Float.parseFloat(et_portion_size.getText().toString());
            } catch (NumberFormatException e) {
                et_portion_size.setError(getString(R.string.msg_enter_valid_serving));
                return;
            }
            if (mApp.isConected()) {
                dialog = new CustomProgressDialog(this.getContext(), getString(R.string.msg_updating));
                dialog.show();
                FoodEditModel model = new FoodEditModel();
                model.setFoodId(selected_edit_food.getFoodId());
                model.setFoodName(selected_edit_food.getFoodName());
                model.setNutrients(servings.get(spinner_servings.getSelectedItemPosition()).getNutrients());
                model.setDate(mApp.getFormatDateStringFromDate(calendar.getTime()));
                model.setServingId(servings.get(spinner_servings.getSelectedItemPosition()).getServingId());
                model.setServings(Float.parseFloat(et_portion_size.getText().toString()));
                new FoodDiaryApi().editFoods(model, success -> {
                    KotlinExtKt.hide(dialog, getActivity());
                    selected_food = null;
                    selected_edit_food = null;
                    servings.clear();
                    if (mEditBottomSheetDialog != null && mEditBottomSheetDialog.isShowing()) {
                        mEditBottomSheetDialog.dismiss();
                    }
                    KotlinExtKt.showToast(getContext(), R.string.msg_update_success);
                    reloadActivity();
                }, error -> {
                    KotlinExtKt.hide(dialog, getActivity());
                    KotlinExtKt.showToast(getContext(), R.string.msg_update_failed);

                });
            } else {
                KotlinExtKt.showToast(getContext(), R.string.msg_check_connectivity);
            }
        }
    }

    /**
     * show Graph Calender
     */
    private void showGraphCalender() {
        // The picker opens on the shown day; choosing a day sets it, updates the label and
        // refetches.
        final int year = calendar_for_data.get(Calendar.YEAR);
        final int month = calendar_for_data.get(Calendar.MONTH);
        final int day = calendar_for_data.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.getContext(), R.style.DatePickerDialogStyle, (view, year1, month1, dayOfMonth) -> {
            calendar_for_data.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar_for_data.set(Calendar.MONTH, month1);
            calendar_for_data.set(Calendar.YEAR, year1);
            tvFoodDate.setText(mApp.getDateInSpecificFormat(calendar_for_data));
            fetchFoodDiaryData(mApp.getDateForSearch(calendar_for_data));
        }, year, month, day);
        // Days after today cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Hides and drops the dialogs before the bound views go away.
        KotlinExtKt.hide(mFoodLimitDialog, getActivity());
        KotlinExtKt.hide(mEditBottomSheetDialog, getActivity());
        KotlinExtKt.hide(mBottomSheetDialog, getActivity());
        KotlinExtKt.hide(dialog, getActivity());
        mFoodLimitDialog = null;
        mEditBottomSheetDialog = null;
        mBottomSheetDialog = null;
        dialog = null;
        // After this, ButterKnife-bound fields are null, which updateCards and the fetch error
        // handler check for.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Writes the breakfast sums: the subtitle gets the raw calorie float and the detail texts get
     * rounded values. The empty state applies only when both foods and recipes are empty.
     */
    private void updateBreakFastCard(NutrientModel oModel, List<FoodOutputModel> foodList) {
        tvBreakfastSub.setText(getString(R.string.text_card_tolCal, String.valueOf(oModel.getCalories())));
        tvCarbs.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getCarbohydrate()))));
        tvCals.setText(getString(R.string.text_card_nutritions_cals, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getCalories()))));
        tvProtein.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getProtein()))));
        tvTotFat.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getFat()))));
        tvSatFat.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getSaturatedFat()))));
        if (foodList != null && foodList.size() == 0 && this.recipe_breakfast != null && this.recipe_breakfast.size() == 0) {
            breakfast_save_layout.setVisibility(View.GONE);
            foodListBreakfast.setVisibility(View.GONE);
            tvBreakfastEmpty.setVisibility(View.VISIBLE);
            recipe_list_breakfast.setVisibility(View.GONE);
        } else {
            FoodSharedPreferences preferences = new FoodSharedPreferences(requireContext());
            // The stored time for breakfast, not a difference. Logged 25 hours ago gives
            // 90,000,000 ms > 86,400,000, so the prompt shows; 23 hours ago keeps it hidden.
            long diff = preferences.time(FoodSharedPreferences.FoodType.Breakfast);
            if (System.currentTimeMillis() - diff > ONE_DAY_IN_MILLIS) {
                breakfast_save_layout.setVisibility(View.VISIBLE);
            } else {
                breakfast_save_layout.setVisibility(View.GONE);
            }
            foodListBreakfast.setVisibility(View.VISIBLE);
            tvBreakfastEmpty.setVisibility(View.GONE);
            recipe_list_breakfast.setVisibility(View.VISIBLE);
            recipeBreakfastAdaptor.refreshList(recipe_breakfast);
            // Refilled in place because the breakfast adapter holds this list object.
            mBrackfastList.clear();
            mBrackfastList.addAll(foodList);
            mBrackfastAdaptor.notifyDataSetChanged();
        }
    }

    /**
     * refresh food pager and its original data
     *
     * @param model
     * @param loTotalNutritions
     */
    private void updateChartAdapter(FoodsByDateModel model, NutrientModel loTotalNutritions) {
        FoodPagerAdapter adapter = new FoodPagerAdapter(getContext(), model, mApp.getAllSetting(), loTotalNutritions);
        viewPagerFoodDiary.setAdapter(adapter);
        viewPagerindicator.setViewPager(viewPagerFoodDiary);
        viewPagerindicator.setCurrentItem(0);
        adapter.setItemClickListener(() -> {
            setTarget();
        });
    }

    /**
     * update dinner and its original data
     *
     * @param oModel
     * @param foodList
     */
    private void updateDinnerCard(NutrientModel oModel, List<FoodOutputModel> foodList) {
        tvDinnerSub.setText(getString(R.string.text_card_tolCal, String.valueOf(oModel.getCalories())));
        tvDinnerCarbs.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getCarbohydrate()))));
        tvDinnerCals.setText(getString(R.string.text_card_nutritions_cals, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getCalories()))));
        tvDinnerProtein.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getProtein()))));
        tvDinnerTotFat.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getFat()))));
        tvDinnerSatFat.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getSaturatedFat()))));
        if (foodList != null && foodList.size() == 0 && this.recipe_dinner != null && this.recipe_dinner.size() == 0) {
            dinner_save_layout.setVisibility(View.GONE);
            foodListDinner.setVisibility(View.GONE);
            tvDinnerEmpty.setVisibility(View.VISIBLE);
        } else {
            FoodSharedPreferences preferences = new FoodSharedPreferences(requireContext());
            long diff = preferences.time(FoodSharedPreferences.FoodType.Dinner);
            if (System.currentTimeMillis() - diff > ONE_DAY_IN_MILLIS) {
                dinner_save_layout.setVisibility(View.VISIBLE);
            } else {
                dinner_save_layout.setVisibility(View.GONE);
            }
            foodListDinner.setVisibility(View.VISIBLE);
            tvDinnerEmpty.setVisibility(View.GONE);
            recipeDinnerAdaptor.refreshList(recipe_dinner);
            recipeDinnerAdaptor.notifyDataSetChanged();
            mDinnerList.clear();
            mDinnerList.addAll(foodList);
            mDinnerAdaptor.notifyDataSetChanged();
        }
    }

    /**
     * update lunch and initial data
     *
     * @param oModel
     * @param foodList
     */
    private void updateLunchCard(NutrientModel oModel, List<FoodOutputModel> foodList) {
        tvLunchSub.setText(getString(R.string.text_card_tolCal, String.valueOf(oModel.getCalories())));
        tvLunchCarbs.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getCarbohydrate()))));
        tvLunchCals.setText(getString(R.string.text_card_nutritions_cals, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getCalories()))));
        tvLunchProtein.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getProtein()))));
        tvLunchTotFat.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getFat()))));
        tvLunchSatFat.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getSaturatedFat()))));
        if (foodList != null && foodList.size() == 0 && this.recipe_lunch != null && this.recipe_lunch.size() == 0) {
            lunch_save_layout.setVisibility(View.GONE);
            foodListLunch.setVisibility(View.GONE);
            tvLunchEmpty.setVisibility(View.VISIBLE);
        } else {
            FoodSharedPreferences preferences = new FoodSharedPreferences(requireContext());
            long diff = preferences.time(FoodSharedPreferences.FoodType.Lunch);
            if (System.currentTimeMillis() - diff > ONE_DAY_IN_MILLIS) {
                lunch_save_layout.setVisibility(View.VISIBLE);
            } else {
                lunch_save_layout.setVisibility(View.GONE);
            }
            foodListLunch.setVisibility(View.VISIBLE);
            tvLunchEmpty.setVisibility(View.GONE);
            recipeLunchAdaptor.refreshList(recipe_lunch);
            recipeLunchAdaptor.notifyDataSetChanged();
            mLunchList.clear();
            mLunchList.addAll(foodList);
            mLunchAdaptor.notifyDataSetChanged();
        }
    }

    /**
     * update snacks and its data
     *
     * @param oModel
     * @param foodList
     */
    private void updateSnacksCard(NutrientModel oModel, List<FoodOutputModel> foodList) {
        tvSnacksSub.setText(getString(R.string.text_card_tolCal, String.valueOf(oModel.getCalories())));
        tvSnackCarbs.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getCarbohydrate()))));
        tvSnackCals.setText(getString(R.string.text_card_nutritions_cals, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getCalories()))));
        tvSnackProtein.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getProtein()))));
        tvSnackTotFat.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getFat()))));
        tvSnackSatFat.setText(getString(R.string.text_card_nutritions, String.valueOf(LowCarbApp.getInstance().roundDecimal(oModel.getSaturatedFat()))));
        if (foodList != null && foodList.size() == 0 && this.recipe_snack != null && this.recipe_snack.size() == 0) {
            snack_save_layout.setVisibility(View.GONE);
            foodListSnacks.setVisibility(View.GONE);
            tvSnacksEmpty.setVisibility(View.VISIBLE);
        } else {
            FoodSharedPreferences preferences = new FoodSharedPreferences(requireContext());
            long diff = preferences.time(FoodSharedPreferences.FoodType.Snack);
            if (System.currentTimeMillis() - diff > ONE_DAY_IN_MILLIS) {
                snack_save_layout.setVisibility(View.VISIBLE);
            } else {
                snack_save_layout.setVisibility(View.GONE);
            }
            foodListSnacks.setVisibility(View.VISIBLE);
            tvSnacksEmpty.setVisibility(View.GONE);
            recipeSnackAdaptor.refreshList(recipe_snack);
            recipeSnackAdaptor.notifyDataSetChanged();
            mSnacksList.clear();
            mSnacksList.addAll(foodList);
            mSnacksAdaptor.notifyDataSetChanged();
        }
    }

    /**
     * resets the day totals and refreshes all cards.
     */
    private void updateCards(FoodsByDateModel model) {
        if (progress_breakfast != null) {
            mHandler.post(() -> {
                progress_breakfast.setVisibility(View.GONE);
                progress_lunch.setVisibility(View.GONE);
                progress_dinner.setVisibility(View.GONE);
                progress_snack.setVisibility(View.GONE);
                // The totals restart at zero for each fetched day; without this, a previous day's
                // 120 g carbs would be added to the new day's sum.
                totalNutritions = new NutrientModel();
                totalNutritions.setCarbohydrate(0.0F);
                totalNutritions.setCalories(0.0F);
                totalNutritions.setProtein(0.0F);
                totalNutritions.setFat(0.0F);
                totalNutritions.setSaturatedFat(0.0F);
                setNutritionBrekfast(model);
            });
        }
    }


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;


}
