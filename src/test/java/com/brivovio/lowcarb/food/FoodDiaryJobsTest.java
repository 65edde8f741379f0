package com.brivovio.lowcarb.food;

import static com.brivovio.lowcarb.food.FoodTestSupport.idleUntil;
import static com.brivovio.lowcarb.food.FoodTestSupport.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.persistance.LCPDBHelper;
import com.brivovio.lowcarb.ui.carddetailactivity.FoodDiaryActivity;
import com.brivovio.lowcarb.ui.fooddiary.AddMealActivity;
import com.brivovio.lowcarb.ui.fooddiary.FoodHistory;
import com.google.zxing.integration.android.IntentIntegrator;

import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.AddToFoodDiary;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodModel;
import io.swagger.client.model.FoodsByDateModel;
import io.swagger.client.model.SettingsUpdateNutritionModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The food diary day and adding a food to a meal, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FoodDiaryJobsTest {

  @BeforeClass
  public static void start() {
    FoodTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    FoodTestSupport.stopBackend();
  }

  /** Loads the settings of a new user into the app: no nutrition targets yet (all three 0). */
  private static void loadSettings() {
    LowCarbApp.getInstance().fetchAllSetting();
    idleUntil(() -> LowCarbApp.getInstance().getAllSetting() != null);
  }

  /** Sets nutrition targets of 50 g carbohydrate, 100 g fat and 80 g protein and loads them into the app. */
  private static void setTargets() {
    SettingsUpdateNutritionModel targets = new SettingsUpdateNutritionModel();
    targets.setCarbohydrate(50);
    targets.setFat(100);
    targets.setProtein(80);
    AtomicReference<Object> done = new AtomicReference<>();
    new SettingsApi().updateNutritionTargets(targets, done::set, done::set);
    FoodTestSupport.await(done);
    loadSettings();
  }

  private static String savedTargets() {
    AtomicReference<Object> saved = new AtomicReference<>();
    new SettingsApi().getAllSettings(saved::set, saved::set);
    SettingsUpdateNutritionModel got = ((io.swagger.client.model.AllSettings) FoodTestSupport.await(saved)).getNutrition();
    return got.getCarbohydrate() + "/" + got.getFat() + "/" + got.getProtein();
  }

  private static FoodsByDateModel today(int userId) {
    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    AtomicReference<Object> got = new AtomicReference<>();
    new FoodDiaryApi().getUserNutritionWithDate(date, 1, userId, 100, got::set, got::set);
    idleUntil(() -> got.get() != null);
    return (FoodsByDateModel) got.get();
  }

  @Test
  public void diaryDayAddsScannedFoodToBreakfastAndShowsIt() {
    String user = FoodTestSupport.signIn();
    loadSettings();
    ActivityController<FoodDiaryActivity> diary = Robolectric.buildActivity(FoodDiaryActivity.class,
        new Intent().putExtra("modelUser", user)).setup();
    Activity diaryActivity = diary.get();
    idleUntil(() -> diaryActivity.findViewById(R.id.tv_breakfast_empty).getVisibility() == View.VISIBLE);

    // With no targets the diary asks for them: "Set targets" opens the sheet and its close icon hides it.
    tap(diaryActivity.findViewById(R.id.btn_food_set_target));
    View firstTargets = FoodTestSupport.dialogWith(R.id.spinner_nutrition_target);
    assertTrue(firstTargets.isShown());
    tap(firstTargets.findViewById(R.id.image_view_close));
    assertFalse(firstTargets.isShown());
    // Back from the food history, "Set targets" opens the sheet again (it matches the stored targets a second
    // after it opens): the Keto preset picked from the list is saved whole, and the diary opens.
    tap(diaryActivity.findViewById(R.id.btn_food_history));
    assertEquals(FoodHistory.class.getName(), shadowOf(diaryActivity).getNextStartedActivity().getComponent().getClassName());
    diary.pause().resume();
    tap(diaryActivity.findViewById(R.id.btn_food_set_target));
    View targets = FoodTestSupport.dialogWith(R.id.spinner_nutrition_target);
    assertTrue(targets.isShown());
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
    android.widget.Spinner preset = targets.findViewById(R.id.spinner_nutrition_target);
    tap(preset);
    ListView presets = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    tap(presets.getChildAt(1));
    idleUntil(() -> preset.getSelectedItemPosition() == 1);
    tap(targets.findViewById(R.id.button_save_targets));
    idleUntil(() -> !targets.isShown());
    assertEquals("150/120/50", savedTargets());
    idleUntil(() -> diaryActivity.findViewById(R.id.edit_image_view) != null);
    assertFalse(diaryActivity.findViewById(R.id.btn_food_set_target).isShown());

    // The user adds breakfast: the add screen opens for meal type 1.
    diaryActivity.findViewById(R.id.img_add_breakfast).performClick();
    Intent add = shadowOf(diaryActivity).getNextStartedActivity();
    assertEquals(AddMealActivity.class.getName(), add.getComponent().getClassName());
    assertEquals(1, add.getIntExtra("meal_type", 0));

    ActivityController<AddMealActivity> addMeal = Robolectric.buildActivity(AddMealActivity.class, add).setup();
    AddMealActivity activity = addMeal.get();
    // A barcode that no food has is reported, then the egg's barcode opens its serving sheet.
    activity.findViewById(R.id.card_scan).performClick();
    Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
    shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "999"));
    idleUntil(() -> activity.getString(R.string.food_not_found).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(activity.getString(R.string.food_not_found), ShadowToast.getTextOfLatestToast());

    activity.findViewById(R.id.card_scan).performClick();
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "5012345000017"));
    AtomicReference<TextView> sheetName = new AtomicReference<>();
    idleUntil(() -> {
      android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      sheetName.set(d == null ? null : d.findViewById(R.id.tv_meal_name));
      return sheetName.get() != null && "Egg, boiled".contentEquals(sheetName.get().getText());
    });
    View sheet = sheetName.get().getRootView();
    // A portion that is not a number yet counts as none when another serving is picked, and the first is picked back.
    TextView portion = sheet.findViewById(R.id.et_portion_size);
    portion.setText(".");
    android.widget.Spinner serving = sheet.findViewById(R.id.spinner_servings);
    for (int pick : new int[] {1, 0}) {
      tap(serving);
      tap(((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(pick));
      idleUntil(() -> serving.getSelectedItemPosition() == pick);
      assertEquals(activity.getString(R.string.label_nutrition_desc_cal) + " 0" + activity.getString(R.string.kcal),
          ((TextView) sheet.findViewById(R.id.tv_cal_count)).getText().toString());
    }
    // A portion over 99 servings is refused; the whole-serving option then saves one egg.
    portion.setText("120");
    sheet.findViewById(R.id.btn_save_entry).performClick();
    assertEquals("Serving size should be less than 99", ShadowToast.getTextOfLatestToast());
    sheet.findViewById(R.id.tv_option_4).performClick();
    assertEquals("1", portion.getText().toString());
    sheet.findViewById(R.id.btn_save_entry).performClick();
    idleUntil(activity::isFinishing);
    assertTrue(activity.isFinishing());

    // Saved for today's breakfast, and kept as a recently eaten food in the app's database.
    FoodsByDateModel day = today(FoodTestSupport.userId(user));
    assertEquals("Egg, boiled", day.getFoods().getMealTypes().getBreakfast().get(0).getFoodName());
    assertEquals(78f, day.getFoods().getTotals().getBreakfast().getCalories(), 0.01f);
    assertEquals("Egg, boiled", LCPDBHelper.getInstance(activity).getRecentFoodList().get(0).getFoodName());

    // Back on the diary, the day shows the egg under breakfast.
    diary.pause().resume();
    RecyclerView breakfast = diaryActivity.findViewById(R.id.food_list_breakfast);
    idleUntil(() -> breakfast.getAdapter() != null && breakfast.getAdapter().getItemCount() == 1);
    assertEquals(1, breakfast.getAdapter().getItemCount());
    assertEquals(View.GONE, diaryActivity.findViewById(R.id.tv_breakfast_empty).getVisibility());
    assertTrue(((TextView) diaryActivity.findViewById(R.id.tv_cals)).getText().toString().startsWith("78"));

    // Back from the food search, the chart page's Edit opens the sheet: the fat bar tapped at its middle
    // (150 g of 300) is saved with the other two.
    tap(diaryActivity.findViewById(R.id.edit_image_view));
    View edited = FoodTestSupport.dialogWith(R.id.spinner_nutrition_target);
    assertTrue(edited.isShown());
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
    tap(edited.findViewById(R.id.seekbar_fat));
    tap(edited.findViewById(R.id.button_save_targets));
    idleUntil(() -> !edited.isShown());
    assertEquals("150/150/50", savedTargets());
  }


  @Test
  public void diaryOpenedForBreakfastOpensItsAddScreenOnceAndReloadsAnEditOnceSaved() {
    String user = FoodTestSupport.signIn();
    int userId = FoodTestSupport.userId(user);
    ActivityController<FoodDiaryActivity> diary = Robolectric.buildActivity(FoodDiaryActivity.class,
        new Intent().putExtra("modelUser", user).putExtra("id", "0")).setup();
    Activity diaryActivity = diary.get();
    // With no settings loaded yet, "Set targets" opens nothing and the diary keeps asking for targets.
    tap(diaryActivity.findViewById(R.id.btn_food_set_target));
    assertTrue(diaryActivity.findViewById(R.id.food_target_view).isShown());

    // Targets set and an egg logged for breakfast: the first load of the day opens the add screen for breakfast.
    setTargets();
    FoodModel egg = new FoodModel();
    egg.setFoodId(1);
    egg.setServingId(101);
    egg.setServings(1f);
    FoodCreateModel meal = new FoodCreateModel();
    meal.setFoods(java.util.Collections.singletonList(egg));
    meal.setMealTypeId(1);
    meal.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + " 08:30:00");
    AtomicReference<Object> added = new AtomicReference<>();
    new FoodDiaryApi().addFoods(meal, added::set, added::set);
    FoodTestSupport.await(added);
    diary.pause().resume();
    Intent add = FoodTestSupport.nextStarted(diaryActivity);
    assertEquals(AddMealActivity.class.getName(), add.getComponent().getClassName());
    assertEquals(1, add.getIntExtra("meal_type", 0));

    // Back from it, the day loads again and shows the diary, not the add screen.
    diary.pause().resume();
    View loading = diaryActivity.findViewById(R.id.progress_breakfast);
    idleUntil(() -> loading.getVisibility() != View.VISIBLE);
    assertNull(shadowOf(diaryActivity).getNextStartedActivity());

    // The egg's edit sheet refuses an empty portion and the diary stays; a portion of 2 is saved, then the diary
    // reloads without opening the add screen.
    RecyclerView breakfast = diaryActivity.findViewById(R.id.food_list_breakfast);
    FoodTestSupport.row(breakfast, 0).performLongClick();
    idleUntil(() -> FoodTestSupport.dialogWith(R.id.btn_delete_entry) != null);
    View sheet = FoodTestSupport.dialogWith(R.id.btn_delete_entry);
    EditText portion = sheet.findViewById(R.id.et_portion_size);
    portion.setText("");
    tap(sheet.findViewById(R.id.btn_save_entry));
    assertEquals(diaryActivity.getString(R.string.msg_enter_valid_serving), portion.getError().toString());
    assertFalse(diaryActivity.isFinishing());
    portion.setText("2");
    tap(sheet.findViewById(R.id.btn_save_entry));
    idleUntil(diaryActivity::isFinishing);
    assertEquals(2f, today(userId).getFoods().getMealTypes().getBreakfast().get(0).getServings(), 0.001f);
    Intent reload = shadowOf(diaryActivity).getNextStartedActivity();
    assertEquals(FoodDiaryActivity.class.getName(), reload.getComponent().getClassName());
    assertNull(reload.getStringExtra("id"));
  }

  @Test
  public void diaryMealCardsCountALoggedRecipesSaturatedFat() throws Exception {
    String user = FoodTestSupport.signIn();
    // Targets set, so the diary shows the day.
    setTargets();
    // A whole recipe logged to each meal: each meal's card shows the recipe's saturated fat (20, 14, 16, 10.5 g).
    int[][] logged = {{1, 1, 2}, {2, 3, 2}, {3, 4, 2}, {4, 2, 1}};  // meal type, recipe, servings
    for (int[] entry : logged) {
      AddToFoodDiary recipe = new AddToFoodDiary();
      recipe.setMealTypeId(entry[0]);
      recipe.setRecipeId(entry[1]);
      recipe.setServings((float) entry[2]);
      recipe.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + " 08:30:00");
      new RecipesApi().addRecipeToFoodDiary(recipe);
    }
    Activity diary = Robolectric.buildActivity(FoodDiaryActivity.class, new Intent().putExtra("modelUser", user)).setup().get();
    View loading = diary.findViewById(R.id.progress_snack);
    idleUntil(() -> loading.getVisibility() != View.VISIBLE);
    String[] shown = java.util.stream.IntStream.of(R.id.tv_sat_fat, R.id.tv_lunch_sat_fat, R.id.tv_dinner_sat_fat, R.id.tv_snack_sat_fat)
        .mapToObj(id -> diary.<TextView>findViewById(id)).map(card -> card.isShown() + " " + card.getText()).toArray(String[]::new);
    assertArrayEquals(new String[] {"true 20 g", "true 14 g", "true 16 g", "true 10.5 g"}, shown);
  }
}
