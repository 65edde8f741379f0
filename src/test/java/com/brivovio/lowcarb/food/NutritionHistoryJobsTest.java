package com.brivovio.lowcarb.food;

import static com.brivovio.lowcarb.food.FoodTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.carddetailactivity.FoodDiaryActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.NutritionActivity;
import com.brivovio.lowcarb.ui.fooddiary.FoodHistory;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodModel;
import io.swagger.client.model.SettingsUpdateNutritionModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FoodHistory and NutritionActivity: the nutrition graphs and history of the food diary. */
@RunWith(RobolectricTestRunner.class)
public class NutritionHistoryJobsTest {

  @BeforeClass
  public static void start() {
    FoodTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    FoodTestSupport.stopBackend();
  }

  /** The day daysAgo days back, "yyyy-MM-dd". */
  private static String day(int daysAgo) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DAY_OF_MONTH, -daysAgo);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
  }

  /** Adds servings of a boiled egg (1 large egg: carbs 0.6, fat 5.3, protein 6.3) to breakfast on a day. */
  private static void addEggs(float servings, String day) {
    FoodModel egg = new FoodModel();
    egg.setFoodId(1);
    egg.setServingId(101);
    egg.setServings(servings);
    FoodCreateModel meal = new FoodCreateModel();
    meal.setFoods(Collections.singletonList(egg));
    meal.setMealTypeId(1);
    meal.setDate(day + " 08:30:00");
    AtomicReference<Object> done = new AtomicReference<>();
    new FoodDiaryApi().addFoods(meal, done::set, done::set);
    idleUntil(() -> done.get() != null);
    assertFalse(String.valueOf(done.get()), done.get() instanceof Exception);
  }

  @Test
  public void foodHistoryShowsTheDayTotalsOfTheDiary() {
    String user = FoodTestSupport.signIn();
    addEggs(2f, day(3));

    // The user opens the history from the food diary day.
    Activity diary = Robolectric.buildActivity(FoodDiaryActivity.class, new Intent().putExtra("modelUser", user)).setup().get();
    idleUntil(() -> diary.findViewById(R.id.btn_food_history) != null);
    diary.findViewById(R.id.btn_food_history).performClick();
    Intent next = shadowOf(diary).getNextStartedActivity();
    assertEquals(FoodHistory.class.getName(), next.getComponent().getClassName());
    FoodHistory history = Robolectric.buildActivity(FoodHistory.class, next).setup().get();
    BarChart chart = history.findViewById(R.id.chart_view);
    idleUntil(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);

    // A bar for each of the 31 days (30 back to today); that day's is stacked as carbs, fat, protein of the two eggs.
    assertEquals(31, chart.getData().getEntryCount());
    assertEquals(day(3) + " 00:00:00", chart.getXAxis().getValueFormatter().getFormattedValue(27, chart.getXAxis()));
    float[] stack = ((BarEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(27)).getYVals();
    assertEquals(1.2f, stack[0], 0.01f);
    assertEquals(10.6f, stack[1], 0.01f);
    assertEquals(12.6f, stack[2], 0.01f);
  }

  @Test
  public void nutritionDetailShowsTheGraphAndTheEntriesOfTheDiary() {
    String user = FoodTestSupport.signIn();
    SettingsUpdateNutritionModel targets = new SettingsUpdateNutritionModel();
    targets.setCarbohydrate(50);
    AtomicReference<Object> done = new AtomicReference<>();
    new SettingsApi().updateNutritionTargets(targets, done::set, done::set);
    idleUntil(() -> done.get() != null);
    addEggs(1f, day(1));

    // Nothing in the app opens this screen: it is opened with the user it reads (with an email).
    JsonObject modelUser = JsonParser.parseString(user).getAsJsonObject();
    modelUser.addProperty("email", "ann@mail.test");
    NutritionActivity screen = Robolectric.buildActivity(NutritionActivity.class,
        new Intent().putExtra("modelUser", modelUser.toString())).setup().get();
    LineChart chart = screen.findViewById(R.id.chart_view);
    RecyclerView entries = screen.findViewById(R.id.list_entries);
    idleUntil(() -> chart.getData() != null && entries.getAdapter().getItemCount() > 0);

    // Fat, protein and carbs over the days (yesterday's the egg's), under the carb target's limit line.
    assertEquals(3, chart.getData().getDataSetCount());
    Entry carbs = chart.getData().getDataSetByIndex(2).getEntryForIndex(29);
    assertEquals(0.6f, carbs.getY(), 0.01f);
    assertEquals(50f, chart.getAxisRight().getLimitLines().get(0).getLimit(), 0.01f);
    // The history lists the egg with what it held.
    assertEquals(1, entries.getAdapter().getItemCount());
    TextView name = FoodTestSupport.row(entries, 0).findViewById(R.id.tv_meal_name);
    assertEquals("Egg, boiled", name.getText().toString());
  }
}
