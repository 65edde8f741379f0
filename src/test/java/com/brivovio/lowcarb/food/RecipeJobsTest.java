/*
 * Drives the recipe screens under Robolectric against a backend that FoodTestSupport starts once
 * for the class and stops after it, with a fresh sign-in before each test. Screens are built
 * directly with Robolectric.buildActivity; when one screen starts another, the test takes the
 * started intent and builds the next screen itself, because Robolectric does not launch it. Server
 * data is written or read back through the generated swagger clients, either through blocking,
 * which runs the call on another thread while the main looper is idled, or through callback calls
 * polled with idleUntil.
 */
package com.brivovio.lowcarb.food;

import static com.brivovio.lowcarb.food.FoodTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.recipe.RecipeDetailActivity;
import com.brivovio.lowcarb.ui.recipe.RecipeHomeActivity;
import com.brivovio.lowcarb.ui.recipe.RecipeListFragment;
import com.brivovio.lowcarb.ui.recipe.RecipeReviewNutriActivity;
import com.brivovio.lowcarb.ui.recipe.RecipeSearchActivity;

import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.model.FoodsByDateModel;
import io.swagger.client.model.RecipeItem;
import io.swagger.client.model.RecipeReviewItem;
import io.swagger.client.model.RecipeReviewsPaging;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recipe home and lists, search, detail, and rating with a review. */
@RunWith(RobolectricTestRunner.class)
public class RecipeJobsTest {
  /**
   * The value returned by FoodTestSupport.signIn; it is passed to screens as the "modelUser" extra
   * and turned into an id by FoodTestSupport.userId for diary reads.
   */
  private String user;

  @BeforeClass
  public static void start() {
    FoodTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    FoodTestSupport.stopBackend();
  }

  @Before
  public void signIn() {
    // Robolectric does not create the manifest's content providers; Picasso needs its provider.
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    user = FoodTestSupport.signIn();
  }

  /** A blocking API call made off the main thread while the main looper runs. */
  private static <T> T blocking(Callable<T> call) {
    // One slot carries either the result or the thrown exception; null means not finished yet, so
    // a call that returns null is never seen as done.
    AtomicReference<Object> got = new AtomicReference<>();
    new Thread(() -> {
      try {
        got.set(call.call());
      } catch (Exception e) {
        got.set(e);
      }
    }).start();
    // The test thread keeps idling the main looper while the other thread waits on the server, so
    // queued main-thread work still runs during the wait.
    idleUntil(() -> got.get() != null);
    // An exception lands in the same slot and passes this erased cast unchanged, so it only fails,
    // as a ClassCastException, where the caller uses it as T.
    @SuppressWarnings("unchecked") T result = (T) got.get();
    return result;
  }

  @Test
  public void homeShowsRecipeGroupsAndOpensOneAsList() {
    // The personalisation a user gives at registration: a diet and no allergies.
    io.swagger.client.model.UserPersonalization personalization = new io.swagger.client.model.UserPersonalization();
    personalization.setDietryPreferenceId(2);
    personalization.setAllergies(new java.util.ArrayList<>());
    // Saved on the server through blocking before the home screen is built.
    blocking(() -> new io.swagger.client.api.UserApi().putUserPersonalization(personalization));
    RecipeHomeActivity activity = Robolectric.buildActivity(RecipeHomeActivity.class,
        new Intent().putExtra("modelUser", user)).setup().get();
    // Polls until the list exists and holds more than one row, so at least two groups have loaded
    // before row 0 is read.
    idleUntil(() -> activity.findViewById(R.id.homeRecyclerView) != null
        && ((RecyclerView) activity.findViewById(R.id.homeRecyclerView)).getAdapter().getItemCount() > 1);
    RecyclerView groups = activity.findViewById(R.id.homeRecyclerView);
    // The first group's title, read before leaving the home list, is what the list screen must
    // show as its name.
    String group = ((TextView) FoodTestSupport.row(groups, 0).findViewById(R.id.category_name)).getText().toString();
    FoodTestSupport.clickRow(groups, 0, R.id.view_all);
    // The list screen replaces the home content in R.id.frame and has its own list under the same
    // homeRecyclerView id, so current() is read afresh on each poll.
    idleUntil(() -> current(activity) instanceof RecipeListFragment
        && ((RecyclerView) current(activity).getView().findViewById(R.id.homeRecyclerView)).getAdapter().getItemCount() > 0);
    assertEquals(group, ((TextView) current(activity).getView().findViewById(R.id.name)).getText().toString());
  }

  /**
   * Returns whichever fragment occupies R.id.frame at the moment of the call.
   */
  private static Fragment current(RecipeHomeActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
  }

  @Test
  public void searchFindsRecipesByName() {
    // Diet types are fetched and awaited first, so the advanced-search diet list used below has
    // rows to show.
    com.brivovio.lowcarb.LowCarbApp.getInstance().fetchDietTypes();
    idleUntil(() -> com.brivovio.lowcarb.LowCarbApp.getInstance().getDiettypes() != null);
    RecipeSearchActivity activity = Robolectric.buildActivity(RecipeSearchActivity.class).setup().get();
    SearchView search = activity.findViewById(R.id.search_view);
    RecyclerView results = activity.findViewById(R.id.recycler_view_search_result);
    search.setQuery("salmon", false);
    // The search answers asynchronously, so the count is polled; the backend's data must hold
    // exactly one match for "salmon".
    idleUntil(() -> results.getAdapter().getItemCount() == 1);
    assertEquals(1, results.getAdapter().getItemCount());
    // Clearing the text empties the list without a search.
    search.setQuery("", false);
    // Checked with no idling, so clearing must empty the list at once.
    assertEquals(0, results.getAdapter().getItemCount());
    // Cleared while a search is still on its way: its answer no longer fills the list.
    search.setQuery("salmon", false);
    search.setQuery("", false);
    java.util.concurrent.atomic.AtomicBoolean answered = new java.util.concurrent.atomic.AtomicBoolean();
    // SERIAL_EXECUTOR runs its tasks one at a time in submission order, so if the search runs on
    // that executor this marker runs only after it has finished.
    android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> answered.set(true));
    idleUntil(answered::get);
    assertEquals(0, results.getAdapter().getItemCount());

    // Advanced search: a finger's tap on a diet row's round toggle sets that diet filter.
    FoodTestSupport.tap(activity.findViewById(R.id.text));
    // The diet list belongs to the advanced-search panel opened by the tap above.
    RecyclerView diets = activity.findViewById(R.id.dietCycler);
    // Rows exist only after a layout pass, so the first holder is awaited.
    idleUntil(() -> diets.findViewHolderForAdapterPosition(0) != null);
    android.view.View diet = diets.findViewHolderForAdapterPosition(0).itemView;
    FoodTestSupport.tap(diet.findViewById(R.id.button));
    // checkList reports whether the named diet is now among the "diet" filters; the name is read
    // from the same row whose toggle was tapped.
    assertTrue(activity.checkList("diet", ((TextView) diet.findViewById(R.id.info_txt)).getText().toString()));
  }

  @Test
  public void detailIsMadeFavouriteAndGetsARatedReview() {
    // The first recipe the API finds for "salmon", so the detail screen shows server data.
    RecipeItem salmon = blocking(() -> new RecipesApi().searchRecipes(0, 30, "salmon", null, null, false, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)).getRecipes().get(0);
    RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class,
        RecipeDetailActivity.instance(org.robolectric.RuntimeEnvironment.getApplication(), salmon)).setup().get();
    // Ingredients fill in after the recipe loads, so the adapter and its rows are awaited before
    // the title is checked.
    idleUntil(() -> ((RecyclerView) detail.findViewById(R.id.ingredients_recycler)).getAdapter() != null
        && ((RecyclerView) detail.findViewById(R.id.ingredients_recycler)).getAdapter().getItemCount() > 0);
    assertEquals(salmon.getTitle(), ((TextView) detail.findViewById(R.id.title)).getText().toString());

    // Its nutrition is shown, each value beside its name, per serving (14 g of monounsaturates
    // over 2 servings).
    detail.findViewById(R.id.show_nutri).performClick();
    // getNextStartedActivity yields the intent the nutrition button started; the nutrition screen
    // is built from it by hand.
    RecipeReviewNutriActivity nutrition = Robolectric.buildActivity(RecipeReviewNutriActivity.class,
        shadowOf(detail).getNextStartedActivity()).setup().get();
    // Lays out the recycler so its rows, the monounsaturated one among them, exist and can be
    // shown.
    FoodTestSupport.layOut(nutrition.findViewById(R.id.recycler));
    TextView mono = nutrition.findViewById(R.id.mono_txt);
    assertTrue(mono.isShown());
    // The label is the first child of the value's parent row, which checks that the value sits
    // beside its own name.
    assertEquals("Monounsaturated fat", ((TextView) ((android.view.ViewGroup) mono.getParent()).getChildAt(0)).getText().toString());
    // 14 g over 2 servings is 7; formatting with String.format in the default locale matches the
    // screen whatever the locale, for example 7.00 g.
    assertEquals(String.format("%.2f g", 7f), mono.getText().toString());

    detail.findViewById(R.id.fave_btn).performClick();
    // Each poll fetches the favourites anew through blocking, nesting one idle loop inside
    // another, until the tap has reached the server.
    idleUntil(() -> !blocking(() -> new RecipesApi().getRecipeFavourites()).getRecipes().isEmpty());
    // The first favourite must carry id 4, the same id whose reviews are read back at the end.
    assertEquals(Integer.valueOf(4), blocking(() -> new RecipesApi().getRecipeFavourites()).getRecipes().get(0).getId());

    // Added to the diary at 12:12 PM (picked in the sheet's time picker): once the undo time has
    // passed, it is in today's breakfast.
    detail.findViewById(R.id.add_to_diary).performClick();
    android.view.View sheet = FoodTestSupport.dialogWith(R.id.btn_save_entry);
    // The time field gets a single ACTION_DOWN event built with zero times, position and meta
    // state, not a click; the time picker it opens is then the latest dialog.
    sheet.findViewById(R.id.et_time).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateTime(12, 12);
    // Confirming with the positive button writes the picked time into the sheet before it is
    // saved.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    sheet.findViewById(R.id.btn_save_entry).performClick();
    // Advances the main looper clock by 4 s so the entry's undo time runs out.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    // Locale.ROOT keeps the yyyy-MM-dd string in ASCII digits whatever the default locale.
    String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
    AtomicReference<Object> day = new AtomicReference<>();
    assertTrue(idleUntil(() -> {
      // Success and failure callbacks both store into day, so the instanceof check tells a day
      // model from an error; every poll sends a new request.
      new FoodDiaryApi().getUserNutritionWithDate(today, 1, FoodTestSupport.userId(user), 100, day::set, day::set);
      return day.get() instanceof FoodsByDateModel && !((FoodsByDateModel) day.get()).getRecipes().getBreakfast().isEmpty();
    }));

    detail.findViewById(R.id.leave_review).performClick();
    Intent reviewIntent = shadowOf(detail).getNextStartedActivity();
    RecipeReviewNutriActivity review = Robolectric.buildActivity(RecipeReviewNutriActivity.class, reviewIntent).setup().get();
    ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(4);
    // Sent without its text, the server turns the review down: the screen says so and stays open to try again.
    FoodTestSupport.tap(review.findViewById(R.id.submit_review));
    idleUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals("An error occurred! Please try again later.", ShadowToast.getTextOfLatestToast());
    // After the refusal the screen is not finishing and its submit button is clickable again.
    assertTrue(!review.isFinishing() && review.findViewById(R.id.submit_review).isClickable());
    ((EditText) review.findViewById(R.id.editText)).setText("Quick and filling");
    FoodTestSupport.tap(review.findViewById(R.id.submit_review));
    idleUntil(review::isFinishing);
    assertTrue(review.isFinishing());
    assertEquals("Review successfully posted!", ShadowToast.getTextOfLatestToast());
    // RESULT_OK is the result the screen sets on the successful post.
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(review).getResultCode());
    // Reads recipe 4's reviews back through the API; the new text must be the first review
    // returned.
    RecipeReviewsPaging reviews = blocking(() -> new RecipesApi().getRecipeReviews(4, 1, 10));
    assertEquals("Quick and filling", reviews.getData().get(0).getReview());
  }

  @Test
  public void recipeOpenedFromAPushOffersItsServingsForTheDiary() {
    // The push extras name a recipe by id, as a string; NotificationHandler starts a screen for
    // it, which nextStarted returns.
    com.brivovio.lowcarb.util.NotificationHandler push = Robolectric.buildActivity(com.brivovio.lowcarb.util.NotificationHandler.class,
        new Intent().putExtra("type", "RECIPES").putExtra("subType", "recipe").putExtra("id", "4")).setup().get();
    RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class, FoodTestSupport.nextStarted(push)).setup().get();
    FoodTestSupport.tap(detail.findViewById(R.id.add_to_diary));
    android.view.View sheet = FoodTestSupport.dialogWith(R.id.btn_save_entry);
    // The sheet's meal name puts the recipe's serving count before its title.
    assertEquals("2 servings of Salmon with broccoli and lemon butter",
        ((TextView) sheet.findViewById(R.id.tv_meal_name)).getText().toString());
  }

  @Test
  public void twoDiaryEntriesSavedInARowAreBothKept() {
    RecipeItem salmon = blocking(() -> new RecipesApi().searchRecipes(0, 30, "salmon", null, null, false, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)).getRecipes().get(0);
    RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class,
        RecipeDetailActivity.instance(org.robolectric.RuntimeEnvironment.getApplication(), salmon)).setup().get();
    // Waits for the steps section to show, so the recipe has loaded before entries are added.
    idleUntil(() -> detail.findViewById(R.id.steps_layout).isShown());
    // Half a serving, then a whole one while the first entry's undo bar still shows.
    for (int portion : new int[] {R.id.tv_option_1, R.id.tv_option_4}) {
      // Each pass taps a portion option and saves; the second pass begins with no idling in
      // between, so the first entry is still pending.
      FoodTestSupport.tap(detail.findViewById(R.id.add_to_diary));
      android.view.View sheet = FoodTestSupport.dialogWith(R.id.btn_save_entry);
      FoodTestSupport.tap(sheet.findViewById(portion));
      FoodTestSupport.tap(sheet.findViewById(R.id.btn_save_entry));
    }
    // 8 s on the main looper clock lets both pending entries pass their undo time.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8));
    String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
    AtomicReference<Object> day = new AtomicReference<>();
    assertTrue(idleUntil(() -> {
      new FoodDiaryApi().getUserNutritionWithDate(today, 1, FoodTestSupport.userId(user), 100, day::set, day::set);
      return day.get() instanceof FoodsByDateModel && ((FoodsByDateModel) day.get()).getRecipes().getBreakfast().size() == 2;
    }));
    java.util.List<Float> servings = new java.util.ArrayList<>();
    for (io.swagger.client.model.RecipeOutputModel entry : ((FoodsByDateModel) day.get()).getRecipes().getBreakfast()) {
      servings.add(entry.getServings());
    }
    // Sorted because this test does not rely on the server's order; 0.5 and 1 show each save kept
    // its own portion.
    java.util.Collections.sort(servings);
    assertEquals(java.util.Arrays.asList(0.5f, 1f), servings);
  }

  @Test
  public void reviewWithFourPhotosShowsTheFirstThreeOnTheDetail() {
    RecipeItem omelette = blocking(() -> new RecipesApi().searchRecipes(0, 30, "omelette", null, null, false, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)).getRecipes().get(0);
    // A review posted elsewhere with four photos, where the detail has three slots.
    RecipeReviewItem posted = new RecipeReviewItem();
    posted.setRecipeId(omelette.getId());
    posted.setReview("Four photos of it");
    // One photo URL on the test server, repeated four times.
    String photo = FoodTestSupport.server.basePath() + "/recipes/" + omelette.getId() + "/photo";
    posted.setImages(java.util.Arrays.asList(photo, photo, photo, photo));
    // Posted through the API, not the screen, before the detail is built, so its first review load
    // includes it.
    blocking(() -> new RecipesApi().postRecipeReview(posted));
    RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class,
        RecipeDetailActivity.instance(org.robolectric.RuntimeEnvironment.getApplication(), omelette)).setup().get();
    RecyclerView reviews = detail.findViewById(R.id.review_reycler);
    // Waits until exactly one review row is there.
    idleUntil(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 1);
    android.view.View row = FoodTestSupport.row(reviews, 0);
    assertEquals("Four photos of it", ((TextView) row.findViewById(R.id.rating_text)).getText().toString());
    // Each of the three slots shows; the fourth photo has no slot.
    for (int slot : new int[] {R.id.image1, R.id.image2, R.id.image3}) assertTrue(row.findViewById(slot).isShown());
  }
}
