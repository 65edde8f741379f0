/*
 * Drives RecentFoodActivity's three-page pager. A food seeded in the local database shows in the
 * recent tab, and the tab's search swaps in matches from the backend. Adding a food opens a
 * serving popup, and the picked serving lands on the meal plate. From the plate the meal is saved
 * as a favourite, read back through the API, added again from My meals, and submitted as lunch,
 * and the day's diary is then checked. The second test creates a favourite through the API,
 * recreates the screen and checks that adding it still fills the plate and moves to the plate
 * page. call waits on an API callback, and fragmentView finds a fragment's view by class.
 */
package com.brivovio.lowcarb.food;

import static com.brivovio.lowcarb.food.FoodTestSupport.clickRow;
import static com.brivovio.lowcarb.food.FoodTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.persistance.LCPDBHelper;
import com.brivovio.lowcarb.ui.fooddiary.RecentFoodActivity;

import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.model.FoodMealAllSuccess;
import io.swagger.client.model.FoodsByDateModel;
import io.swagger.client.model.MealPlateFood;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recent foods put on the meal plate, kept as one of my meals and logged to the diary. */
@RunWith(RobolectricTestRunner.class)
public class MealPlateJobsTest {

  @BeforeClass
  public static void start() {
    FoodTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    FoodTestSupport.stopBackend();
  }

  /**
   * The cast is unchecked: success and error share one reference, so an exception stored by a
   * callback fails as a ClassCastException where the result is assigned.
   */
  @SuppressWarnings("unchecked")
  private static <T> T call(java.util.function.Consumer<AtomicReference<Object>> start) {
    AtomicReference<Object> got = new AtomicReference<>();
    start.accept(got);
    // Waits until either callback stores a value; a callback that stored null would keep this
    // waiting.
    idleUntil(() -> got.get() != null);
    return (T) got.get();
  }

  @Test
  public void recentFoodGoesOnThePlateIntoMyMealsAndTheDiary() {
    int userId = FoodTestSupport.userId(FoodTestSupport.signIn());
    // A plain activity supplies the Context for the database and the screen's intent.
    Activity context = Robolectric.buildActivity(Activity.class).setup().get();
    MealPlateFood egg = new MealPlateFood();
    egg.setFoodId(1);
    egg.setFoodName("Egg, boiled");
    egg.setServingId(101);
    egg.setServingDescription("1 large egg");
    io.swagger.client.model.NutrientModel eggNutrients = new io.swagger.client.model.NutrientModel();
    eggNutrients.setCalories(78f);
    eggNutrients.setCarbohydrate(0.6f);
    eggNutrients.setFat(5.3f);
    eggNutrients.setProtein(6.3f);
    egg.setNutrients(eggNutrients);
    // Seeds the locally stored recent list that the recent tab reads; the second argument is the
    // serving text.
    LCPDBHelper.getInstance(context).addRecentFood(egg, "1 large egg");

    RecentFoodActivity activity = Robolectric.buildActivity(RecentFoodActivity.class,
        RecentFoodActivity.Companion.intent(context, false, new Date())).setup().get();
    ViewPager pager = activity.findViewById(R.id.pager);
    idleUntil(() -> true);
    RecyclerView recent = fragmentView(activity, com.brivovio.lowcarb.ui.fooddiary.RecentFoodFragment.class).findViewById(R.id.recyclerView);
    assertEquals(1, recent.getAdapter().getItemCount());
    assertEquals("Egg, boiled", ((TextView) FoodTestSupport.row(recent, 0).findViewById(R.id.tv_food_name)).getText().toString());
    // The name has room beside the add button.
    assertTrue(FoodTestSupport.row(recent, 0).findViewById(R.id.tv_food_name).getWidth() > 0);
    // The tab's search lists the first page of matches; clearing it brings the recent foods back.
    androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) ((androidx.appcompat.widget.Toolbar)
        activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
    search.setQuery("avocado", false);
    // The egg row already makes the count 1, so the wait also checks the name to be sure the
    // search results have replaced the recent list.
    idleUntil(() -> recent.getAdapter().getItemCount() == 1
        && "Avocado".contentEquals(((TextView) FoodTestSupport.row(recent, 0).findViewById(R.id.tv_food_name)).getText()));
    assertEquals("Avocado", ((TextView) FoodTestSupport.row(recent, 0).findViewById(R.id.tv_food_name)).getText().toString());
    // Clearing the query brings the egg row back, which the add step below depends on.
    search.setQuery("", false);

    // An empty plate cannot be submitted.
    pager.setCurrentItem(2);
    idleUntil(() -> true);
    View plate = activity.findViewById(R.id.layout_submit);
    plate.performClick();
    // Submitting with nothing on the plate only shows this toast.
    assertEquals(activity.getString(R.string.no_foods_for_profile), ShadowToast.getTextOfLatestToast());

    // Adding the recent egg fetches it and offers its servings; the first one picked goes on the plate.
    clickRow(recent, 0, R.id.layout_add);
    // The popup appears only after the food's servings have been fetched.
    idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
    android.widget.ListView servings = (android.widget.ListView)
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // The fetched egg offers two servings; the first row is tapped.
    assertEquals(2, servings.getAdapter().getCount());
    FoodTestSupport.tap(servings.getChildAt(0));
    RecyclerView plateList = activity.findViewById(R.id.recyclerView_meal_plate);
    idleUntil(() -> plateList.getAdapter().getItemCount() == 1);
    assertEquals("Egg, boiled", ((TextView) FoodTestSupport.row(plateList, 0).findViewById(R.id.tv_meal_name)).getText().toString());

    // Kept as one of my meals through the plate's favourite action.
    RecyclerView nutrients = activity.findViewById(R.id.listMealIngredients);
    // The favourite action sits in the first row of the plate's ingredient list.
    clickRow(nutrients, 0, R.id.view_favourite);
    // The latest dialog is the name prompt opened by that click.
    AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) nameDialog.findViewById(R.id.et_meal_name)).setText("Egg breakfast");
    nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    String saved = activity.getString(R.string.add_meal_success, "Egg breakfast");
    // Waiting for the success toast with the typed name ensures the meal is stored before it is
    // read back.
    idleUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
    // getFavourites blocks and takes no callbacks, so it runs on its own thread; storing the
    // exception lets call return instead of waiting forever.
    List<FoodMealAllSuccess> meals = call(got -> new Thread(() -> {
      try {
        got.set(new FoodDiaryApi().getFavourites());
      } catch (Exception e) {
        got.set(e);
      }
    }).start());
    assertEquals("Egg breakfast", meals.get(0).getMealName());

    // My meals lists it; adding it fills the plate again, and submitting logs it for the day.
    RecyclerView myMeals = fragmentView(activity, com.brivovio.lowcarb.ui.fooddiary.fragments.MyMealsFragment.class).findViewById(R.id.list_entries);
    // The single meal saved above is the only entry in My meals.
    idleUntil(() -> myMeals.getAdapter().getItemCount() == 1);
    assertTrue(FoodTestSupport.row(myMeals, 0).findViewById(R.id.tv_food_name).getWidth() > 0);
    clickRow(myMeals, 0, R.id.layout_add);
    idleUntil(() -> plateList.getAdapter().getItemCount() == 1);
    // Lunch is picked as the meal type, then the plate is submitted.
    android.widget.Spinner mealType = activity.findViewById(R.id.spinner_meal_type);
    idleUntil(() -> mealType.getAdapter().getCount() == 4);
    mealType.setSelection(1);
    idleUntil(() -> true);
    activity.findViewById(R.id.layout_submit).performClick();
    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    // The toast text is formatted with a count of 1 for the one food submitted.
    idleUntil(() -> ShadowToast.getTextOfLatestToast().equals(activity.getString(R.string.foods_add_success, 1)));
    FoodsByDateModel day = call(got -> new FoodDiaryApi().getUserNutritionWithDate(date, 1, userId, 100, got::set, got::set));
    assertEquals("Egg, boiled", day.getFoods().getMealTypes().getLunch().get(0).getFoodName());
  }

  @Test
  public void myMealStillGoesOnThePlateAfterTheScreenIsRecreated() {
    FoodTestSupport.signIn();
    io.swagger.client.model.FoodMealsCreateModelFoods bacon = new io.swagger.client.model.FoodMealsCreateModelFoods();
    bacon.setFoodId(2);
    bacon.setFoodName("Bacon, grilled");
    bacon.setServingId(103);
    bacon.setServings(1f);
    io.swagger.client.model.FoodMealsCreateModel meal = new io.swagger.client.model.FoodMealsCreateModel();
    meal.setMealName("Bacon");
    meal.setFoods(java.util.Collections.singletonList(bacon));
    // The created favourite is not returned; call only waits for the request to finish.
    call(got -> new FoodDiaryApi().createFavourite(meal, got::set, got::set));

    // The screen is made again, as when the device turns; adding the meal from My meals then fills the plate.
    RecentFoodActivity activity = Robolectric.buildActivity(RecentFoodActivity.class,
        RecentFoodActivity.Companion.intent(Robolectric.buildActivity(Activity.class).setup().get(), true, new Date()))
        .setup().recreate().get();
    // After recreate() the fragments are the rebuilt ones, so the lookup runs on the new
    // instances.
    RecyclerView myMeals = fragmentView(activity, com.brivovio.lowcarb.ui.fooddiary.fragments.MyMealsFragment.class).findViewById(R.id.list_entries);
    idleUntil(() -> myMeals.getAdapter().getItemCount() == 1);
    clickRow(myMeals, 0, R.id.layout_add);
    RecyclerView plateList = activity.findViewById(R.id.recyclerView_meal_plate);
    idleUntil(() -> plateList.getAdapter().getItemCount() == 1);
    // Adding from My meals moves the pager to the plate page, index 2.
    assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    assertEquals("Bacon, grilled", ((TextView) FoodTestSupport.row(plateList, 0).findViewById(R.id.tv_meal_name)).getText().toString());
  }

  /**
   * Returns the view of the first attached fragment of the given class and fails the test with
   * that class's name if there is none.
   */
  private static View fragmentView(RecentFoodActivity activity, Class<?> type) {
    for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f.getView();
    }
    throw new AssertionError("no " + type.getSimpleName());
  }


}
