/*
 * Exercises food search for lunch (meal type 2). openSheetFor types a query, waits for
 * suggestions, taps the first one, waits for the food results, checks the name of the first result
 * and taps it. It returns once the portion sheet shows that food. One test checks that an empty
 * portion is refused, then saves a half portion and reads it back from the diary. The other opens
 * the full-nutrient screen with the intent the sheet starts and checks how its values follow the
 * typed portion.
 */
package com.brivovio.lowcarb.food;

import static com.brivovio.lowcarb.food.FoodTestSupport.clickRow;
import static com.brivovio.lowcarb.food.FoodTestSupport.idleUntil;
import static com.brivovio.lowcarb.food.FoodTestSupport.dialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.fooddiary.FoodNutrientActivity;
import com.brivovio.lowcarb.ui.fooddiary.FoodSearchActivity;

import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.model.FoodsByDateModel;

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
import org.robolectric.shadows.ShadowToast;

/** Searching a food and adding it to lunch, and its full nutrient breakdown. */
@RunWith(RobolectricTestRunner.class)
public class FoodSearchJobsTest {

  @BeforeClass
  public static void start() {
    FoodTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    FoodTestSupport.stopBackend();
  }

  /**
   * A user must be signed in first; the query is set without submitting, so only the suggestion
   * path is exercised.
   */
  private static FoodSearchActivity openSheetFor(String typed, String food) {
    FoodSearchActivity activity = Robolectric.buildActivity(FoodSearchActivity.class,
        new Intent().putExtra("meal_type", 2).putExtra("selected_date", new Date())).setup().get();
    ((SearchView) activity.findViewById(R.id.search_view_food_search)).setQuery(typed, false);
    RecyclerView suggestions = activity.findViewById(R.id.recycler_view_search_suggestions);
    // Suggestions arrive asynchronously, so the count is polled rather than read once.
    idleUntil(() -> suggestions.getAdapter().getItemCount() > 0);
    clickRow(suggestions, 0, R.id.root_view);
    RecyclerView foods = activity.findViewById(R.id.recycler_view_search_foods);
    idleUntil(() -> foods.getAdapter().getItemCount() > 0);
    assertEquals(food, ((TextView) FoodTestSupport.row(foods, 0).findViewById(R.id.tv_food_name)).getText().toString());
    clickRow(foods, 0, R.id.root_view);
    // dialogWith is null until the sheet is shown, and the name check keeps an older dialog from
    // satisfying the wait.
    idleUntil(() -> dialogWith(R.id.tv_meal_name) != null
        && food.contentEquals(((TextView) dialogWith(R.id.tv_meal_name).findViewById(R.id.tv_meal_name)).getText()));
    return activity;
  }

  @Test
  public void searchedFoodIsAddedToLunch() {
    int userId = FoodTestSupport.userId(FoodTestSupport.signIn());
    FoodSearchActivity activity = openSheetFor("avo", "Avocado");
    View sheet = dialogWith(R.id.tv_meal_name);
    EditText portion = sheet.findViewById(R.id.et_portion_size);
    // An empty portion is refused with a message on the field.
    portion.setText("");
    // With an empty portion the click sets the field error at once instead of saving, so the error
    // can be asserted right away.
    sheet.findViewById(R.id.btn_save_entry).performClick();
    assertEquals(activity.getString(R.string.error_msg_enter_valid_serving), portion.getError().toString());
    sheet.findViewById(R.id.tv_option_1).performClick();
    sheet.findViewById(R.id.btn_save_entry).performClick();
    idleUntil(activity::isFinishing);
    // A successful save finishes the screen with result code 100.
    assertEquals(100, shadowOf(activity).getResultCode());

    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    AtomicReference<Object> got = new AtomicReference<>();
    new FoodDiaryApi().getUserNutritionWithDate(date, 1, userId, 100, got::set, got::set);
    idleUntil(() -> got.get() != null);
    FoodsByDateModel day = (FoodsByDateModel) got.get();
    assertEquals("Avocado", day.getFoods().getMealTypes().getLunch().get(0).getFoodName());
    // Option 1 saved 0.5 servings, read back from the server's lunch list.
    assertEquals(0.5f, day.getFoods().getMealTypes().getLunch().get(0).getServings(), 0.001f);
  }

  @Test
  public void fullNutrientsScaleWithThePortion() {
    FoodTestSupport.signIn();
    FoodSearchActivity search = openSheetFor("egg", "Egg, boiled");
    dialogWith(R.id.tv_meal_name).findViewById(R.id.btn_full_nutrients).performClick();
    // Robolectric records started activities without launching them, so the intent is built into
    // the nutrient screen by hand.
    Intent intent = shadowOf(search).getNextStartedActivity();
    FoodNutrientActivity activity = Robolectric.buildActivity(FoodNutrientActivity.class, intent).setup().get();
    assertEquals("Egg, boiled", ((TextView) activity.findViewById(R.id.tv_serving)).getText().toString());
    EditText portion = activity.findViewById(R.id.et_portion_size);
    portion.setText("2");
    // startsWith ignores whatever follows the number, such as a unit.
    assertTrue(((TextView) activity.findViewById(R.id.tv_calories_count)).getText().toString().startsWith("156"));
    // Cholesterol is in grams: two eggs have 0.373 g.
    assertEquals("0.4g", ((TextView) activity.findViewById(R.id.tv_cholesterol_count)).getText().toString());
    // A portion above 9999 is refused and its last digit dropped.
    portion.setText("20000");
    // 20000 is above 9999, so the screen drops the last digit and leaves 2000.
    assertEquals("2000", portion.getText().toString());
    assertTrue(ShadowToast.getTextOfLatestToast().contains("smaller serving size"));
  }
}
