/*
 * Tests the food diary: search by name, food lookup by id, adding servings to breakfast and
 * reading back one day's entries and totals. A first user logs its own breakfast of the same day.
 * The second user's day must then count only the second user's entry, which shows that entries are
 * kept per user. The call helper turns each callback-form call into a blocking one and fails the
 * test on an error.
 */
package io.swagger.client.api;

import static com.brivovio.lowcarb.AppTestSupport.await;
import static com.brivovio.lowcarb.AppTestSupport.server;
import static com.brivovio.lowcarb.AppTestSupport.useToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivovio.lowcarb.AppTestSupport;
import com.google.gson.JsonObject;

import io.swagger.client.Configuration;
import io.swagger.client.model.FoodByIdSuccess;
import io.swagger.client.model.FoodCreateModel;
import io.swagger.client.model.FoodModel;
import io.swagger.client.model.FoodSearchSuccess;
import io.swagger.client.model.FoodServing;
import io.swagger.client.model.FoodsByDateModel;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FoodDiaryApi through ApiInvoker and Volley against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FoodDiaryApiTest {
  @BeforeClass
  public static void startBackend() {
    AppTestSupport.startBackend();
    Configuration.getDefaultApiClient().setBasePath(server.basePath());
  }

  @AfterClass
  public static void stopBackend() {
    AppTestSupport.stopBackend();
  }

  @Test
  public void foodFoundByNameAddedToBreakfastIsSummedIntoTheDay() throws Exception {
    // Locale.ROOT keeps the digits in ASCII under any default locale; the same string is used to
    // add entries and to read the day back.
    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    // Another user's breakfast must not count in this user's day.
    useToken(server.store.issueToken(server.store.addUser(new JsonObject()), false));
    // This entry uses the first serving of food 1, two servings of it, logged for the other user.
    FoodServing egg = ((FoodByIdSuccess) call(got -> new FoodDiaryApi().fatSecretFoodById(1, got::set, got::set)))
        .getFood().getServings().get(0);
    call(got -> new FoodDiaryApi().addFoods(breakfast(1, "Egg", egg, 2f, today), got::set, got::set));

    int userId = server.store.addUser(new JsonObject());
    useToken(server.store.issueToken(userId, false));
    FoodDiaryApi api = new FoodDiaryApi();
    FoodSearchSuccess found = (FoodSearchSuccess) call(got -> api.fatSecretSearchByFoodName("avocado", 0, 10, got::set, got::set));
    assertEquals(1, found.getFoods().size());
    FoodByIdSuccess food = (FoodByIdSuccess) call(got ->
        api.fatSecretFoodById(Integer.parseInt(found.getFoods().get(0).getFoodId()), got::set, got::set));
    FoodServing serving = food.getFood().getServings().get(0);
    call(got -> api.addFoods(breakfast(food.getFood().getFoodId(), food.getFood().getFoodName(), serving, 1.5f, today),
        got::set, got::set));

    // A total of 1 shows that the other user's breakfast on the same date is not counted.
    FoodsByDateModel day = (FoodsByDateModel) call(got -> api.getUserNutritionWithDate(today, 1, userId, 100, got::set, got::set));
    assertEquals(Integer.valueOf(1), day.getTotal());
    assertEquals("Breakfast", day.getFoods().getMealTypes().getBreakfast().get(0).getMealType());
    assertTrue(day.getFoods().getMealTypes().getLunch().isEmpty());
    // Totals scale the per-serving nutrients by the number of servings: for example, 1.5 servings
    // of a 160 kcal serving give 240 kcal. The 0.01 tolerance allows for float rounding.
    float calories = 1.5f * serving.getNutrients().getCalories();
    assertEquals(calories, day.getFoods().getTotals().getBreakfast().getCalories(), 0.01f);
    assertEquals(1.5f * serving.getNutrients().getCarbohydrate(), day.getFoods().getTotals().getAll().getCarbohydrate(), 0.01f);
    // A meal with no entries totals zero rather than being left out.
    assertEquals(0f, day.getFoods().getTotals().getLunch().getCalories(), 0f);
  }

  @Test
  public void searchWithNoMatchReturnsEmptyList() throws Exception {
    useToken(server.store.issueToken(server.store.addUser(new JsonObject()), false));
    FoodSearchSuccess found = (FoodSearchSuccess) call(got ->
        new FoodDiaryApi().fatSecretSearchByFoodName("quinoa waffles", 0, 10, got::set, got::set));
    // A search with no match returns an empty list rather than null.
    assertEquals(Collections.emptyList(), found.getFoods());
  }

  /**
   * Meal type 1 is read back as "Breakfast". A fixed time is added to the date, and the nutrients
   * are taken from the chosen serving.
   */
  private static FoodCreateModel breakfast(Integer foodId, String name, FoodServing serving, float servings, String day) {
    FoodModel food = new FoodModel();
    food.setFoodId(foodId);
    food.setFoodName(name);
    food.setServingId(serving.getServingId());
    food.setServings(servings);
    food.setNutrients(serving.getNutrients());
    FoodCreateModel model = new FoodCreateModel();
    model.setFoods(Collections.singletonList(food));
    model.setMealTypeId(1);
    model.setDate(day + " 08:15:00");
    return model;
  }

  /**
   * Lets a lambda start one callback-form call wired to the reference that call provides.
   */
  private interface Call {
    void start(AtomicReference<Object> got);
  }

  /** Starts a callback-form call and runs the main looper (where Volley delivers) until it answers; fails on an error. */
  private static Object call(Call c) {
    AtomicReference<Object> got = new AtomicReference<>();
    c.start(got);
    // Errors arrive as Throwables and are kept as the cause of the failure.
    if (await(got) instanceof Throwable) throw new AssertionError("call failed", (Throwable) got.get());
    return got.get();
  }
}
